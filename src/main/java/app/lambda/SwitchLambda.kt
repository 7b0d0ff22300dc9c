/*
 * Bundles many unrelated zero-argument bodies into one class: the constructor stores a `kind` and
 * three untyped slots, and `invoke` uses `kind` to pick a branch that casts the slots to the types
 * that branch expects. A caller must fill the slots with objects matching the chosen branch, or
 * the casts throw `ClassCastException` when `invoke` runs. The secondary constructors fix the
 * `kind` for three branches and place their arguments in the right slots. Most branches run side
 * effects and return `Unit`, while branches 0, 1, 2, 3, 7, 14 and 18 return a computed value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.lambda

import d1.a
import Ca.s_2
import Aa.a
import Aa.p
import Ca.b
import D.d
import D.f
import Ea.O
import F0.w
import H.a
import H.y
import H0.F
import H0.K0
import H0.L
import H0.O0
import H0.`getChildren$ui_release`
import H0.`getLayoutDelegate$ui_release`
import H0.`getOuterCoordinator$ui_release`
import H0.`get_children$ui_release`
import H0.e
import H0.g
import H0.h
import H0.i
import H0.j
import H0.r
import H0.s
import H0.u0
import H0.z0
import J9.b
import Q0.a
import T.c
import W.l
import Y.a
import Y.c
import Y.k
import Y.l
import Y.n
import ba.a
import ca.b
import i1.a
import i1.b
import I0.a
import oa.b
import x.d
import z.C
import z.D
import z.G
import z.e
import z.h
import z.i
import z.y
import o0.i
import T.d
import H0.d
import H0.a
import A1.b
import H0.b
import Ea.f
import H0.y
import z.a
import z.b
import W0.a
import actions.FallbackHandler
import analytics.EventTracker
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.node.LayoutNode
import app1001.common.domain.model.Episode
import app1001.common.domain.model.Season
import app1001.common.domain.model.createMedia
import app1001.common.domain.model.download.DownloadItem
import app1001.common.domain.model.rating.Rating
import billing.BillingHandler
import billing.purchase
import bottomsheet.HideSheetTask
import cast.CastManager
import com.brightcove.player.view.BaseVideoView
import episodes.EpisodeEventBuilder
import errors.BlockedUserHandler
import errors.ErrorResponse
import mobile.app.R
import navigation.IntentHandler
import navigation.MediaHandler
import playback.PlayerController
import playback.UiEventHandler
import plans.Plan
import search.SearchUiState
import seasons.SeasonEventBuilder
import services.Services
import sheets.ResetStateTask
import showdetail.ShowUiState
import subscription.PlanDefaults
import subscription.PurchaseOrigin
import uievents.SubscribeClicked
import java.io.ByteArrayInputStream
import kotlin.coroutines.resume
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * Merged zero-argument lambda; [kind] selects which body runs on [invoke].
 */
class SwitchLambda(
    @JvmField val first: Any?,
    @JvmField val kind: Int,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Fixes kind 3 and stores requester, node and rectProvider in the first, second and third
     * slots, which is the order branch 3 casts them in.
     */
    constructor(
        requester: H.i_2,
        node: H0.i0_2,
        rectProvider: () -> Any?,
    ) : this(requester, 3, node, rectProvider)

    /**
     * Fixes kind 12, and `text` is not stored: branch 12 only needs the responder, the click
     * callback and the direction.
     */
    constructor(
        responder: R.i_2,
        onClick: () -> Any?,
        text: String,
        direction: d1.k_2,
    ) : this(responder, 12, onClick, direction)

    /**
     * Fixes kind 22, so `onBlocked` runs when the error code is "USER_BLOCKED" and `onOther` runs
     * for any other code.
     */
    constructor(
        error: ErrorResponse,
        onBlocked: () -> Any?,
        onOther: () -> Any?,
    ) : this(error, 22, onBlocked, onOther)

    /**
     * Any kind not matched below, including negative values or values above 27, falls through to
     * the else branch, which launches a sheet-hiding task.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // Reaches the registry through the third slot, then decodes the stream in the
                // second slot with the first slot's `b`.
                val registry = ((third as s_2).b.a as Aa.j_2).p
                return (first as oa.c_2).b(second as ByteArrayInputStream, registry)
            }

            1 -> {
                val value = (first as W.E_2).value as D.i_2
                val state = second as D.F_2
                val value1 = state.d.f.value as F9.g_2
                val content = B0.C_2(value1, value)
                return D.l_2(state, value, third as D.c_2, content)
            }

            2 -> {
                val content = (first as W.X_2).value as z9.n_2
                // The count comes from calling the third slot, and `Number.toInt` truncates, so a
                // returned 2.9 becomes 2.
                val key = (second as W.X_2).value as (Any?) -> Any?
                val count = ((third as () -> Any?).invoke() as Number).toInt()
                return G.u_2(content, key, count)
            }

            3 -> {
                val node = second as H0.i0_2
                val requester = first as H.i_2
                // A null rect skips the placement check entirely and makes this branch return
                // null.
                val rect = H.i_2.y(requester, node, third as () -> Any?)
                var result: Any? = null
                if (rect != null) {
                    val scrollNode = requester.a
                    // A size of 0L on the scroll node is treated as "not placed yet", and the
                    // request is rejected before any transform is attempted.
                    if (d1.j_2.a(scrollNode.i, 0L)) {
                        throw IllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // Flips the sign bit of both packed 32-bit components.
                    result = rect.i(scrollNode.G(rect, scrollNode.i) xor -0x7fffffff80000000L)
                }
                return result
            }

            // Runs four passes over the children around one placement call: reset order and usage
            // state, clear a flag, place, then compare the orders and copy the flag. The reset
            // must happen before placement, otherwise the comparison after placement cannot tell
            // which children were left unplaced.
            4 -> {
                val measureDelegate = first as H0.N_2
                val layoutDelegate = measureDelegate.y
                // `j` on the layout delegate is reset to 0 before the children are walked.
                layoutDelegate.j = 0
                val children = layoutDelegate.a.`get_children$ui_release`()
                val childCount = children.c
                if (childCount > 0) {
                    val content = children.a
                    var index = 0
                    do {
                        // The `!!` throws NullPointerException if a child has no `s` delegate.
                        val child = (content[index] as LayoutNode).`getLayoutDelegate$ui_release`().s!!
                        child.g = child.h
                        // Int.MAX_VALUE is the marker for "not placed in this pass", and placement
                        // overwrites it for every child that gets placed.
                        child.h = Int.MAX_VALUE
                        // A child marked InLayoutBlock from the previous pass is downgraded to
                        // NotUsed until placement marks it again.
                        if (child.i == H0.H_2.InLayoutBlock) {
                            child.i = H0.H_2.NotUsed
                        }
                    } while (++index < childCount)
                }
                val currentDelegate = measureDelegate.y
                val currentChildren = currentDelegate.a.`get_children$ui_release`()
                val currentCount = currentChildren.c
                if (currentCount > 0) {
                    val content = currentChildren.a
                    var index = 0
                    do {
                        val child = (content[index] as LayoutNode).`getLayoutDelegate$ui_release`().s!!
                        child.r.d = false
                    } while (++index < currentCount)
                }
                // When there is no lookahead, the children's lookahead coordinators are not
                // touched before placement.
                val lookahead = measureDelegate.L().O0()
                val parentDelegate = third as H0.Q
                if (lookahead != null) {
                    val placing = lookahead.h
                    val list = parentDelegate.a.`getChildren$ui_release`()
                    val size = list.size
                    for (index in 0 until size) {
                        list[index].`getOuterCoordinator$ui_release`().O0()?.h = placing
                    }
                }
                (second as H0.V_2).z0().b()
                // The lookahead is read again after placement, and each child's flag is set back
                // to false.
                if (measureDelegate.L().O0() != null) {
                    val list = parentDelegate.a.`getChildren$ui_release`()
                    val size = list.size
                    for (index in 0 until size) {
                        list[index].`getOuterCoordinator$ui_release`().O0()?.h = false
                    }
                }
                val layoutNode = currentDelegate.a
                val placedChildren = layoutNode.`get_children$ui_release`()
                val placedCount = placedChildren.c
                if (placedCount > 0) {
                    val content = placedChildren.a
                    var index = 0
                    do {
                        val child = (content[index] as LayoutNode).`getLayoutDelegate$ui_release`().s!!
                        val previousOrder = child.g
                        val order = child.h
                        // For example, a child with order 2 before placement that was not placed
                        // keeps MAX_VALUE, so 2 != MAX and `u0` runs. A child placed again at
                        // order 2 matches, and one that was MAX before and after also matches, so
                        // neither triggers the call.
                        if (previousOrder != order && order == Int.MAX_VALUE) {
                            child.u0()
                        }
                    } while (++index < placedCount)
                }
                val finalChildren = layoutNode.`get_children$ui_release`()
                val finalCount = finalChildren.c
                if (finalCount > 0) {
                    val content = finalChildren.a
                    var index = 0
                    do {
                        val child = (content[index] as LayoutNode).`getLayoutDelegate$ui_release`().s!!
                        val lines = child.r
                        // Copies the flag from `d` to `e` after placement, because `d` was cleared
                        // in the second pass and may have been set again during placement.
                        lines.e = lines.d
                    } while (++index < finalCount)
                }
                return Unit
            }

            5 -> {
                H0.i0_2.F
                (first as H0.i0_2).K0(second as Canvas, third as s0.b_2)
                return Unit
            }

            6 -> {
                // Detaches the listener from the view and removes the third slot from the
                // collection that `t6.n_2.C` returns for the same view.
                val view = first as I0.a_2
                view.removeOnAttachStateChangeListener(second as I0.B_2)
                t6.n_2.C(view).a.remove(third as I0.f1)
                return Unit
            }

            // Resolves the Java generic supertype that corresponds to a classifier, throwing
            // `J9.u0_2` when the classifier is not a `P9.e_2` or has no matching Java class.
            7 -> {
                val classifier = (first as Ea.y_2).O().f()
                if (classifier !is P9.e_2) {
                    throw J9.u0_2("Supertype not a class: $classifier")
                }
                val superClass = J9.B0_2.k(classifier)
                val type = second as J9.w_2
                if (superClass == null) {
                    throw J9.u0_2("Unsupported superclass of $type: $classifier")
                }
                val owner = (third as J9.A_2<*>).b
                // When the direct superclass matches, the generic superclass is returned;
                // otherwise the interfaces are searched.
                return if (owner.superclass == superClass) {
                    owner.genericSuperclass!!
                } else {
                    // Java reflection returns `interfaces` and `genericInterfaces` in the same
                    // order, so the index found in one selects the same supertype in the other.
                    val index = owner.interfaces.indexOf(superClass)
                    if (index < 0) {
                        throw J9.u0_2("No superclass of $type in Java reflection for $classifier")
                    }
                    owner.genericInterfaces[index]!!
                }
            }

            8 -> {
                val link = (second as Q0.d_2<*>).a as Q0.l_2
                val uriHandler = third as I0.i0_2
                // Only `Q0.k_2` links are opened; any other link kind returns `Unit` without doing
                // anything.
                if (link is Q0.k_2) {
                    try {
                        val url = link.a
                        try {
                            uriHandler.a.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
                        } catch (e: ActivityNotFoundException) {
                            // Rewrapping as IllegalArgumentException routes a missing activity to
                            // the outer catch, so a URL with no handler is ignored.
                            throw IllegalArgumentException(A1.d_2.f('.', "Can't open ", url), e)
                        }
                    } catch (e: IllegalArgumentException) {
                        // A link that cannot be opened is ignored.
                    }
                }
                return Unit
            }

            // The season callback runs before the flag in the third slot is set to false, and
            // tracking happens last.
            9 -> {
                val season = second as Season
                (first as (Season) -> Any?).invoke(season)
                (third as W.X_2).value = false
                (Services.tracker() as EventTracker).track(SeasonEventBuilder(season, 4))
                return Unit
            }

            10 -> {
                val show = ((third as W.X_2).value as ShowUiState).show
                val episode = second as Episode
                // Builds the media from the show currently held in the third slot's state plus the
                // selected episode, then hands it on and tracks the episode.
                val media = createMedia(show, episode)
                (first as MediaHandler).invoke(media)
                (Services.tracker() as EventTracker).track(EpisodeEventBuilder(episode, 1))
                return Unit
            }

            11 -> {
                (third as W.X_2).value = false
                val id = (second as DownloadItem).id
                (first as (String) -> Any?).invoke(id)
                return Unit
            }

            12 -> {
                (first as R.i_2).d(second as () -> Any?, third as d1.k_2)
                return Unit
            }

            // The keyboard slot may be null, in which case the keyboard step is skipped and the
            // reset task is still launched.
            13 -> {
                val keyboard = first as I0.Z0_2?
                if (keyboard != null) {
                    (keyboard as I0.u0_2).a()
                }
                Sa.J_2.z(second as Xa.e_2, null, null, ResetStateTask(third as W.X_2, null), 3)
                return Unit
            }

            // Always returns true; the expand task is launched only when `d` accepts the Expanded
            // value.
            14 -> {
                if ((first as T.x0_2).c.d.invoke(T.y0_2.Expanded) as Boolean) {
                    Sa.J_2.z(second as Xa.e_2, null, null, T.e0_2(third as T.x0_2, null), 3)
                }
                return true
            }

            // When unlocked, the count is incremented and the new value is passed on, so a count
            // of 4 becomes 5 and the callback receives 5; a locked state changes nothing.
            15 -> {
                if (!(first as firstcounter.CounterUiState).locked) {
                    val count = third as W.X_2
                    count.value = (count.value as Number).toInt() + 1
                    (second as (Int) -> Any?).invoke((count.value as Number).toInt())
                }
                return Unit
            }

            // Same increment-and-notify rule as branch 15, for the second counter's state type.
            16 -> {
                if (!(first as secondcounter.CounterUiState).locked) {
                    val count = third as W.X_2
                    count.value = (count.value as Number).toInt() + 1
                    (second as (Int) -> Any?).invoke((count.value as Number).toInt())
                }
                return Unit
            }

            17 -> {
                // Focus is cleared and the third callback runs only when the query text is
                // non-empty.
                if ((first as SearchUiState).query.a.a.length > 0) {
                    (second as n0.h_2).clearFocus()
                    (third as () -> Any?).invoke()
                }
                return Unit
            }

            18 -> {
                val scope = first as ca.z_2
                val storage = (scope.b.b as ba.a_2).a
                // Wraps the scope, the second slot and the shared ObjectRef in a task and returns
                // whatever `Da.h_2` produces for the storage and that task.
                val task = ba.d_2(scope, second as V9.u_2, third as Ref.ObjectRef<Any?>)
                return Da.h_2(storage, task)
            }

            // Toggles playback. A playing view cancels the controller job, emits "pause" and shows
            // the play icon. Otherwise the controller resumes, "play" is emitted and the other
            // icon id is set.
            19 -> {
                val view = first as BaseVideoView
                val controller = second as PlayerController
                val icon: Int
                if (view.isPlaying) {
                    controller.job?.cancel(null)
                    view.eventEmitter.emit("pause")
                    icon = R.drawable.ic_player_play
                } else {
                    controller.resume()
                    view.eventEmitter.emit("play")
                    icon = 2131231351
                }
                (third as W.A0_2).l(icon)
                return Unit
            }

            // An empty list gives lastIndex -1, so the loop is skipped.
            20 -> {
                val measurables = first as List<*>
                val lastIndex = measurables.size - 1
                if (lastIndex >= 0) {
                    for (index in 0..lastIndex) {
                        // The safe cast yields null for any measurable whose `w()` is not an
                        // `i1.k_2`. That null is still added to the third slot's list, because the
                        // add sits outside the null check.
                        val reference = (measurables[index] as F0.K_2).w() as? i1.k_2
                        if (reference != null) {
                            val scope = i1.e_2(reference.a.a)
                            reference.b.invoke(scope)
                            val state = second as i1.r_2
                            // Each block collected into the scope while the reference's lambda ran
                            // is then applied to the shared state in the second slot.
                            for (block in scope.b) {
                                block.invoke(state)
                            }
                        }
                        (third as i1.o_2).f.add(reference)
                    }
                }
                return Unit
            }

            // Sends SubscribeClicked, then buys the first plan in the list with origin PLANS.
            // `first()` throws NoSuchElementException if the plan list is empty.
            21 -> {
                (first as UiEventHandler).invoke(SubscribeClicked)
                PlanDefaults.plan
                val productId = (((third as W.S0_2).value as List<*>).first() as Plan).productId
                (second as BillingHandler).purchase(productId, PurchaseOrigin.PLANS)
                return Unit
            }

            22 -> {
                // The comparison is an exact, case-sensitive string match; a null code or any
                // other value takes the else path.
                if ((first as ErrorResponse).code == "USER_BLOCKED") {
                    (second as () -> Any?).invoke()
                } else {
                    (third as () -> Any?).invoke()
                }
                return Unit
            }

            23 -> {
                // Same blocked-user test as branch 22, calling typed handlers instead of plain
                // lambdas.
                if ((first as ErrorResponse).code == "USER_BLOCKED") {
                    (second as BlockedUserHandler).invoke()
                } else {
                    (third as FallbackHandler).invoke()
                }
                return Unit
            }

            24 -> {
                val shape = (second as x.p_2).d
                val scope: r0.f_2 = third as r0.c_2
                // The outline is created from the scope's size and layout direction and stored in
                // the ObjectRef, so the caller reads it after `invoke` returns.
                val outline = shape.createOutline(scope.size, scope.layoutDirection, scope)
                (first as Ref.ObjectRef<Any?>).element = outline
                return Unit
            }

            25 -> {
                // The class name is looked up through optional cast settings and resolved
                // reflectively, and an Intent for that class is built from the Context in the
                // second slot.
                val className = (third as CastManager).castContext
                    ?.castOptions
                    ?.castMediaOptions
                    ?.expandedControllerActivityClassName
                    ?: ""
                val activityClass = Class.forName(className)
                (first as IntentHandler).invoke(Intent(second as Context, activityClass))
                return Unit
            }

            // Handles pending requests from the end of the queue. If the last request's rect is
            // null or passes `D`, its continuation is resumed with Unit and the loop continues.
            // The loop stops at the first rect that fails `D`, leaving that request queued.
            26 -> {
                val node = first as z.l_2
                val requests = node.e
                while (requests.a.l()) {
                    val vector = requests.a
                    // Guards the read of the last element at index `c - 1`.
                    if (vector.k()) {
                        throw NoSuchElementException("MutableVector is empty.")
                    }
                    val rect = (vector.a[vector.c - 1] as z.h_2).a.invoke() as o0.d_2?
                    if (rect != null && !node.D(rect, node.i)) {
                        break
                    }
                    (vector.n(vector.c - 1) as z.h_2).b.resume(Unit)
                }
                // The pending flag `h` is cleared only once the node's current rect exists and
                // passes `D`.
                if (node.h) {
                    val rect = node.C()
                    if (rect != null && node.D(rect, node.i)) {
                        node.h = false
                    }
                }
                (second as z.f1).e = node.y(third as z.d_2)
                return Unit
            }

            27 -> {
                // A non-null rating goes to the third callback; a null rating runs the first
                // callback instead.
                val rating = (second as W.X_2).value as Rating?
                if (rating != null) {
                    (third as (Rating) -> Any?).invoke(rating)
                } else {
                    (first as () -> Any?).invoke()
                }
                return Unit
            }

            else -> {
                // The fallback branch launches a HideSheetTask built from the sheet state and the
                // callback in the other two slots.
                Sa.J_2.z(first as Xa.e_2, null, null, HideSheetTask(second as T.x0_2, third as (Any?) -> Any?, null), 3)
                return Unit
            }
        }
    }
}
