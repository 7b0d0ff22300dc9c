/*
 * Implements one `(Any?) -> Any?` callable that sends each call to one of many unrelated handlers,
 * chosen by the integer `kind` fixed at construction, with the bound `receiver` as the target
 * object. Most kinds cast the argument to an event type and the receiver to a view model. They
 * then either replace the view model's state through a compare-and-set retry loop or launch a
 * coroutine in its `viewModelScope`, and return `Unit`. Other kinds turn key presses into text
 * edits or key commands, build an OkHttp client from a shared prototype, serialize and deflate
 * session-replay events, record counts under a storage lock, or move Android view focus into or
 * out of a node. Both the argument and the receiver are cast without checks, so pairing a kind
 * with the wrong receiver or argument type fails with `ClassCastException` at the first cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.dispatch

import app.ui.lambdas.IndexedAction
import analytics.Analytics
import android.view.FocusFinder
import android.view.KeyCharacterMap
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.AndroidComposeView
import androidx.lifecycle.viewModelScope
import app1001.common.service.login.model.PasswordInputError
import auth.AuthEvent
import auth.AuthViewModel
import app.feature.container.CategoryItemsLoader
import app.feature.container.CategoryViewModel
import app.feature.container.ContainerPageLoader
import app.feature.container.ContainerViewModel
import app.feature.container.PageLoadedEvent
import app.feature.container.PagingRequestEvent
import app.content.flows.ChannelSorter
import app.content.flows.FetchChannelInfo
import app.content.flows.FetchChannelWindow
import com.amplitude.android.sessionreplay.SessionReplay
import com.amplitude.sessionreplay.transform.rrweb.RREvent
import confirm.PasswordConfirmAction
import confirm.PasswordConfirmEmailEvent
import confirm.PasswordConfirmEvent
import confirm.PasswordConfirmState
import confirm.PasswordConfirmSubmitEvent
import confirm.PasswordConfirmViewModel
import app.ui.container.ContainerEvent
import app.ui.container.ContainerOffset
import app.ui.container.ContainersViewModel
import app.ui.container.LoadContainerAction
import downloads.DownloadClearEvent
import downloads.DownloadEvent
import downloads.DownloadFilterEvent
import downloads.DownloadSearchAction
import downloads.DownloadSearchEvent
import downloads.DownloadStartAction
import downloads.DownloadStartEvent
import downloads.DownloadState2
import downloads.DownloadViewModel
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.concurrent.TimeUnit
import java.util.zip.Deflater
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import okhttp3.internal.Util
import org.json.JSONObject
import login.password.ForgotPassword
import login.password.Login
import password.PasswordEvent
import login.password.PasswordTextChanged
import login.password.PasswordViewModel
import login.password.SendResetOtp
import login.password.SubmitPasswordLogin
import login.password.ValidatePassword
import phone.login.LoginDismissEvent
import phone.login.LoginEmailAction
import phone.LoginEvent
import phone.login.LoginPasswordAction
import phone.login.LoginResetEvent
import phone.login.OnCountryCodeChange
import phone.login.OnUsernameTextChange
import phone.login.PhoneNumberState
import phone.login.PhoneNumberSubmitter
import phone.login.PhoneNumberViewModel
import player.PlayerCancelEvent
import player.PlayerEvent
import player.PlayerIdEvent
import player.PlayerLoadEvent
import player.PlayerMovieAction
import player.PlayerMovieEvent
import player.PlayerResetEvent
import player.PlayerState
import player.PlayerStopEvent
import player.PlayerSyncAction
import player.PlayerTrackEvent
import player.PlayerViewModel
import app.programdetails.ActionsBuilder
import app.programdetails.ChannelCollectAction
import app.programdetails.ChannelIndexedFlow
import app.programdetails.ChannelStartEvent
import app.programdetails.ContainerLoader
import app.programdetails.FlowAdapter
import app.programdetails.ProgramDetailsViewModel
import app.programdetails.ProgramDetailsViewState
import screen.ScreenEvent
import screen.ScreenLoadAction
import screen.ScreenViewModel
import search.SearchClearEvent
import search.SearchEvent
import search.SearchLoadAction
import search.SearchQueryEvent
import search.SearchState
import search.SearchViewModel
import app.showdetail.AddDownload
import app.showdetail.ContentRefresher
import app.showdetail.LogWatchTrailerEvent
import app.showdetail.PauseDownload
import app.showdetail.SelectSeason
import app.showdetail.ShowDetailViewModel
import app.showdetail.ShowEvent
import app.showdetail.ShowLoadEvent
import app.showdetail.ShowRefreshEvent
import app.showdetail.WifiDownloadCheck
import signup.SearchCallback
import signup.SignupEvent
import tracking.EventTracker
import validation.PhoneValidationConfig
import K.*
import L7.a
import N7.b
import N7.c
import O.f
import O.g
import Q0.a
import Sa.a
import T4.a
import W0.a
import W0.b
import g1.*
import n0.a
import n0.b
import n0.c
import okhttp3.*
import z0.a

/** Bound function reference whose target is selected by [kind]. */
class ReferenceDispatcher : FunctionReferenceImpl, (Any?) -> Any? {
    /**
     * Chooses the branch of `invoke` for every call; it is set once in either constructor and
     * never changes, so one instance always runs the same handler.
     */
    val kind: Int

    /**
     * General constructor: the first six values go unchanged to `FunctionReferenceImpl`, and the
     * caller must choose a `kind` whose branch casts `receiver` to the type actually passed.
     */
    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        kind: Int
    ) : super(arity, receiver, owner, name, signature, flags) {
        this.kind = kind
    }

    /**
     * Fixed-purpose constructor that binds a `T4.c0_2` store as a one-argument reference and
     * always selects kind 13, the branch that casts the receiver to `T4.c0_2`.
     */
    constructor(store: T4.c0_2) : super(
        1,
        store,
        T4.c0_2::class.java,
        "storeEvent",
        "storeEvent(Lcom/amplitude/sessionreplay/transform/rrweb/RREvent;)V",
        0
    ) {
        kind = 13
    }

    /**
     * Returns `Unit` for the event-forwarding kinds, but kind 7 returns a Boolean, kind 8 an
     * `OkHttpClient`, kind 14 a JSON string, kinds 5 and 16 whatever their delegate returns, and
     * the focus kinds an `n0.o_2` value.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // There is no bounds check on `kind`: any value not matched below, including negatives and
        // anything above 28, runs the final `else` focus-exit branch.
        return when (kind) {
            // Loads the requested page of category items in a coroutine; nothing is returned to
            // the caller, and results reach the view model only through the launched block.
            0 -> {
                val event = arg as PageLoadedEvent
                val viewModel = receiver as CategoryViewModel
                if (event is PageLoadedEvent) {
                    viewModel.viewModelScope.launch(block = CategoryItemsLoader(viewModel, event.page, null))
                }
                Unit
            }
            // Paging request for a container; the page size is read from the current preferences
            // config at the moment of the event, so a config change affects only later requests.
            1 -> {
                val event = arg as PagingRequestEvent
                val viewModel = receiver as ContainerViewModel
                if (event is PagingRequestEvent) {
                    val ovpPageSize = viewModel.preferences.config().ovpPageSize
                    viewModel.viewModelScope.launch(
                        block = ContainerPageLoader(viewModel, event.page, ovpPageSize, null)
                    )
                }
                Unit
            }
            // Only `ContainerOffset` events start a load; any other `ContainerEvent` is accepted
            // and ignored.
            2 -> {
                val event = arg as ContainerEvent
                val viewModel = receiver as ContainersViewModel
                if (event is ContainerOffset) {
                    viewModel.viewModelScope.launch(
                        block = LoadContainerAction(viewModel, event.container, event.offset, null)
                    )
                }
                Unit
            }
            // Player events are matched by identity (`==`) for singleton events and by type (`is`)
            // for events that carry data; an unmatched event does nothing.
            3 -> {
                val event = arg as PlayerEvent
                val viewModel = receiver as PlayerViewModel
                if (event == PlayerStopEvent) {
                    viewModel.reset()
                } else if (event is PlayerMovieEvent) {
                    viewModel.viewModelScope.launch(block = PlayerMovieAction(viewModel, event.movie, null))
                } else if (event is PlayerIdEvent) {
                    val id = event.item.id
                    viewModel.downloadManager.pause(id)
                } else if (event == PlayerResetEvent) {
                    // Retries until no other writer changed `state` between the read and the
                    // write, so concurrent updates are never lost; the constant 47 goes to
                    // `copyWith` unchanged.
                    do {
                        val state = viewModel.state
                        val value = state.value
                    } while (!state.compareAndSet(
                            value,
                            PlayerState.copyWith(value, null, false, null, false, false, 47)
                        )
                    )
                } else if (event == PlayerLoadEvent) {
                    // Launches a sync coroutine on each `PlayerLoadEvent`; repeated events start
                    // separate coroutines.
                    viewModel.viewModelScope.launch(block = PlayerSyncAction(viewModel, null))
                } else if (event is PlayerTrackEvent) {
                    val tracker = Analytics.tracker()
                    (tracker as EventTracker).track(IndexedAction(event.movie, 8))
                } else if (event == PlayerCancelEvent) {
                    // Cancels any running load and clears the reference so a later cancel event is
                    // a no-op; a null `loadJob` is skipped by the safe call.
                    viewModel.loadJob?.cancel(null)
                    viewModel.loadJob = null
                }
                Unit
            }
            // Registers the argument as a listener on the Compose view; the cast to `() -> Unit`
            // is unchecked, so a wrong argument type fails only when the listener is invoked.
            4 -> {
                val listener = arg as () -> Unit
                (receiver as AndroidComposeView).registerOnEndApplyChangesListener(listener)
                Unit
            }
            // Unwraps the direction and returns the result of the Compose view's
            // move-focus-in-children accessor unchanged.
            5 -> {
                val direction = (arg as n0.b_2).a
                AndroidComposeView.`access$onMoveFocusInChildren-3ESFkO8`(receiver as AndroidComposeView, direction)
            }
            // Resets the program-details state, then wires up every data stream for the channel in
            // `viewModelScope`; each stream lives until that scope is cancelled.
            6 -> {
                val event = arg as ChannelStartEvent
                val viewModel = receiver as ProgramDetailsViewModel
                if (event == ChannelStartEvent) {
                    // The new state is built from `EMPTY` rather than from `value`, so the loop
                    // only ensures the write lands and discards whatever was stored before.
                    do {
                        val state = viewModel.state
                        val value = state.value
                    } while (!state.compareAndSet(
                            value,
                            ProgramDetailsViewState.copyWith(ProgramDetailsViewState.EMPTY, null, true, false, null, null, 25)
                        )
                    )
                    // The channel id is read once here and captured by the info, window,
                    // live-observe and rail flows, so all of them follow the same channel.
                    val repository = viewModel.channelRepository
                    val channelId = viewModel.channelId
                    val infoFlow = FlowAdapter(FetchChannelInfo(repository, channelId, null))
                    val startMillis = viewModel.startMillis
                    val endMillis = viewModel.endMillis
                    val timeZone = viewModel.timeZone
                    val windowFlow = FlowAdapter(
                        FetchChannelWindow(repository, channelId, startMillis, endMillis, timeZone, null)
                    )
                    val channelFlow = repository.source.observe(channelId)
                    // The three channel sources are joined, so a new emission from any of them
                    // produces a new combined value once each has emitted at least once.
                    val channelData = Va.c0_2.k(combine(infoFlow, windowFlow, channelFlow, ChannelSorter(4, null)))
                    channelData.onEach(ChannelCollectAction(viewModel, null)).launchIn(viewModel.viewModelScope)
                    // Rail containers for this channel and page are loaded separately from the
                    // channel data and pushed into the view model by `ContainerLoader`.
                    val pageId = viewModel.pageId
                    val railFlow = viewModel.railRepository.load(channelId, pageId)
                    railFlow.onEach(ContainerLoader(viewModel, null)).launchIn(viewModel.viewModelScope)
                    // Two projections of the same state flow, indexed 0 and 1, are combined with
                    // the session state so that `ActionsBuilder` runs again whenever any of the
                    // three changes.
                    val firstFlow = FlowAdapter(ChannelIndexedFlow(viewModel.state, 0), 0)
                    val secondFlow = FlowAdapter(ChannelIndexedFlow(viewModel.state, 1), 1)
                    combine(firstFlow, secondFlow, viewModel.sessionState, ActionsBuilder(viewModel, null))
                        .launchIn(viewModel.viewModelScope)
                }
                Unit
            }
            // Handles a hardware key event for a text input; the Boolean result tells the caller
            // whether the event was consumed.
            7 -> {
                val keyEvent = (arg as z0.b_2).a
                val input = receiver as K.x0_2
                // Stays null for key releases (action 0 is `ACTION_DOWN`), for control characters,
                // and while a dead-key accent is waiting for its next key.
                val command: W0.a_2?
                if (keyEvent.action == 0 && !Character.isISOControl(keyEvent.unicodeChar)) {
                    val combiner = input.i
                    val unicodeChar = keyEvent.unicodeChar
                    val codePoint: Int?
                    if ((0x80000000.toInt() and unicodeChar) != 0) {
                        // Dead key: keep the accent until the next character arrives.
                        combiner.a = unicodeChar and 0x7fffffff
                        // No text is produced for the accent key itself; the flag bit is masked
                        // off and the accent is stored for the next key.
                        codePoint = null
                    } else {
                        // A pending accent is always cleared here, whether or not it combines, so
                        // it affects at most one following character.
                        val pendingDeadChar = combiner.a
                        if (pendingDeadChar != null) {
                            combiner.a = null
                            // `getDeadChar` returns 0 when the accent cannot combine with this
                            // character; for example, an acute accent followed by `e` yields `é`.
                            val deadChar = KeyCharacterMap.getDeadChar(pendingDeadChar, unicodeChar)
                            // When the pair does not combine, the plain character is typed and the
                            // accent is dropped.
                            codePoint = (if (deadChar == 0) null else deadChar) ?: unicodeChar
                        } else {
                            codePoint = unicodeChar
                        }
                    }
                    // `appendCodePoint` writes two UTF-16 chars for code points above U+FFFF, so
                    // `text` can be longer than one char.
                    command = if (codePoint != null) {
                        val text = StringBuilder().appendCodePoint(codePoint).toString()
                        W0.a_2(text, 1)
                    } else {
                        null
                    }
                } else {
                    command = null
                }
                val selectionState = input.f
                val editable = input.d
                var handled = false
                if (command != null) {
                    // Typed text is applied only to an editable field; in a read-only field
                    // `handled` stays false, so the event reaches other handlers.
                    if (editable) {
                        input.a(listOf(command))
                        selectionState.a = null
                        handled = true
                    }
                } else if (x7.c_2.d(n9.A_2.P(keyEvent), 2)) {
                    // A result of 0 means the key maps to no command, and the event is left
                    // unhandled.
                    val keyCommand = input.j.c(keyEvent)
                    if (keyCommand != 0) {
                        // Commands that modify the text are only run when the field is editable.
                        val editing = when (keyCommand) {
                            in 1..17, in 26..43 -> false
                            in 18..25, in 44..48 -> true
                            else -> throw NullPointerException()
                        }
                        // Example: command 20 in a read-only field is skipped and the method
                        // returns false, while command 5 runs in either case.
                        if (!editing || editable) {
                            // Starts as true, and the command action receives the ref so it can
                            // clear it; its final value becomes the return value.
                            val consumed = Ref.BooleanRef()
                            consumed.element = true
                            val action = K.w0_2(keyCommand, input, consumed)
                            val layout = input.a.d()
                            val value = input.c
                            val offsetMapping = input.g
                            // The selection helper is built from the current value, offset mapping
                            // and layout, and the action changes it in place.
                            val selection = O.G_2(value, offsetMapping, layout, selectionState)
                            action.invoke(selection)
                            // A new value is pushed through `input.k` only when the action changed
                            // the text or the selection, which avoids sending redundant updates.
                            if (!Q0.H_2.a(selection.f, value.b) || selection.g != value.a) {
                                val selectionValue = selection.f
                                input.k.invoke(W0.z_2.a(value, selection.g, selectionValue, 4))
                            }
                            // The undo flag is set after any command that ran, even one that
                            // changed nothing.
                            val undoState = input.h
                            if (undoState != null) {
                                undoState.f = true
                            }
                            handled = consumed.element
                        }
                    }
                }
                // True only when typed text was applied or an executed command left `consumed`
                // set.
                handled
            }
            // Builds a new OkHttp client per call, using the prototype's settings and then the
            // engine configuration and optional timeouts.
            8 -> {
                val timeout = arg as N7.L_2?
                val engineConfig = (receiver as L7.i_2).d
                val prototype = L7.i_2.i.value as OkHttpClient
                // Every prototype field is copied into a fresh builder, so the new client inherits
                // its settings while the prototype is left unchanged.
                val builder = OkHttpClient.Builder()
                builder.a = prototype.a
                builder.b = prototype.b
                builder.c.addAll(prototype.c)
                builder.d.addAll(prototype.d)
                builder.e = prototype.e
                builder.f = prototype.f
                builder.g = prototype.g
                builder.h = prototype.h
                builder.i = prototype.i
                builder.j = prototype.j
                builder.k = prototype.k
                builder.l = prototype.l
                builder.m = prototype.m
                builder.n = prototype.n
                builder.o = prototype.o
                builder.p = prototype.p
                builder.q = prototype.q
                builder.r = prototype.r
                builder.s = prototype.s
                builder.t = prototype.t
                builder.u = prototype.u
                builder.v = prototype.v
                builder.w = prototype.w
                builder.x = prototype.x
                builder.y = prototype.y
                builder.z = prototype.z
                builder.A = prototype.A
                // Replaces the dispatcher just copied from the prototype, so this client gets its
                // own `Dispatcher` instead of sharing one with the prototype.
                builder.a = Dispatcher()
                (engineConfig.a as (OkHttpClient.Builder) -> Unit).invoke(builder)
                // The engine-config callback runs before this block, so any non-null timeout here
                // overrides whatever the callback set; null timeouts leave those settings as the
                // callback left them.
                if (timeout != null) {
                    // Long.MAX_VALUE means "no timeout", which OkHttp expresses as 0.
                    val connectTimeout = timeout.b
                    if (connectTimeout != null) {
                        // For example, a value of 5000 gives 5000 ms, and `Long.MAX_VALUE` gives
                        // 0.
                        val millis = connectTimeout.toLong()
                        builder.a(if (millis == Long.MAX_VALUE) 0L else millis, TimeUnit.MILLISECONDS)
                    }
                    val socketTimeout = timeout.c
                    if (socketTimeout != null) {
                        val millis = socketTimeout.toLong()
                        val effective = if (millis == Long.MAX_VALUE) 0L else millis
                        val unit = TimeUnit.MILLISECONDS
                        builder.b(effective, unit)
                        // The same socket value, with the same `MAX_VALUE` to 0 mapping, is also
                        // converted by `Util.b` and stored in `builder.y`.
                        builder.y = Util.b(if (millis != Long.MAX_VALUE) millis else 0L, unit)
                    }
                }
                OkHttpClient(builder)
            }
            // Show-detail events; an event matching none of the branches is ignored.
            9 -> {
                val event = arg as ShowEvent
                val viewModel = receiver as ShowDetailViewModel
                if (event == ShowRefreshEvent) {
                    viewModel.loadInitialContent()
                } else if (event is AddDownload) {
                    val episode = event.episode
                    val show = event.show
                    // The download is started inside a coroutine, and the wifi check runs there
                    // before anything else.
                    viewModel.viewModelScope.launch(block = WifiDownloadCheck(episode, viewModel, show, null))
                } else if (event is PauseDownload) {
                    val id = event.item.id
                    viewModel.downloadManager.pause(id)
                } else if (event is SelectSeason) {
                    viewModel.selectSeason(event.season)
                } else if (event == ShowLoadEvent) {
                    // `ShowRefreshEvent` calls `loadInitialContent` directly, while
                    // `ShowLoadEvent` launches the separate `ContentRefresher` coroutine.
                    viewModel.viewModelScope.launch(block = ContentRefresher(viewModel, null))
                } else if (event is LogWatchTrailerEvent) {
                    val tracker = Analytics.tracker()
                    (tracker as EventTracker).track(IndexedAction(event.show, 16))
                }
                Unit
            }
            // Downloads: starting a download and searching both run on the `Sa.S_2.c` dispatcher,
            // while the filter and clear events only rewrite the query in state.
            10 -> {
                val event = arg as DownloadEvent
                val viewModel = receiver as DownloadViewModel
                if (event is DownloadStartEvent) {
                    viewModel.viewModelScope.launch(Sa.S_2.c, block = DownloadStartAction(event.item, viewModel, null))
                } else {
                    val state = viewModel.state
                    if (event is DownloadFilterEvent) {
                        // Compare-and-set retry: the loop stops only when the state read is still
                        // current at the moment of writing.
                        while (true) {
                            val value = state.value
                            if (state.compareAndSet(value, DownloadState2.withQuery(value, event.query))) {
                                break
                            }
                        }
                    } else if (event is DownloadClearEvent) {
                        // Clearing stores an empty query through the same retry pattern as
                        // filtering.
                        while (true) {
                            val value = state.value
                            if (state.compareAndSet(value, DownloadState2.withQuery(value, ""))) {
                                break
                            }
                        }
                    } else if (event is DownloadSearchEvent) {
                        viewModel.viewModelScope.launch(Sa.S_2.c, block = DownloadSearchAction(viewModel, event.query, null))
                    }
                }
                Unit
            }
            // Passes the throwable to the receiver's `a` method and returns `Unit`.
            11 -> {
                val throwable = arg as Throwable
                (receiver as Sa.k0_2).a(throwable)
                Unit
            }
            // The state is reset before the new load starts, so stale content is cleared before
            // the load for the new key runs.
            12 -> {
                val event = arg as ScreenEvent
                val viewModel = receiver as ScreenViewModel
                if (event is ScreenEvent) {
                    viewModel.resetState()
                    viewModel.viewModelScope.launch(block = ScreenLoadAction(viewModel, event.key, null))
                }
                Unit
            }
            // Wraps the single replay event in a one-element list for the store's list-taking
            // callback.
            13 -> {
                val event = arg as RREvent
                (receiver as T4.c0_2).a.invoke(listOf(event))
                Unit
            }
            // Serializes a replay event to JSON, adds a "v" field, deflates the UTF-8 bytes and
            // returns the compressed bytes as a JSON string literal.
            14 -> {
                val event = arg as RREvent
                val gson = (receiver as T4.q0_2).a
                // The Gson output is parsed again into a `JSONObject` only so the extra "v" key
                // can be added before compression.
                val json = JSONObject(gson.toJson(event))
                json.put("v", "v1")
                val jsonString = json.toString()
                val bytes = jsonString.toByteArray(Charset.forName("UTF-8"))
                // The output buffer is four times the input size, and a single `deflate` call
                // fills it; for example, a 40-byte JSON text gets a 160-byte buffer.
                val buffer = ByteArray(bytes.size * 4)
                val deflater = Deflater()
                deflater.setInput(bytes)
                deflater.finish()
                // Only the bytes that `deflate` reports as written are kept; `end` then frees the
                // deflater's native memory.
                val compressed = buffer.copyOfRange(0, deflater.deflate(buffer))
                deflater.end()
                // ISO-8859-1 maps each byte 0–255 to exactly one char, so the compressed bytes
                // survive as a string, which Gson then quotes and escapes.
                gson.toJson(String(compressed, StandardCharsets.ISO_8859_1))
            }
            // Forwards a batch of replay events to the session-replay background queue.
            15 -> {
                val events = arg as List<RREvent>
                (receiver as SessionReplay).storeEventsForSessionInBackgroundQueue(events)
                Unit
            }
            // Returns the session-replay JSON form of one event.
            16 -> {
                val event = arg as RREvent
                (receiver as SessionReplay).eventToJson(event)
            }
            // Validates the typed text against the requirements in the current UI state and stores
            // the text, the raw value, the checks and the overall result.
            17 -> {
                val event = arg as SearchEvent
                val viewModel = receiver as SearchViewModel
                if (event is SearchQueryEvent) {
                    val value = event.value
                    val text = value.a.a
                    val checks = PhoneValidationConfig.validate(text, (viewModel.uiState().value as SearchState).requirements)
                    // Valid unless some check has a false second element; an empty check list
                    // counts as valid, and for example [(x, true), (y, false)] gives false.
                    var valid = true
                    if (!checks.isEmpty()) {
                        for (check in checks) {
                            if (!((check as Pair<*, *>).second as Boolean)) {
                                valid = false
                                break
                            }
                        }
                    }
                    // `valid` is passed twice to `copyWith`, so both of those state fields always
                    // agree after this update.
                    do {
                        val state = viewModel.stateFlow
                        val current = state.value
                    } while (!state.compareAndSet(
                            current,
                            SearchState.copyWith(current, text, value, valid, null, checks, false, valid, 529)
                        )
                    )
                } else if (event is SearchClearEvent) {
                    // Re-runs the load with the query already in state instead of one carried by
                    // the event.
                    val query = (viewModel.uiState().value as SearchState).query
                    viewModel.execute(SearchLoadAction(viewModel, query, null))
                }
                Unit
            }
            // Kinds 18 and 19 behave the same, each forwarding the event to
            // `AuthViewModel.onEvent`.
            18 -> {
                val event = arg as AuthEvent
                (receiver as AuthViewModel).onEvent(event)
                Unit
            }
            19 -> {
                val event = arg as AuthEvent
                (receiver as AuthViewModel).onEvent(event)
                Unit
            }
            // Kinds 20 and 21 behave the same, each forwarding the event to the receiver's
            // `onEvent`.
            20 -> {
                val event = arg as SignupEvent
                (receiver as SearchCallback).onEvent(event)
                Unit
            }
            21 -> {
                val event = arg as SignupEvent
                (receiver as SearchCallback).onEvent(event)
                Unit
            }
            // Password screen: login goes through `execute`, while text validation and reset-code
            // sending are launched as coroutines.
            22 -> {
                val event = arg as PasswordEvent
                val viewModel = receiver as PasswordViewModel
                if (event is Login) {
                    viewModel.execute(SubmitPasswordLogin(viewModel, event.password, null))
                } else if (event is PasswordTextChanged) {
                    viewModel.viewModelScope.launch(block = ValidatePassword(event.value, viewModel, null))
                } else if (event is ForgotPassword) {
                    // The analytics event is logged right after the launch, without waiting for
                    // the reset request to finish.
                    viewModel.viewModelScope.launch(block = SendResetOtp(viewModel, event.email, null))
                    (Analytics.tracker() as EventTracker).logEvent("forgot_your_password")
                }
                Unit
            }
            // Phone-number login: the dismiss event submits only when the view model reports valid
            // input; otherwise it does nothing.
            23 -> {
                val event = arg as LoginEvent
                val viewModel = receiver as PhoneNumberViewModel
                if (event == LoginDismissEvent) {
                    if (viewModel.isValid()) {
                        viewModel.execute(PhoneNumberSubmitter(viewModel, null))
                    }
                } else if (event is OnCountryCodeChange) {
                    viewModel.viewModelScope.launch(block = LoginEmailAction(viewModel, event.countryCode, null))
                } else if (event is LoginResetEvent) {
                    // Reset uses the compare-and-set retry pattern, and 1021 goes to `copyWith`
                    // unchanged.
                    do {
                        val state = viewModel.stateFlow
                        val value = state.value
                    } while (!state.compareAndSet(
                            value,
                            PhoneNumberState.copyWith(value, false, null, null, null, null, null, 1021)
                        )
                    )
                } else if (event is OnUsernameTextChange) {
                    viewModel.viewModelScope.launch(block = LoginPasswordAction(viewModel, event.value, null))
                }
                Unit
            }
            // Password confirmation: a submit event either sends the current state or marks a
            // mismatch error, and the email event re-validates the text.
            24 -> {
                val event = arg as PasswordConfirmEvent
                val viewModel = receiver as PasswordConfirmViewModel
                val isSubmit = event is PasswordConfirmSubmitEvent
                val state = viewModel.stateFlow
                if (isSubmit) {
                    val value = state.value
                    // The submit coroutine receives the state snapshot read just above, not a
                    // value read later.
                    if (value.isValid) {
                        viewModel.viewModelScope.launch(block = PasswordConfirmAction(viewModel, value, null))
                    } else {
                        // An invalid submit stores `PasswordsDoNotMatch` through the retry loop
                        // and does not launch anything.
                        while (true) {
                            val current = state.value
                            if (state.compareAndSet(
                                    current,
                                    PasswordConfirmState.copyWith(
                                        current, true, null, null, false,
                                        PasswordInputError.PasswordsDoNotMatch, null, false, 222
                                    )
                                )
                            ) {
                                break
                            }
                        }
                    }
                } else if (event is PasswordConfirmEmailEvent) {
                    // Uses the same check rule as kind 17: the input is valid only if no check's
                    // Boolean is false.
                    val value = event.value
                    val text = value.a.a
                    val checks = PhoneValidationConfig.validate(
                        text,
                        (viewModel.uiState().value as PasswordConfirmState).requirements
                    )
                    var valid = true
                    if (!checks.isEmpty()) {
                        for (check in checks) {
                            if (!((check as Pair<*, *>).second as Boolean)) {
                                valid = false
                                break
                            }
                        }
                    }
                    while (true) {
                        val current = state.value
                        if (state.compareAndSet(
                                current,
                                PasswordConfirmState.copyWith(current, false, text, value, valid, null, checks, false, 144)
                            )
                        ) {
                            break
                        }
                    }
                }
                // Event types matched by neither branch leave the state untouched.
                Unit
            }
            // Kinds 25–27 each write a count under a key while holding the storage object's
            // monitor, so they serialize with any other code that locks the same instance.
            25 -> {
                val count = (arg as Number).toLong()
                val storage = receiver as c5.e_2
                synchronized(storage) {
                    storage.z("events", count)
                }
                Unit
            }
            26 -> {
                val count = (arg as Number).toLong()
                val storage = receiver as c5.e_2
                synchronized(storage) {
                    storage.z("identifys", count)
                }
                Unit
            }
            27 -> {
                val count = (arg as Number).toLong()
                val storage = receiver as c5.e_2
                synchronized(storage) {
                    // The interceptor count is written only when `storage.d` is at least 4;
                    // otherwise the value is dropped.
                    if (storage.d >= 4) {
                        storage.z("identify_interceptor", count)
                    }
                }
                Unit
            }
            // Focus entering the view behind this node.
            28 -> {
                val direction = (arg as n0.b_2).a
                val node = receiver as g1.m
                val view = g1.j_2.c(node)
                val result: n0.o_2
                // A view that already holds focus, itself or in a descendant, gets `n0.o_2.b`
                // without any move being attempted.
                if (!view.isFocused && !view.hasFocus()) {
                    val focusOwner = H0.e_2.s(node).focusOwner
                    val hostView = H0.e_2.s(node) as View
                    // The move attempt uses the converted direction and a rectangle computed from
                    // the focus owner and host view; success yields `b` and failure `c`.
                    result = if (n0.e_2.F(view, n0.e_2.K(direction), g1.j_2.b(focusOwner, hostView, view))) {
                        n0.o_2.b
                    } else {
                        n0.o_2.c
                    }
                } else {
                    result = n0.o_2.b
                }
                result
            }
            else -> {
                // Focus leaving the view behind this node; this branch also runs for every `kind`
                // not matched above.
                val direction = (arg as n0.b_2).a
                val node = receiver as g1.m
                val view = g1.j_2.c(node)
                val result: n0.o_2
                // With no focus inside the view there is nothing to move out of, so the result is
                // `b` right away.
                if (!view.hasFocus()) {
                    result = n0.o_2.b
                } else {
                    val focusOwner = H0.e_2.s(node).focusOwner
                    val hostView = H0.e_2.s(node) as View
                    // A non-group view has no children to search, so focus goes to the host view,
                    // and a refusal throws `IllegalStateException`.
                    if (view !is ViewGroup) {
                        if (!hostView.requestFocus()) {
                            throw IllegalStateException("host view did not take focus")
                        }
                        result = n0.o_2.b
                    } else {
                        val rect = g1.j_2.b(focusOwner, hostView, view)
                        // When the direction has no Android equivalent, 130 is used instead.
                        val androidDirection = n0.e_2.K(direction) ?: 130
                        val finder = FocusFinder.getInstance()
                        val focusedChild = node.a
                        // The search starts from the child in `node.a` when one is set, and
                        // otherwise from the computed rectangle.
                        val nextView = if (focusedChild != null) {
                            finder.findNextFocus(hostView as ViewGroup, focusedChild, androidDirection)
                        } else {
                            finder.findNextFocusFromRect(hostView as ViewGroup, rect, androidDirection)
                        }
                        // A found view is accepted only when `g1.j_2.a(view, nextView)` holds; it
                        // is then focused with the same direction and rectangle, and the result is
                        // `c`.
                        if (nextView != null && g1.j_2.a(view, nextView)) {
                            nextView.requestFocus(androidDirection, rect)
                            result = n0.o_2.c
                        } else {
                            // If no view is found or the candidate is rejected, focus falls back
                            // to the host view, with the same throw on refusal.
                            if (!hostView.requestFocus()) {
                                throw IllegalStateException("host view did not take focus")
                            }
                            result = n0.o_2.b
                        }
                    }
                }
                result
            }
        }
    }
}
