/*
 * Routes each value a flow emits to one of several behaviours, chosen by the integer kind, and
 * casts the three untyped fields to whatever that kind needs. The secondary constructors fix the
 * kind and the field order for three of the kinds; every other kind comes through the primary
 * constructor. Some kinds forward values to a downstream collector held in a field, gated by a
 * flag, a counter or a comparison. Others fold the value into shared state: a cast connection
 * holder, an event list, an anchored target, or the player and auth state flows, which are written
 * through compare-and-set retry loops. The player and auth kinds emit to the collector in state
 * only after their state write, so downstream never sees an update before it is stored.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package app.detail.content

import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.core.content.ContextCompat
import app1001.common.domain.model.AuthState
import app1001.common.domain.model.Episode
import app1001.common.domain.model.MediaAsset
import app1001.common.domain.model.Movie
import app1001.common.domain.model.account.User
import app1001.common.domain.model.createMedia
import app1001.common.domain.model.subscription.PackageType
import com.braze.Braze
import java.net.URLEncoder
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber
import app.playback.PlayerViewState
import app.playback.VideoPlayerViewModel
import app.di.AppContext
import app.common.AssetClassifier
import app.auth.AuthStateHolder
import B.a
import P.a
import P.c
import P.g
import P.k
import w.c
import w.d

/**
 * Flow collector whose behaviour is selected by [kind]; [state], [target] and [extra]
 * hold the objects each kind works on.
 */
class MediaStateCollector(
    val state: Any?,
    val kind: Int,
    val target: Any?,
    val extra: Any?
) : FlowCollector<Any?> {

    /**
     * Builds kind 6, keeping the context as state, the result of Xa.a_2.m(context) as target and a
     * Wa.G_2 wrapping the downstream collector as extra, so emit can pass all three to Wa.c_2.b.
     */
    constructor(downstream: FlowCollector<Any?>, context: CoroutineContext) : this(
        context,
        6,
        Xa.a_2.m(context),
        Wa.G_2(downstream, null)
    )

    /**
     * Builds kind 10, which handles only Boolean values: predicateState must hold a two-argument
     * function, and the result is written into enabledState.
     */
    constructor(enabledState: W.c0_2<*>, source: w.l0_2, predicateState: W.X_2) : this(
        enabledState,
        10,
        predicateState,
        source
    )

    /**
     * Builds kind 4; the shared BooleanRef should start false, because it records whether the
     * predicate has rejected a value yet.
     */
    constructor(matched: Ref.BooleanRef, downstream: FlowCollector<Any?>, predicate: Function2<*, *, *>) : this(
        matched,
        4,
        downstream,
        predicate
    )

    /**
     * Used by kind 2; state supplies the target value, target must be a P.A0_2 and extra the
     * animation spec passed to its a call.
     */
    suspend fun applyClosestAnchor(map: Map<Float, Any?>) {
        try {
            // A null result means the state has no entry in the anchor map, so the call fails
            // before target.a is reached, though the finally block still runs.
            val targetOffset = b5.a_2.j(state, map)
                ?: throw IllegalArgumentException("The target value must have an associated anchor.")
            (target as P.A0_2<Any?>).a(targetOffset, extra as w.m<Float>)
        } finally {
            // Settle on the anchor that lies within half a pixel of the final offset.
            val closest = (target as P.A0_2<Any?>).g.k()
            // Keeps only the map entries whose key is within 0.5 of the reached offset; for
            // example, an offset of 120.3 with keys 0, 120 and 300 keeps just the entry for 120,
            // since the distance is 0.3.
            val filteredValues = map.entries.filter { Math.abs(it.key.toFloat() - closest) < 0.5f }.associateWith { it.value }.values.toList()
            // When n9.n_2.x0 yields null, for instance because no key lay within 0.5, the target's
            // current c value is stored again unchanged.
            val newAnchor = n9.n_2.x0(filteredValues)
            (target as P.A0_2<Any?>).c(newAnchor ?: (target as P.A0_2<Any?>).c.value)
        }
    }

    /**
     * The branches rely on the casts matching the constructor used, and a wrong field type fails
     * with ClassCastException at the first cast.
     */
    override suspend fun emit(result: Any?) {
        when (this.kind) {
            0 -> {
                val connectionState = result as app.casting.CastConnectionState
                // Target holds the last seen connection state, so repeated emissions of the same
                // state change nothing but the stored value.
                val previousState = (target as W.X_2).value as app.casting.CastConnectionState?
                if (previousState != connectionState) {
                    // The extra flag is raised only on a transition into CONNECTED and only for
                    // premium assets whose isStarzplay() check is true; it is never cleared here.
                    if (connectionState == app.casting.CastConnectionState.CONNECTED) {
                        val premiumType = (state as MediaAsset).premiumContentType
                        if (premiumType.isStarzplay()) {
                            (extra as W.X_2).value = true
                        }
                    }
                }
                (target as W.X_2).value = connectionState
            }
            1 -> {
                // The list is shared and mutated in place; the add branches store the event
                // itself, while the remove branches drop the event's a field, and ArrayList.remove
                // ignores items it does not hold.
                val list = state as java.util.ArrayList<Any?>
                val event = result
                when (event) {
                    is B.g_2 -> {
                        list.add(event)
                    }
                    is B.h_2 -> {
                        list.remove(event.a)
                    }
                    is B.d_2 -> {
                        list.add(event)
                    }
                    is B.e_2 -> {
                        list.remove(event.a)
                    }
                    is B.m -> {
                        list.add(event)
                    }
                    is B.n_2 -> {
                        list.remove(event.a)
                    }
                    is B.l_2 -> {
                        list.remove(event.a)
                    }
                }
                // This runs even for events that match no branch, so the command below is
                // dispatched after every value using n9.n_2.F0 of the current list.
                val changedList = n9.n_2.F0(list) as B.i_2?
                val commandEvent = extra as P.k1_2
                val playbackCommand = P.p0_2(commandEvent, changedList, null)
                // The command is handed to Sa.J_2.z with the target as Sa.H_2, two null arguments
                // and 3 as the last argument.
                Sa.J_2.z(target as Sa.H_2, null, null, playbackCommand, 3)
                return
            }
            2 -> {
                this.applyClosestAnchor(result as Map<Float, Any?>)
                return
            }
            3 -> {
                val config = state as Va.f_2<*>
                val current = target as Ref.ObjectRef<Any?>
                val isEqual = current.element === Wa.c_2.b
                // A value is forwarded when the reference still holds the Wa.c_2.b object, which
                // is so before the first emission, or when config.b returns false for the old and
                // new values; forwarded values become the new reference.
                if (isEqual || !(config.b.invoke(current.element, result) as Boolean)) {
                    current.element = result
                    val equals = extra as FlowCollector<Any?>
                    equals.emit(result)
                    return
                } else {
                    return
                }
            }
            4 -> {
                // Once the flag is set, every later value passes through without calling the
                // predicate.
                val hasFirst = (state as Ref.BooleanRef).element
                if (hasFirst) {
                    (target as FlowCollector<Any?>).emit(result)
                    return
                }
                val valueSelector = extra as suspend (Any?) -> Boolean
                // Values for which the predicate returns true are dropped; the first one returning
                // false sets the flag and is emitted.
                if (!valueSelector.invoke(result)) {
                    (state as Ref.BooleanRef).element = true
                    (target as FlowCollector<Any?>).emit(result)
                    return
                }
                return
            }
            5 -> {
                // The shared counter is incremented before the test, so a counter starting at -2
                // sends the first value straight through (-1) and hands the second to Va.c0_2.d (0
                // is not below 1).
                var count = (state as Ref.IntRef).element
                count++
                (state as Ref.IntRef).element = count
                if (count < 1) {
                    (target as FlowCollector<Any?>).emit(result)
                    return
                } else {
                    // Passes the value on and stops the upstream flow.
                    Va.c0_2.d(target as FlowCollector<Any?>, result, extra)
                    return
                }
            }
            6 -> {
                // All handling for this kind happens in Wa.c_2.b, which receives the context, the
                // value, the target object and the Wa.G_2 wrapper.
                Wa.c_2.b(state as CoroutineContext, result, target, extra as Wa.G_2)
                return
            }
            7 -> {
                val mediaAsset = result as MediaAsset?
                val vm = target as VideoPlayerViewModel
                val stateFlow = vm.playerState
                // Each retry rebuilds the whole tag from the latest view model values, including a
                // fresh random cache buster, and only a successful compareAndSet ends the loop.
                do {
                    val current = stateFlow.value as PlayerViewState
                    val appContext = extra as AppContext
                    val packageName = appContext.packageName
                    var episodeNumberStr = ""
                    var showTitleStr = ""
                    if (mediaAsset is Episode) {
                        episodeNumberStr = mediaAsset.episodeNumber.toString()
                        showTitleStr = mediaAsset.showTitle
                    }
                    val genreList = mediaAsset?.genres
                    var genreStr = ""
                    // Genres and ratings are joined with commas but no spaces, e.g. Drama and
                    // Comedy give "Drama,Comedy", which URL-encodes to "Drama%2CComedy".
                    genreList?.forEach { genre ->
                        if (genreStr.isNotEmpty()) {
                            genreStr += ","
                        }
                        genreStr += genre.name
                    }
                    val parentalRatingList = mediaAsset?.parentalRatings
                    var ratingStr = ""
                    parentalRatingList?.forEach { rating ->
                        if (ratingStr.isNotEmpty()) {
                            ratingStr += ","
                        }
                        ratingStr += rating.rating
                    }
                    val packageStateValue = vm.packageTypeState.value as PackageType
                    val packageCode = packageStateValue.code.toString()
                    val displayMetrics = DisplayMetrics()
                    // If there is no window manager or display, getRealMetrics is skipped and the
                    // pair holds the zero widths of the new DisplayMetrics.
                    var widthHeightPair = try {
                        val windowManager = ContextCompat.getSystemService(appContext, WindowManager::class.java)
                        val defaultDisplay = windowManager?.defaultDisplay
                        defaultDisplay?.getRealMetrics(displayMetrics)
                        Pair(displayMetrics.widthPixels, displayMetrics.heightPixels)
                    } catch (e: Throwable) {
                        try {
                            Timber.tag("runCatchingWithLog")
                            Timber.d(e, "Error: %s", e.message)
                        } catch (ignored: Throwable) {
                        }
                        Pair(0, 0)
                    }
                    val screenWidth = widthHeightPair.first.toString()
                    val screenHeight = widthHeightPair.second.toString()
                    // Fill the ad tag template's macros; {cb} is a random cache buster.
                    var adTag = Qa.u_2.i0(vm.adTagTemplate, "{cb}", (0..Int.MAX_VALUE).random().toString())
                    adTag = Qa.u_2.i0(adTag, "{CONTENT_ID}", mediaAsset?.id ?: "")
                    adTag = Qa.u_2.i0(adTag, "{CONTENT_EPISODE}", episodeNumberStr)
                    // Free-text values are URL-encoded as UTF-8, while ids, numbers, language
                    // codes, the IP and the app version are inserted as they are; a null asset
                    // leaves most values empty.
                    adTag = Qa.u_2.i0(adTag, "{CONTENT_TITLE}", URLEncoder.encode(mediaAsset?.title ?: "", "UTF-8"))
                    adTag = Qa.u_2.i0(adTag, "{CONTENT_SERIES}", URLEncoder.encode(showTitleStr, "UTF-8"))
                    adTag = Qa.u_2.i0(adTag, "{CONTENT_GENRE}", URLEncoder.encode(genreStr, "UTF-8"))
                    adTag = Qa.u_2.i0(adTag, "{CONTENT_LIVESTREAM}", if (mediaAsset is Movie && mediaAsset.isLive) "1" else "0")
                    adTag = Qa.u_2.i0(adTag, "{DURATION}", mediaAsset?.duration?.toString() ?: "")
                    adTag = Qa.u_2.i0(adTag, "{MPPA_RATING}", URLEncoder.encode(ratingStr, "UTF-8"))
                    adTag = Qa.u_2.i0(adTag, "{LANGUAGE}", Locale.getDefault().language)
                    // isFamilySafe is read from the view model's current media, not the emitted
                    // asset, and becomes the text "null" when no media is loaded.
                    adTag = Qa.u_2.i0(adTag, "{FAMILY_SAFE}", vm.uiState.value.media?.asset?.isFamilySafe.toString())
                    adTag = Qa.u_2.i0(adTag, "{PROVIDER}", URLEncoder.encode(mediaAsset?.provider ?: "", "UTF-8"))
                    adTag = Qa.u_2.i0(adTag, "{ASSET_YEAR}", URLEncoder.encode(mediaAsset?.publishDateRaw ?: "", "UTF-8"))
                    adTag = Qa.u_2.i0(adTag, "{ASSET_COUNTRY}", URLEncoder.encode(mediaAsset?.country ?: "", "UTF-8"))
                    adTag = Qa.u_2.i0(adTag, "{EPISODE_NUMBER}", episodeNumberStr)
                    adTag = Qa.u_2.i0(adTag, "{SEASON_NUMBER}", if (mediaAsset is Episode) mediaAsset.seasonNumber.toString() else "")
                    adTag = Qa.u_2.i0(adTag, "{REQUIRED_PACKAGE}", packageCode)
                    adTag = Qa.u_2.i0(adTag, "{SUBSCRIPTION}", PackageType.Companion.packageName(packageStateValue.code))
                    adTag = Qa.u_2.i0(adTag, "{APP_BUNDLE}", packageName)
                    adTag = Qa.u_2.i0(adTag, "{APP_NAME}", URLEncoder.encode(vm.appConfiguration.appName, "UTF-8"))
                    adTag = Qa.u_2.i0(adTag, "{APP_VERSION}", vm.appInfo.version)
                    adTag = Qa.u_2.i0(adTag, "{APP_PLATFORM}", "Android")
                    adTag = Qa.u_2.i0(adTag, "{USER_AGENT}", URLEncoder.encode(vm.deviceInfo.userAgent, "UTF-8"))
                    adTag = Qa.u_2.i0(adTag, "{DEVICE_LANGUAGE}", Locale.getDefault().language)
                    adTag = Qa.u_2.i0(adTag, "{BRAND_NAME}", URLEncoder.encode(vm.deviceInfo.brand, "UTF-8"))
                    adTag = Qa.u_2.i0(adTag, "{DEVICE_ID}", vm.deviceInfo.id)
                    adTag = Qa.u_2.i0(adTag, "{ISP_NAME}", URLEncoder.encode(vm.uiState.value.ispName, "UTF-8"))
                    adTag = Qa.u_2.i0(adTag, "{IP}", vm.uiState.value.myIPAddress)
                    adTag = Qa.u_2.i0(adTag, "{ACTORS}", URLEncoder.encode(mediaAsset?.casts?.joinToString(",") ?: "", "UTF-8"))
                    adTag = Qa.u_2.i0(adTag, "{CONTENT_PRODUCER_NAME}", URLEncoder.encode(mediaAsset?.producers?.joinToString(",") ?: "", "UTF-8"))
                    adTag = Qa.u_2.i0(adTag, "{CONTENT_TYPE}", vm.uiState.value.media?.asset?.let { asset -> AssetClassifier.contentType(asset).name } ?: "")
                    adTag = Qa.u_2.i0(adTag, "{SCREEN_WIDTH}", screenWidth)
                    adTag = Qa.u_2.i0(adTag, "{SCREEN_HEIGHT}", screenHeight)
                    // Only the ad tag and the premium flag change; a null asset sets the flag to
                    // false.
                    val players = current.copy(
                        googleImaCustomVast = adTag,
                        isStarzplayContent = mediaAsset?.premiumContentType?.isStarzplay() ?: false
                    )
                } while (!stateFlow.compareAndSet(current, players))
                (state as FlowCollector<Any?>).emit(Unit)
                // Kind 7 has just emitted Unit to the collector in state, after the new player
                // state was stored.
                return
            }
            8 -> {
                val outcome = result as Result<*>
                val throwable = outcome.exceptionOrNull()
                if (throwable == null) {
                    // On success the list is cast to episodes and passed with the episode from
                    // extra to createMedia, and the result replaces the view's media.
                    val assets = outcome.getOrNull() as List<MediaAsset>
                    val vm = target as VideoPlayerViewModel
                    val stateFlow = vm.playerState
                    do {
                        val current = stateFlow.value as PlayerViewState
                        val episode = extra as Episode
                        val updatedView = current.copy(media = createMedia(assets as List<Episode>, episode))
                    } while (!stateFlow.compareAndSet(current, updatedView))
                } else {
                    // A failed Result leaves the player state unchanged, but Unit is still emitted
                    // below so the collector in state always hears back.
                    Timber.d(throwable)
                }
                (state as FlowCollector<Any?>).emit(Unit)
                return
            }
            9 -> {
                val holder = target as AuthStateHolder
                val loggedIn = holder.authRepository.isLoggedIn()
                val credentials = holder.authRepository.userCredentials
                // The loop always installs the credentials read above, whatever value it finds; it
                // only retries if another writer changes the state in between.
                do {
                    val current = holder.credentialsState.value
                } while (!holder.credentialsState.compareAndSet(current, credentials))
                val appContext = extra as AppContext
                // Login status and credentials are read once before the loop, so both branches act
                // on the same snapshot.
                val authState = if (loggedIn) {
                    n9.A_2.j0(credentials.userId)
                    Braze.getInstance(appContext).changeUser(credentials.userId)
                    // A null result from n9.n_2.y0 for the emails falls back to an empty email.
                    val emailStr = n9.n_2.y0(credentials.emails) as String? ?: ""
                    AuthState.LoggedIn(User(credentials.userId, emailStr, credentials.mobileNumber))
                } else {
                    // Logging out clears the Braze user with null, and n9.A_2.j0 gets the literal
                    // "anonymous" in place of an id.
                    Braze.getInstance(appContext).changeUser(null)
                    n9.A_2.j0("anonymous")
                    AuthState.Anonymous
                }
                (state as FlowCollector<Any?>).emit(authState)
                return
            }
            else -> {
                // Every kind not matched above lands here, so the value must be a Boolean; false
                // stores false without calling the function.
                val hasEnabled = result as Boolean
                val mapVal = if (hasEnabled) {
                    val mapFn = (target as W.X_2).value as Function2<Any?, Any?, Any?>
                    val source = extra as w.l0_2
                    mapFn.invoke(source.c(), source.d.value) as Boolean
                } else {
                    false
                }
                (state as W.d0_2<Any?>).value = mapVal
                return
            }
        }
    }
}
