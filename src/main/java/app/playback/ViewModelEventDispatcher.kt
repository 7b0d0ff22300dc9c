/*
 * Routes a single UI callback argument to one of many view models or helpers, chosen by an integer
 * kind fixed when the object is built. Each instance acts like a bound one-argument function
 * reference: invoke casts the bound receiver to the owner type that kind expects, and the argument
 * to the matching event type, so pairing a kind with the wrong receiver or argument fails with
 * ClassCastException. Most branches hand the event to one handler and return Unit, while the two
 * drag branches return the handler's own result. Several branches launch suspend work in
 * viewModelScope rather than running it inline, so invoke returns before that work finishes.
 */
package app.playback

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import app.activation.ActivationViewModel
import app.activation.UiEvent
import app.analytics.analyticsTracker
import mobile.app.R
import navigation.AppNavigator
import app.common.time.toEpochMillis
import app.epg.EPGUiEvent
import app.epg.EPGViewModel
import app.feature.detail.DetailEvent
import app.feature.detail.DetailViewModel
import app.feature.settings.SettingsEvent
import app.settings.SettingsViewModel
import app.player.event.PlayerEvent
import app.profile.ProfileUiEvent
import app.profile.ProfileViewModel
import app.search.SearchSection
import app.search.SearchUiEvent
import app.search.SearchViewModel
import app.subscription.ManageSubscriptionViewModel
import app.subscription.SubscriptionEvent
import app.ui.gesture.DragHandler
import app.viewall.ViewAllRoute
import app.viewall.model.ViewAllLayout
import app.viewall.model.ViewAllSource
import app.voucher.ActivateVoucher
import app.voucher.ActivateVoucherHandler
import app.welcome.WelcomeEvent
import app.welcome.WelcomeViewModel
import app1001.common.domain.model.Asset
import app1001.common.domain.model.cms.Container
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** One-argument function reference whose target is chosen by [kind]. */
class ViewModelEventDispatcher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {

    /**
     * Any kind not matched below, including negative values and anything above 27, falls to the
     * profile branch at the end.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Kinds 0, 1 and 2 run identical code, forwarding the player event to the bound video
            // player view model.
            0 -> {
                val event = p1 as PlayerEvent

                (receiver as VideoPlayerViewModel).handleEvent(event)

                // The handler's result is discarded, so callers of these branches always see Unit.
                return Unit
            }
            1 -> {
                val event = p1 as PlayerEvent

                (receiver as VideoPlayerViewModel).handleEvent(event)

                return Unit
            }
            2 -> {
                val event = p1 as PlayerEvent

                (receiver as VideoPlayerViewModel).handleEvent(event)

                return Unit
            }
            // Kind 3 handles only Reload and Open, and every other DetailEvent is ignored. Reload
            // is an object matched by equality, and Open is matched by type.
            3 -> {
                val event = p1 as DetailEvent
                val viewModel = receiver as DetailViewModel

                if (event == DetailEvent.Reload) {
                    // The launch returns at once, and reload runs in viewModelScope, so it stops
                    // if the view model is cleared.
                    viewModel.viewModelScope.launch { viewModel.reload() }
                } else if (event is DetailEvent.Open) {
                    // The id is read into a local before launching, so the coroutine works on this
                    // event's id.
                    val id = event.id
                    viewModel.viewModelScope.launch { viewModel.open(id) }
                }

                return Unit
            }
            // Kinds 4 and 24 both forward the settings event to the bound settings view model.
            4 -> {
                val event = p1 as SettingsEvent

                (receiver as SettingsViewModel).handleEvent(event)

                return Unit
            }
            5 -> {
                // Kind 5 receives a raw language String rather than an event object.
                val language = p1 as String
                val viewModel = receiver as ActivationViewModel

                // The change is tracked before the language change is launched, so it is recorded
                // even if that coroutine later fails or is cancelled.
                analyticsTracker().track { languageChanged() }
                viewModel.viewModelScope.launch { viewModel.changeLanguage(language) }

                return Unit
            }
            // Kinds 6 and 9 both forward the activation UiEvent to the bound activation view
            // model.
            6 -> {
                val event = p1 as UiEvent

                (receiver as ActivationViewModel).onEvent(event)

                return Unit
            }
            7 -> {
                val event = p1 as EPGUiEvent
                val viewModel = receiver as EPGViewModel

                // Channel selection goes through the view model, while date events edit
                // mutableUiState directly.
                if (event is EPGUiEvent.ChannelSelected) {
                    viewModel.selectChannel(event.channel)
                } else {
                    val mutableUiState = viewModel.mutableUiState
                    if (event is EPGUiEvent.DateSelected) {
                        val date = event.date
                        // Choosing a date moves the focus with it, so selectedDate and focusedDate
                        // agree afterwards.
                        mutableUiState.update { it.copy(selectedDate = date, focusedDate = date) }
                    } else if (event is EPGUiEvent.DateFocused) {
                        val date = event.date
                        // Focusing a date also selects it, through a second update, so a collector
                        // may briefly see the new focusedDate with the old selection.
                        mutableUiState.update { it.copy(focusedDate = date) }
                        // The match below is half-open: for a program running from 1000 to 2000, a
                        // day start of 1000 selects it, and a day start of 2000 does not. An empty
                        // program list gives -1.
                        val startMillis = date.atStartOfDay().toEpochMillis()
                        // Select the program that is airing at the start of the focused day, or -1 if none.
                        mutableUiState.update { state ->
                            state.copy(
                                selectedDate = date,
                                selectedProgramIndex = state.programs.indexOfFirst { program ->
                                    startMillis >= program.startTime && startMillis < program.endTime
                                },
                            )
                        }
                    }
                }

                return Unit
            }
            8 -> {
                val event = p1 as SearchUiEvent
                val viewModel = receiver as SearchViewModel

                // Only Open launches suspend work, and every other search event edits state
                // synchronously.
                if (event is SearchUiEvent.Open) {
                    val item = event.item
                    viewModel.viewModelScope.launch { viewModel.open(item) }
                } else {
                    val mutableUiState = viewModel.mutableUiState
                    if (event == SearchUiEvent.Close) {
                        // Close hides the search but keeps the query and section results.
                        mutableUiState.update { it.copy(isSearchActive = false) }
                    } else if (event is SearchUiEvent.Retry) {
                        // Retry reads one snapshot of uiState and considers only the second, third
                        // and fourth sections, so errors in the first section are never retried
                        // here.
                        val state = viewModel.uiState.value
                        val secondSection = state.secondSection
                        // -1 marks a section without an error. For example, if the second section
                        // has an error with type 2 and the others have none, only reloadSection(2)
                        // runs. A section whose type is itself -1 is never reloaded.
                        val secondType = if (secondSection.hasError) secondSection.type else -1
                        val thirdSection = state.thirdSection
                        val thirdType = if (thirdSection.hasError) thirdSection.type else -1
                        val fourthSection = state.fourthSection
                        val fourthType = if (fourthSection.hasError) fourthSection.type else -1
                        if (secondType != -1) {
                            viewModel.reloadSection(secondType)
                        }
                        if (thirdType != -1) {
                            viewModel.reloadSection(thirdType)
                        }
                        if (fourthType != -1) {
                            viewModel.reloadSection(fourthType)
                        }
                    } else if (event is SearchUiEvent.QueryChanged) {
                        val query = event.query
                        // Only the text is compared, so cursor or selection changes in the
                        // TextFieldValue do not reset the sections or re-track the search.
                        if (viewModel.uiState.value.query.text != query.text) {
                            mutableUiState.update {
                                // A real text change resets all four sections to loading under
                                // their tab titles, stores the new query, and shows the hint while
                                // the text is not a valid query.
                                it.copy(
                                    firstSection = SearchSection.forTitle(R.string.search_tab_all).copy(isLoading = true),
                                    secondSection = SearchSection.forTitle(R.string.search_tab_movies).copy(isLoading = true),
                                    thirdSection = SearchSection.forTitle(R.string.search_tab_shows).copy(isLoading = true),
                                    fourthSection = SearchSection.forTitle(R.string.search_tab_series).copy(isLoading = true),
                                    query = query,
                                    showHint = !viewModel.isValidQuery(query.text),
                                )
                            }
                            // Analytics fires only for a changed text that is also a valid query.
                            if (viewModel.isValidQuery(query.text)) {
                                analyticsTracker().track { searchPerformed(query, viewModel) }
                            }
                        }
                    } else if (event is SearchUiEvent.ItemClicked) {
                        // Item clicks are only tracked here, and opening an item goes through the
                        // Open event instead.
                        analyticsTracker().track { searchResultClicked(viewModel, event) }
                    } else if (event == SearchUiEvent.Clear) {
                        // Clear restores default sections, empties the query and shows the hint,
                        // but leaves isSearchActive unchanged.
                        mutableUiState.update {
                            it.copy(
                                firstSection = SearchSection(),
                                secondSection = SearchSection(),
                                thirdSection = SearchSection(),
                                fourthSection = SearchSection(),
                                query = TextFieldValue(""),
                                showHint = true,
                            )
                        }
                    }
                }

                return Unit
            }
            9 -> {
                val event = p1 as UiEvent

                (receiver as ActivationViewModel).onEvent(event)

                return Unit
            }
            // Kinds 10 and 11 both pass the voucher request to the bound ActivateVoucherHandler.
            10 -> {
                val event = p1 as ActivateVoucher

                (receiver as ActivateVoucherHandler).onActivateVoucher(event)

                return Unit
            }
            11 -> {
                val event = p1 as ActivateVoucher

                (receiver as ActivateVoucherHandler).onActivateVoucher(event)

                return Unit
            }
            12 -> {
                val event = p1 as SubscriptionEvent
                val viewModel = receiver as ManageSubscriptionViewModel

                if (event == SubscriptionEvent.VerifyPurchase) {
                    // Verification start is tracked even when there is no pending purchase to
                    // verify.
                    analyticsTracker().track { purchaseVerificationStarted() }
                    val mutableUiState = viewModel.mutableUiState
                    val purchase = mutableUiState.value.pendingPurchase
                    // Without a pending purchase, nothing else happens: there is no loading state
                    // and no verification.
                    if (purchase != null) {
                        // isLoading is set before verification is launched, so the loading state
                        // shows before the suspend work begins.
                        mutableUiState.update { it.copy(isLoading = true) }
                        viewModel.viewModelScope.launch { viewModel.verifyPurchase(purchase) }
                    }
                } else if (event == SubscriptionEvent.Refresh) {
                    viewModel.viewModelScope.launch { viewModel.refresh() }
                }

                return Unit
            }
            // Kinds 13 and 15 through 23 all open the given asset through the bound navigator.
            13 -> {
                val asset = p1 as Asset

                (receiver as AppNavigator).navigateToAsset(asset)

                return Unit
            }
            14 -> {
                val container = p1 as Container
                val navigator = receiver as AppNavigator

                // The template's item type picks the view-all route. Every branch navigates with
                // container.isLiveContent and true as the final argument.
                when (container.template.itemType) {
                    Container.ItemType.ContinueWatching -> {
                        // Continue watching keeps the container title but passes the fixed text
                        // "Continue Watching" where the other branches pass container.query.
                        navigator.navigate(
                            ViewAllRoute.build(
                                container.title,
                                "Continue Watching",
                                ViewAllSource.CONTINUE_WATCHING,
                                ViewAllLayout.CONTINUE_WATCHING,
                                container.isLiveContent,
                            ),
                            true,
                        )
                    }
                    Container.ItemType.MovieRecommendations, Container.ItemType.ShowRecommendations -> {
                        // Both recommendation types replace the container title with a localized
                        // string from resources.
                        val title = navigator.context.getString(R.string.recommendations_title)
                        navigator.navigate(
                            ViewAllRoute.build(
                                title,
                                container.query,
                                ViewAllSource.RECOMMENDATIONS,
                                ViewAllLayout.RECOMMENDATIONS,
                                container.isLiveContent,
                            ),
                            true,
                        )
                    }
                    else -> {
                        // Portrait, Wide and Category map to their own layouts, and any other item
                        // type falls back to WIDE.
                        val layout = when (container.template.itemType) {
                            is Container.ItemType.Portrait -> ViewAllLayout.PORTRAIT
                            is Container.ItemType.Wide -> ViewAllLayout.WIDE
                            is Container.ItemType.Category -> ViewAllLayout.CATEGORY
                            else -> ViewAllLayout.WIDE
                        }
                        // Every remaining item type opens as a CATEGORY source with the layout
                        // chosen above.
                        navigator.navigate(
                            ViewAllRoute.build(
                                container.title,
                                container.query,
                                ViewAllSource.CATEGORY,
                                layout,
                                container.isLiveContent,
                            ),
                            true,
                        )
                    }
                }

                return Unit
            }
            15 -> {
                val asset = p1 as Asset

                (receiver as AppNavigator).navigateToAsset(asset)

                return Unit
            }
            16 -> {
                val asset = p1 as Asset

                (receiver as AppNavigator).navigateToAsset(asset)

                return Unit
            }
            17 -> {
                val asset = p1 as Asset

                (receiver as AppNavigator).navigateToAsset(asset)

                return Unit
            }
            18 -> {
                val asset = p1 as Asset

                (receiver as AppNavigator).navigateToAsset(asset)

                return Unit
            }
            19 -> {
                val asset = p1 as Asset

                (receiver as AppNavigator).navigateToAsset(asset)

                return Unit
            }
            20 -> {
                val asset = p1 as Asset

                (receiver as AppNavigator).navigateToAsset(asset)

                return Unit
            }
            21 -> {
                val asset = p1 as Asset

                (receiver as AppNavigator).navigateToAsset(asset)

                return Unit
            }
            22 -> {
                val asset = p1 as Asset

                (receiver as AppNavigator).navigateToAsset(asset)

                return Unit
            }
            23 -> {
                val asset = p1 as Asset

                (receiver as AppNavigator).navigateToAsset(asset)

                return Unit
            }
            24 -> {
                val event = p1 as SettingsEvent

                (receiver as SettingsViewModel).handleEvent(event)

                return Unit
            }
            25 -> {
                // Any boxed Number is accepted and converted, so an Int 3 arrives as 3.0f.
                val value = (p1 as Number).toFloat()

                // Kinds 25 and 26 return didFinishDragging's value instead of Unit.
                return (receiver as DragHandler).didFinishDragging(value)
            }
            26 -> {
                val value = (p1 as Number).toFloat()

                return (receiver as DragHandler).didFinishDragging(value)
            }
            27 -> {
                val event = p1 as WelcomeEvent
                val viewModel = receiver as WelcomeViewModel

                // Tracking happens right away and does not wait for openPlans, because launch does
                // not suspend the caller.
                if (event == WelcomeEvent.SeePlans) {
                    viewModel.viewModelScope.launch { viewModel.openPlans() }
                    analyticsTracker().track { buttonClicked("see plans") }
                } else if (event is WelcomeEvent.Continue) {
                    // Continue always launches finish, and only the tracked event depends on
                    // startWatching.
                    viewModel.viewModelScope.launch { viewModel.finish() }
                    if (event.startWatching) {
                        analyticsTracker().track { buttonClicked("start watching") }
                    } else {
                        val label = event.label
                        analyticsTracker().track { optionSelected(label) }
                    }
                } else if (event is WelcomeEvent.Info) {
                    // Info events are only tracked, with no state change or navigation.
                    analyticsTracker().track { infoOpened(event) }
                }

                return Unit
            }
            else -> {
                val event = p1 as ProfileUiEvent
                val viewModel = receiver as ProfileViewModel

                // Only Dismiss changes state, by setting isDismissed, and other profile events are
                // ignored.
                if (event == ProfileUiEvent.Dismiss) {
                    viewModel.mutableUiState.update { it.copy(isDismissed = true) }
                }

                return Unit
            }
        }
    }
}
