/*
 * Routes each value collected from a flow to one behaviour chosen by an integer kind, and that
 * behaviour acts on the single target object given at construction. A caller builds the handler
 * with a kind and a target, then passes it as the collector of a flow. Each emitted value is cast
 * to the type that its kind expects and applied to the target. The casts are unchecked, so a kind
 * paired with the wrong target or value type fails with ClassCastException at emit time.
 */
package app.ui.container

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.lifecycle.lifecycleScope

import app1001.common.domain.model.DownloadMedia
import app1001.common.domain.model.cms.Container

import io.ktor.client.HttpClient
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.auth.providers.BearerAuthProvider
import io.ktor.client.plugins.plugin
import ktor.auth.plugin
import I0.l

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

import mobile.app.Mobile1001Activity
import mobile.app.castMedia
import mobile.app.castState
import mobile.app.castViewModel
import mobile.app.loadAndCastMedia
import mobile.app.mainViewModel
import mobile.app.playbackState
import mobile.ui.browser.LinkTarget
import mobile.ui.browser.openLink
import mobile.ui.cast.state.CastConnectionState
import mobile.ui.dialog.DismissDialogEvent
import mobile.ui.forms.EditForm
import mobile.ui.forms.EntryForm
import mobile.ui.forms.InputForm
import mobile.ui.input.InputState
import mobile.ui.items.ContainerItems
import mobile.ui.links.OpenLinkEvent
import mobile.ui.navigation.NavigateBackEvent
import mobile.ui.playback.PlaybackEvent
import mobile.ui.refresh.RefreshEvent
import mobile.ui.result.DialogResult
import mobile.ui.sheet.CloseSheetEvent
import mobile.ui.snackbar.SnackbarHandler
import mobile.ui.state.ContainerUiState
import mobile.ui.state.PremiumContentEvent
import D.e

/**
 * kind and target are fixed for the handler's lifetime; kind selects the branch in emit, and
 * target is the only object that branch touches.
 */
class ContainerEffectHandler private constructor(
    private val kind: Int,
    private val target: Any?,
) : FlowCollector<Any?> {

    /**
     * Public entry that takes target before kind and forwards both to the private constructor,
     * which takes them in the reverse order.
     */
    constructor(target: Any?, kind: Int) : this(kind, target)

    /**
     * Shorthand for kind 10: onEvent runs whenever a DismissDialogEvent is emitted.
     */
    constructor(onEvent: () -> Unit) : this(10, onEvent)

    /**
     * An empty list returns at once without any effect; kind 14 is the only path that reaches this
     * method.
     */
    suspend fun processItems(items: List<*>) {
        if (items.isEmpty()) return
        if (items[0] == null) {
            (target as SnackbarHandler).host.hostState
            throw NullPointerException()
        }
        throw ClassCastException()
    }

    override suspend fun emit(value: Any?) {
        // Any kind outside 0 to 18 falls to the final branch, which writes the emitted Boolean
        // into a MutableState target.
        when (kind) {
            0 -> {
                val states = value as List<ContainerItems>
                // all returns true for an empty list, so with no states both allFailed and
                // allEmpty are true, and padForStatusBar then comes out false.
                val allFailed = states.all { it.isError }
                // A state counts as empty only once it has finished loading without error and
                // holds no items, so any state that is still loading keeps allEmpty false.
                val allEmpty = states.all { it.items.isEmpty() && !it.isLoading && !it.isError }
                val viewModel = target as ContainerViewModel
                val firstState = states.firstOrNull()
                // A hero container without content needs the status bar padding
                val heroWithoutContent =
                    viewModel.containers.firstOrNull()?.template is Container.Template.Hero &&
                        firstState != null && !firstState.isLoading &&
                        (firstState.isError || firstState.items.isEmpty())
                // Example: under a Hero first container, the first state is an error and the
                // second holds items, so allFailed and allEmpty are false, heroWithoutContent is
                // true, and padding is requested; if both states were errors, allFailed would
                // suppress it.
                val padForStatusBar = !allFailed && !allEmpty && heroWithoutContent
                // A fresh ContainerUiState is written on each emission, and the first argument is
                // always 3 here.
                viewModel.mutableUiState.value = ContainerUiState(3, padForStatusBar, allFailed, allEmpty)
            }
            1 -> {
                (target as I0.K0_2).a.l((value as Number).toFloat())
            }
            2 -> {
                val node = target as M.t_2
                // The call is made only on API level 34 or newer; on older devices this kind does
                // nothing.
                if (Build.VERSION.SDK_INT >= 34) {
                    M.h_2.a.a(node.M(), node.b as View)
                }
            }
            3 -> {
                // NavigateBackEvent is compared as a singleton, so the target callback runs only
                // for that exact instance; kinds 10 and 15 follow the same pattern.
                if (value as NavigateBackEvent == NavigateBackEvent) {
                    (target as () -> Unit)()
                }
            }
            // Each emission is forwarded into the producer's channel, with a null value replaced
            // by a fixed substitute; send suspends while the channel has no room.
            4 -> {
                (target as ProducerScope<Any?>).channel.send(value ?: Wa.c_2.b)
            }
            5 -> {
                // plugin(Auth) requires the Auth plugin to be installed on the client; clearing
                // the cached bearer token makes the provider load tokens again on a later request.
                val provider = (target as HttpClient).plugin(Auth).providers
                    .filterIsInstance<BearerAuthProvider>()
                    .firstOrNull()
                // If the client has no bearer provider, nothing happens.
                provider?.clearToken()
            }
            // Kinds 6 to 9 copy the emitted String into the text of four different input holders.
            6 -> {
                (target as InputState).text = value as String
            }
            7 -> {
                (target as InputForm).text = value as String
            }
            8 -> {
                (target as EditForm).text = value as String
            }
            9 -> {
                (target as EntryForm).text = value as String
            }
            10 -> {
                if (value as DismissDialogEvent == DismissDialogEvent) {
                    (target as () -> Unit)()
                }
            }
            11 -> {
                // The target runs only on confirmation; kind 18 is the matching branch for a
                // dismissal.
                if (value as DialogResult == DialogResult.Confirmed) {
                    (target as () -> Unit)()
                }
            }
            12 -> {
                // Playback events other than Play are ignored.
                val event = value as PlaybackEvent
                if (event is PlaybackEvent.Play) {
                    val media = event.media
                    val activity = target as Mobile1001Activity
                    // Casting is used only while a cast session is connected and the media is not
                    // a download; every other case hands playback to a local player activity.
                    if (activity.castViewModel.castState.value.connectionState == CastConnectionState.CONNECTED &&
                        media !is DownloadMedia
                    ) {
                        if (media.asset.premiumContentType.isStarzplay()) {
                            // For this premium content type no cast is attempted; the main view
                            // model receives a PremiumContentEvent instead.
                            activity.mainViewModel.onEvent(PremiumContentEvent(true))
                        } else {
                            val castViewModel = activity.castViewModel
                            if (media.asset.premiumContentType.isStarzplay()) {
                                activity.castMedia(castViewModel, media, null)
                            } else {
                                // Loading runs in a coroutine tied to the activity's lifecycle, so
                                // it is cancelled when the activity is destroyed.
                                activity.lifecycleScope.launch {
                                    activity.loadAndCastMedia(media, castViewModel)
                                }
                            }
                        }
                    } else {
                        val theme = activity.mainViewModel.playbackState.value.theme
                        val applicationInfo = activity.packageManager
                            .getApplicationInfo(activity.packageName, PackageManager.GET_META_DATA)
                        // The player activity's class name comes from application meta-data in the
                        // manifest; when that entry is missing or empty, nothing is started.
                        val launchActivity = applicationInfo.metaData.getString("mobile.player.intent.LAUNCH")
                        if (!launchActivity.isNullOrEmpty()) {
                            val intent = Intent(activity, Class.forName(launchActivity))
                            intent.putExtra("KEY_ARG_MEDIA", media)
                            // The theme is copied into a HashMap so that it can be put into the
                            // intent as a serializable extra.
                            intent.putExtra("KEY_ARG_THEME", HashMap(theme))
                            activity.startActivity(intent)
                        }
                    }
                }
            }
            13 -> {
                D.F_2.e(target as D.F_2, (value as Number).toInt())
            }
            14 -> {
                // Kind 14 hands the emitted list to processItems.
                processItems(value as List<*>)
            }
            15 -> {
                if (value as RefreshEvent == RefreshEvent) {
                    (target as () -> Unit)()
                }
            }
            16 -> {
                // The sheet callback is invoked with false.
                if (value as CloseSheetEvent == CloseSheetEvent) {
                    (target as (Boolean) -> Unit)(false)
                }
            }
            17 -> {
                // A null event is ignored.
                val event = value as OpenLinkEvent?
                if (event != null) {
                    val context = target as Context
                    // runCatching discards any exception thrown while opening the link, and a
                    // Context that is not an Activity opens nothing.
                    runCatching {
                        (context as? Activity)?.let {
                            openLink(it, event.url, LinkTarget.BROWSER)
                        }
                    }
                }
            }
            18 -> {
                // The target runs only for DialogResult.Dismissed, mirroring the confirmation
                // branch of kind 11.
                if (value as DialogResult == DialogResult.Dismissed) {
                    (target as () -> Unit)()
                }
            }
            else -> {
                (target as MutableState<Boolean>).value = value as Boolean
            }
        }
    }
}
