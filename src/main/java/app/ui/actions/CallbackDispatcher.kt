/*
 * Routes many unrelated two-argument callbacks through one class. Each instance pairs a target
 * object with a case number, and invoke casts its two arguments and the target to the types that
 * case expects before doing that case's work. The cases cover Compose content blocks, HTTP header
 * merging, bottom-sheet anchor selection, snapshot change notifications, coroutine context checks,
 * saver list validation and theme color parsing. Instances share no state; everything a case
 * changes lives in its target. A caller must pair a case number with a target and arguments of the
 * matching types, or the casts throw ClassCastException.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui.actions

import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.PorterDuffColorFilter
import android.graphics.RectF
import android.os.Build
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Canvas
import app1001.common.domain.model.Show
import app1001.common.domain.model.cms.Container
import app1001.common.domain.model.download.DownloadItemShow
import app.activation.MainViewModel
import app.activation.ProgressChangedEvent
import app.callbacks.IndexedCallback
import country.CountryItem
import app.di.CollectAuthState
import app.di.CollectEvents
import app.di.CollectIspState
import app.di.MainScreenCallback
import app.di.StartupRouter
import app.di.UpdateSafeModeWatcher
import dialog.DialogState
import app.dispatch.ReferenceDispatcher
import app.lambda.SwitchLambda
import phone.login.PhoneNumberState
import app.phone.PhoneOtpState
import app.playback.ViewModelEventDispatcher
import app.selection.SelectorLambda
import app.settings.AppSettings
import app.ui.compose.AppTypography
import app.ui.compose.ArabicTypography
import app.ui.compose.DefaultThemeColors
import app.ui.compose.DefaultTypography
import app.ui.compose.LocalAppColors
import app.ui.compose.ThemeColors
import app.ui.compose.ThemeSurface
import app.ui.container.ContainerOffset
import app.verification.EmailOtpState
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import mobile.app.Mobile1001Activity
import timber.log.Timber
import W.A
import W.J
import W.N
import W.O
import W.P
import W.T
import W.X
import W.d0
import W.f
import W.g0
import W.k
import W.l
import W.m
import W.r
import jb.a
import jb.b
import Wa.k
import W.a
import W.b
import W.g
import W.t
import Y.a
import Y.b
import d1.a
import g0.g
import Ua.d
import Sa.resumeWith
import P.j
import P.k
import i0.a
import f0.c
import i0.c
import T.c
import T.h


/**
 * One class serves every case. caseId is fixed at construction and selects the branch, and target
 * is cast inside each branch, so a mismatched pair fails only when it is invoked, not when it is
 * built.
 */
@Suppress("UNCHECKED_CAST")
class CallbackDispatcher(
    val target: Any?,
    val caseId: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Wraps a plain two-argument function under case 19, which calls the function and then checks
     * each item of the returned list before copying it.
     */
    constructor(function: Function2<*, *, *>) : this(function, 19)

    /**
     * Most cases return Unit. Cases 0, 9, 12, 15, 19 and 23 return a computed value: a wrapped
     * position, a Boolean, a Pair, an Int, a list or null, and a Modifier.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Any caseId outside 0 to 28 reaches the else branch, which treats p1 as an index.
        when (caseId) {
            0 -> {
                val size = (p1 as d1.j_2).a
                val layoutDirection = p2 as d1.k_2
                // The size and layout direction come from the arguments, and 0L is passed as the
                // first value. The result is wrapped in d1.h_2 rather than returned raw.
                val position = (target as i0.e_2).a(0L, size, layoutDirection)
                return d1.h_2(position)
            }
            1 -> {
                // The container and its index are wrapped into one ContainerOffset, so the
                // dispatcher receives a single event object.
                val container = p1 as Container
                val index = (p2 as Number).toInt()
                (target as ReferenceDispatcher).invoke(ContainerOffset(container, index))
                return Unit
            }
            2 -> {
                // Only p2 is used here and p1 is ignored. The page is translated by state.d before
                // it reaches state.r.l, so the two numbers may differ.
                val page = (p2 as Number).toInt()
                val state = target as G.G_2
                val index = state.d(page)
                state.r.l(index)
                return Unit
            }
            3 -> {
                val canvas = p1 as Canvas
                val layer = p2 as s0.b_2
                val coordinator = target as H0.i0_2
                // coordinator.C ends false after the observed path runs and true when the node is
                // not placed, so it records whether the last call got past the placement check.
                // The draw work runs inside SwitchLambda case 5 through snapshotObserver.a with
                // the coordinator passed as the first argument.
                if (coordinator.l.isPlaced) {
                    val snapshotObserver = H0.L_2.a(coordinator.l).snapshotObserver
                    snapshotObserver.a(coordinator, H0.d_2.j, SwitchLambda(coordinator, 5, canvas, layer))
                    coordinator.C = false
                } else {
                    coordinator.C = true
                }
                return Unit
            }
            4 -> {
                val composer = p1 as Composer
                // N() is called only when the low two bits of the flags equal 2 and A() returns
                // true. Otherwise Content is emitted with flags 0. For example, flags 6 give 6 and
                // 3 = 2, so A() decides; flags 5 give 1, so Content always runs.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as W.p_2).A()) {
                    (composer as W.p_2).N()
                } else {
                    (target as I0.a_2).Content(composer, 0)
                }
                return Unit
            }
            5 -> {
                // The packed value inside p2 is unwrapped before it is passed on; p1 is not used.
                val offset = (p2 as o0.c_2).a
                (target as K.q0_2).d(offset)
                return Unit
            }
            // 合并请求头：部分请求头逐个写入，其余按分隔符拼接
            6 -> {
                val key = p1 as String
                val values = p2 as List<*>
                // The comparison is case-sensitive, so only the exact spellings Content-Length and
                // Content-Type are dropped.
                if ("Content-Length" != key && "Content-Type" != key) {
                    val block = target as L7.k_2
                    // Keys found in the K7.m.a set are written once per value, so a header with
                    // three values calls block three times.
                    if (K7.m.a.contains(key)) {
                        for (value in values as List<String>) {
                            block.invoke(key, value)
                        }
                    } else {
                        // All other headers become one call with their values joined. For example,
                        // ["a","b"] gives "a,b", while Cookie ["x=1","y=2"] gives "x=1; y=2". An
                        // empty list yields an empty string.
                        val separator = if ("Cookie" == key) "; " else ","
                        block.invoke(key, values.joinToString(separator))
                    }
                }
                return Unit
            }
            7 -> {
                val composer = p1 as Composer
                // This mask is 0xb, not 3 as in case 4, so bit 3 of the flags must also be clear
                // before N() is considered.
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as W.p_2).A()) {
                    (composer as W.p_2).N()
                } else {
                    // The Boolean passed is true only when the show's trailer string is non-empty.
                    w6.k_2.m((target as Show).trailer.length > 0, composer, 0)
                }
                return Unit
            }
            8 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as W.p_2).A()) {
                    (composer as W.p_2).N()
                } else {
                    val modifierCompanion = i0.o_2.a
                    // The three texts below share one node. The measure policy, locals, composite
                    // key hash and modifier are written before the children, and r(true) after the
                    // last text closes the node.
                    val measurePolicy = C.m0_2.a(C.o_2.a, i0.b_2.j, composer, 0)
                    val composerImpl = composer as W.p_2
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val modifier = i0.a_2.d(composer, modifierCompanion)
                    val nodeFactory = H0.h_2.b
                    composerImpl.X()
                    // When composerImpl.O is true, a new node is created with nodeFactory;
                    // otherwise g0() is called instead.
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.g0()
                    }
                    W.d_2.W(composer, measurePolicy, H0.h_2.f)
                    W.d_2.W(composer, localMap, H0.h_2.e)
                    val setCompositeKeyHash = H0.h_2.i
                    // The key hash is written only when O is true or the value returned by J()
                    // differs from the current hash.
                    if (composerImpl.O || composerImpl.J() != compositeKeyHash) {
                        h8.c_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    W.d_2.W(composer, modifier, H0.h_2.c)
                    val show = target as DownloadItemShow
                    // The downloaded episode count is the only format argument for the string
                    // resource.
                    val formatArgs = arrayOf<Any?>(show.downloadedEpisodes.size)
                    val episodesText = k3.c_2.c(2131952415, formatArgs, composer)
                    val typographyLocal = P.V3_2.b
                    P.T3_2.b(
                        episodesText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composerImpl.k(typographyLocal) as P.U3_2).j, composer, 0, 0, 65534,
                    )
                    // Only the separator text gets a modifier, built with 8f, and it passes 54
                    // where the other two texts pass 0.
                    P.T3_2.b(
                        "|", androidx.compose.foundation.layout.a_2.l(modifierCompanion, 8f, 0.0f, 2), 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composerImpl.k(typographyLocal) as P.U3_2).j, composer, 54, 0, 65532,
                    )
                    // The byte count is formatted by v6.c_2.G before display. All three texts read
                    // the same style from typographyLocal.
                    P.T3_2.b(
                        v6.c_2.G(show.downloadBytes), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, (composerImpl.k(typographyLocal) as P.U3_2).j, composer, 0, 0, 65534,
                    )
                    composerImpl.r(true)
                }
                return Unit
            }
            9 -> {
                // Both rectangles are converted with p0.S_2.K before they are compared.
                val firstRect = p0.S_2.K(p1 as RectF)
                val secondRect = p0.S_2.K(p2 as RectF)
                // Target id 8 calls firstRect.g(secondRect). Any other id calls a on secondRect
                // with firstRect.b(), so the argument order matters.
                val matches: Boolean = when ((target as SelectorLambda).id) {
                    8 -> firstRect.g(secondRect)
                    else -> secondRect.a(firstRect.b())
                }
                return matches
            }
            10 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as W.p_2).A()) {
                    (composer as W.p_2).N()
                } else {
                    // The country name is passed with c_2.c applied to a_2.d(50f) and 1.0f, and
                    // with b1.i_2(5) as the tenth argument.
                    P.T3_2.b(
                        (target as CountryItem).name,
                        androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.a_2.d(50f), 1.0f),
                        0L, 0L, null, null, null, 0L, null, b1.i_2(5), 0L, 0, false, 0, 0, null, null,
                        composer, 48, 0, 130556,
                    )
                }
                return Unit
            }
            11 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as W.p_2).A()) {
                    (composer as W.p_2).N()
                } else {
                    val error = (target as PhoneNumberState).authError
                    // Nothing is emitted while authError is null, so the text is absent once the
                    // error clears.
                    if (error != null) {
                        val errorMessage = error.errorMessage
                        // errorMessage pairs a numeric resource id with an argument array. The
                        // array is copied before formatting, so a new array is passed, not the
                        // state's own one.
                        val messageId = (errorMessage.first as Number).toInt()
                        val formatArgs = errorMessage.second as Array<Any?>
                        val message = k3.c_2.c(messageId, formatArgs.copyOf(formatArgs.size), composer)
                        val modifier = androidx.compose.ui.platform.a_2.a(
                            androidx.compose.foundation.layout.a_2.n(i0.o_2.a, 8f, 4f, 0.0f, 0.0f, 12),
                        )
                        val fontSize = B9.a_2.y(10)
                        val composerImpl = composer as W.p_2
                        // The group opened by T is closed by r(false) right after LocalAppColors
                        // is read, so that read sits in its own group.
                        composerImpl.T(-1647318738)
                        val colors = composerImpl.k(LocalAppColors) as ThemeColors
                        composerImpl.r(false)
                        P.T3_2.b(
                            message, modifier, colors.errorColor(), fontSize, null, null, null, 0L, null, b1.i_2(5),
                            0L, 0, false, 0, 0, null, null, composer, 3120, 0, 130544,
                        )
                    }
                }
                return Unit
            }
            // 根据弹层高度计算锚点，并确定目标状态
            12 -> {
                // When the current value has ordinal 1 or 2, PartiallyExpanded is chosen if it has
                // an anchor, else Expanded if it has one, else Hidden.
                val sheetSize = (p1 as d1.j_2).a
                val maxHeight = (p2 as androidx.compose.ui.unit.Constraints).maxHeight
                val sheetState = target as T.x0_2
                // The builder receives the max height, the measured sheet size and the state, and
                // fills anchorsConfig. Its map is used both to build the anchors and to decide the
                // new target.
                val anchorsBuilder = T.c0_2(maxHeight, sheetSize, sheetState)
                val anchorsConfig = U.s_2()
                anchorsBuilder.invoke(anchorsConfig)
                val anchorMap = anchorsConfig.a
                val anchors = U.z_2(anchorMap)
                // Ordinal 0 keeps the target at Hidden. Any ordinal other than 0, 1 or 2 throws.
                val ordinal = (sheetState.c.h.value as T.y0_2).ordinal
                var newTarget = T.y0_2.Hidden
                if (ordinal != 0) {
                    if (ordinal != 1 && ordinal != 2) {
                        throw G2.c_2(0)
                    }
                    var candidate = T.y0_2.PartiallyExpanded
                    // For example, with anchors {Hidden, Expanded} and a current value of
                    // PartiallyExpanded, PartiallyExpanded has no anchor, so Expanded is chosen.
                    // With anchors {Hidden} only, Hidden stays.
                    if (!anchorMap.containsKey(candidate)) {
                        candidate = T.y0_2.Expanded
                        if (anchorMap.containsKey(candidate)) {
                            newTarget = candidate
                        }
                    } else {
                        newTarget = candidate
                    }
                }
                return Pair(anchors, newTarget)
            }
            13 -> {
                val changed = p1 as Set<*>
                val recomposer = target as W.m0_2
                // The lock on recomposer.b covers both the state check and the writes into
                // recomposer.g. The continuation returned by t() is resumed only after the lock is
                // released.
                val continuation: Sa.l_2? = synchronized(recomposer.b) {
                    // Changes are recorded only when the state value compares at or above Idle.
                    // Below that nothing is added and null is returned.
                    if ((recomposer.r.value as W.h0_2).compareTo(W.h0_2.Idle) >= 0) {
                        val invalidations = recomposer.g
                        if (changed is Y.f_2) {
                            // 遍历 ScatterSet 元数据中已占用的槽位
                            val scatterSet = changed.a
                            val elements = scatterSet.b
                            val metadata = scatterSet.a
                            // Each Long in metadata packs eight slot bytes. lastIndex is size - 2,
                            // so for size 3 it is 1 and words 0 and 1 are visited.
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                var i = 0
                                while (true) {
                                    var slot = metadata[i]
                                    // A word that fails this test is skipped without its slots
                                    // being examined.
                                    if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                                        // For i below lastIndex the shifted value is 0 and count
                                        // is 8. At i == lastIndex it is 1 and count is 7, which
                                        // also ends the loop below.
                                        val count = 8 - ((i - lastIndex).inv() ushr 31)
                                        for (j in 0 until count) {
                                            // Only slot bytes below 128 are read. The element
                                            // index is i * 8 + j, so word 1, byte 3 reads
                                            // elements[11].
                                            if ((slot and 0xffL) < 128L) {
                                                val element = elements[(i shl 3) + j]
                                                // Elements of type g0.t_2 are recorded only when
                                                // g(1) is true; any other element is recorded
                                                // unconditionally.
                                                if (element !is g0.t_2 || element.g(1)) {
                                                    invalidations.a(element)
                                                }
                                            }
                                            slot = slot shr 8
                                        }
                                        if (count != 8) {
                                            break
                                        }
                                    }
                                    if (i == lastIndex) {
                                        break
                                    }
                                    i++
                                }
                            }
                        } else {
                            // Plain sets go through the same g(1) filter as the slot walk.
                            for (element in changed) {
                                if (element is g0.t_2 && !element.g(1)) {
                                    continue
                                }
                                invalidations.a(element)
                            }
                        }
                        // The value returned by t() becomes the continuation to resume, or null
                        // when none is returned.
                        recomposer.t()
                    } else {
                        null
                    }
                }
                if (continuation != null) {
                    (continuation as Sa.m).resumeWith(Unit)
                }
                return Unit
            }
            14 -> {
                val changed = p1 as Set<*>
                // The scan stops at the first qualifying element and passes the whole set to
                // Ua.g_2.d once, not just that element.
                if (changed is Y.f_2) {
                    // 遍历 ScatterSet 元数据中已占用的槽位
                    val scatterSet = changed.a
                    val elements = scatterSet.b
                    val metadata = scatterSet.a
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var i = 0
                        while (true) {
                            var slot = metadata[i]
                            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                                val count = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until count) {
                                    if ((slot and 0xffL) < 128L) {
                                        val element = elements[(i shl 3) + j]
                                        // The flag checked here is g(4), not g(1) as in case 13.
                                        if (element !is g0.t_2 || element.g(4)) {
                                            (target as Ua.g_2).d(changed)
                                            return Unit
                                        }
                                    }
                                    slot = slot shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (i == lastIndex) {
                                break
                            }
                            i++
                        }
                    }
                    return Unit
                }
                // An empty set returns without calling the target.
                if (changed.isEmpty()) {
                    return Unit
                }
                for (element in changed) {
                    if (element is g0.t_2 && !element.g(4)) {
                        continue
                    }
                    (target as Ua.g_2).d(changed)
                    return Unit
                }
                return Unit
            }
            // 检查发射是否来自收集者所在的协程
            15 -> {
                // This has the shape of a fold step over the emitting context. count grows with
                // each match, and Int.MIN_VALUE marks a mismatch.
                val count = (p1 as Number).toInt()
                val element = p2 as CoroutineContext.Element
                val key = element.key
                val collectElement = (target as Wa.A_2).k.get(key)
                // For the Job key, the walk climbs from the emitting job through its parents while
                // they are Xa.r_2 instances. It stops on reaching the collector's job.
                if (key === Sa.n0_2.a) {
                    val collectJob = collectElement as Sa.o0_2?
                    var emissionParentJob = element as Sa.o0_2?
                    while (true) {
                        if (emissionParentJob == null) {
                            break
                        }
                        if (emissionParentJob === collectJob || emissionParentJob !is Xa.r_2) {
                            break
                        }
                        emissionParentJob = emissionParentJob.parent
                    }
                    // If the walk does not end at the collector's job, the emission came from a
                    // different coroutine, and an IllegalStateException is thrown.
                    if (emissionParentJob !== collectJob) {
                        val message = "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " +
                            emissionParentJob + ", expected child of " + collectJob +
                            ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        throw IllegalStateException(message)
                    }
                    // A null collector job leaves count unchanged; otherwise count grows by one.
                    return if (collectJob != null) count + 1 else count
                }
                // For any other key, count grows by one when the emitting element is the same
                // instance as the collector's. Otherwise the result is Int.MIN_VALUE.
                return if (element !== collectElement) Int.MIN_VALUE else count + 1
            }
            16 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as W.p_2).A()) {
                    (composer as W.p_2).N()
                } else {
                    // Cases 16 and 17 differ only in the state type they read. Both format
                    // remainingTime with a7.a_2.P, apply c_2.p with 64f, and restyle the
                    // typography with y(16) and V0.z_2.d.
                    val modifier = androidx.compose.foundation.layout.c_2.p(i0.o_2.a, 64f)
                    val text = a7.a_2.P((target as EmailOtpState).remainingTime)
                    val typographyLocal = P.V3_2.b
                    val style = Q0.I_2.a(
                        ((composer as W.p_2).k(typographyLocal) as P.U3_2).k, 0L, B9.a_2.y(16), V0.z_2.d, null,
                        0L, 0, 0L, null, null, 16777209,
                    )
                    P.T3_2.b(
                        text, modifier, 0L, 0L, null, null, null, 0L, null, b1.i_2(3), 0L, 0, false, 0, 0, null,
                        style, composer, 48, 0, 65020,
                    )
                }
                return Unit
            }
            17 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as W.p_2).A()) {
                    (composer as W.p_2).N()
                } else {
                    val modifier = androidx.compose.foundation.layout.c_2.p(i0.o_2.a, 64f)
                    // Same steps as case 16, but reading PhoneOtpState.
                    val text = a7.a_2.P((target as PhoneOtpState).remainingTime)
                    val typographyLocal = P.V3_2.b
                    val style = Q0.I_2.a(
                        ((composer as W.p_2).k(typographyLocal) as P.U3_2).k, 0L, B9.a_2.y(16), V0.z_2.d, null,
                        0L, 0, 0L, null, null, 16777209,
                    )
                    P.T3_2.b(
                        text, modifier, 0L, 0L, null, null, null, 0L, null, b1.i_2(3), 0L, 0, false, 0, 0, null,
                        style, composer, 48, 0, 65020,
                    )
                }
                return Unit
            }
            18 -> {
                val key = p1 as String
                val values = p2 as List<*>
                (target as Y7.B_2).i.O(key, values)
                return Unit
            }
            19 -> {
                val scope = p1 as f0.n_2
                // The wrapped function produces the list. Each non-null item must pass
                // canBeSaved.c when a checker exists, or IllegalArgumentException is thrown.
                val list = (target as (Any?, Any?) -> Any?).invoke(scope, p2) as List<*>
                for (index in 0 until list.size) {
                    val item = list[index]
                    if (item != null) {
                        // A null checker skips validation, and null items are never checked.
                        val canBeSaved = (scope as f0.a_2).b
                        if (canBeSaved != null && !canBeSaved.c(item)) {
                            throw IllegalArgumentException("item can't be saved")
                        }
                    }
                }
                // An empty list gives null. Otherwise a new ArrayList copy is returned, so changes
                // to it do not reach the list the function produced.
                return if (!list.isEmpty()) ArrayList(list) else null
            }
            20 -> {
                val name = p1 as String
                val values = p2 as List<*>
                (target as L4.f_2).O(name, values)
                return Unit
            }
            // 合并待处理的变更集合，首次写入时通知执行器
            21 -> {
                // Merges without a lock into observer.b. A null entry becomes the set itself, a
                // single stored set becomes a list of the old and new sets, and a stored list is
                // extended with w6.k_2.D(changed).
                val changed = p1 as Set<*>
                while (true) {
                    val observer = target as g0.r_2
                    val pending = observer.b
                    val old = pending.get()
                    val merged: Collection<*> = when (old) {
                        null -> changed
                        is Set<*> -> listOf(old, changed)
                        is List<*> -> old + w6.k_2.D(changed)
                        else -> {
                            // Any other stored value throws.
                            W.d_2.A("Unexpected notification")
                            throw NullPointerException()
                        }
                    }
                    // compareAndSet is retried while pending still holds old. Once another writer
                    // replaces old, the outer loop rebuilds merged from the new value.
                    do {
                        if (pending.compareAndSet(old, merged)) {
                            // g0.r_2.a decides whether this call hands IndexedCallback case 24 to
                            // observer.a. Calls where it returns false only store the merge.
                            if (g0.r_2.a(observer)) {
                                val drain = IndexedCallback(observer, 24)
                                (observer.a as (Any?) -> Any?).invoke(drain)
                            }
                            return Unit
                        }
                    } while (pending.get() === old)
                }
            }
            22 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as W.p_2).A()) {
                    (composer as W.p_2).N()
                } else {
                    val composerImpl = composer as W.p_2
                    composerImpl.T(-1647318738)
                    val colors = composerImpl.k(LocalAppColors) as ThemeColors
                    composerImpl.r(false)
                    val tint = colors.iconColor()
                    // On API 29 and above, the filter is built through p0.n_2.a. Older versions
                    // use PorterDuffColorFilter, with the tint converted by p0.S_2.I and the mode
                    // from p0.S_2.L(5). The same 5 is passed to p0.m.
                    val filter: ColorFilter = if (Build.VERSION.SDK_INT >= 29) {
                        p0.n_2.a.a(tint, 5)
                    } else {
                        PorterDuffColorFilter(p0.S_2.I(tint), p0.S_2.L(5))
                    }
                    val colorFilter = p0.m(tint, 5, filter)
                    x.d0_2.c(target as u0.c_2, null, null, null, null, 0.0f, colorFilter, composer, 56, 60)
                }
                return Unit
            }
            // 展开 composed 修饰符后再拼接
            23 -> {
                val accumulated = p1 as Modifier
                var element: Modifier = p2 as i0.p_2
                // Only i0.l_2 elements are expanded. Their factory runs on the bare Modifier
                // companion, and the result goes through i0.a_2.c before chaining; all other
                // elements are chained as they are.
                if (element is i0.l_2) {
                    val factory = element.c as Function3<Modifier, Composer, Int, Modifier>
                    // For this case, target must be the Composer.
                    val composer = target as Composer
                    element = i0.a_2.c(composer, factory.invoke(i0.o_2.a, composer, 0))
                }
                return accumulated.then(element)
            }
            24 -> {
                val key = p1 as String
                val value = p2 as jb.l_2
                // Entries named _meta or title are skipped, as are values that are not jb.C_2 or
                // whose b() is false.
                if (key != "_meta" && key != "title" && value is jb.C_2 && value.b()) {
                    try {
                        (target as LinkedHashMap<String, Any?>).put(key, Color.parseColor(value.a()))
                    } catch (e: IllegalArgumentException) {
                        Timber.e("Elevate: Error parsing color Key: $key")
                    }
                }
                return Unit
            }
            25 -> {
                val key = p1 as String
                val value = p2 as jb.l_2
                // Same filtering and parsing as case 24, with the target typed as MutableMap.
                if (key != "_meta" && key != "title" && value is jb.C_2 && value.b()) {
                    try {
                        (target as MutableMap<String, Any?>).put(key, Color.parseColor(value.a()))
                    } catch (e: IllegalArgumentException) {
                        Timber.e("Elevate: Error parsing color Key: $key")
                    }
                }
                return Unit
            }
            26 -> {
                // Both numbers are converted to Long before the event is built.
                val firstValue = (p1 as Number).toLong()
                val secondValue = (p2 as Number).toLong()
                (target as ViewModelEventDispatcher).invoke(ProgressChangedEvent(firstValue, secondValue))
                return Unit
            }
            27 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as W.p_2).A()) {
                    (composer as W.p_2).N()
                } else {
                    // Builds the activity's root content. It collects the activity and view-model
                    // flows, remembers a safe-mode flag, starts effects and renders ThemeSurface
                    // with MainScreenCallback.
                    val navController = w6.k_2.I(arrayOf<p2.U_2>(), composer)
                    val activity = target as Mobile1001Activity
                    val intentState = a7.a_2.y(activity.intentState, composer)
                    val userState = a7.a_2.y(activity.viewModel.userState, composer)
                    val settingsState = a7.a_2.y(activity.viewModel.settingsState, composer)
                    val configState = a7.a_2.y(activity.viewModel.configState, composer)
                    val composerImpl = composer as W.p_2
                    composerImpl.T(1238590208)
                    var remembered = composerImpl.J()
                    val empty = W.l_2.a
                    // When J() returns the empty marker, the safe-mode state is created as false
                    // and stored with d0. Later passes reuse the stored state.
                    if (remembered === empty) {
                        remembered = W.d_2.P(false, W.S_2.f)
                        composerImpl.d0(remembered)
                    }
                    val safeModeState = remembered as W.X_2
                    composerImpl.r(false)
                    val dialogState = a7.a_2.y(activity.viewModel.dialogState, composerImpl)
                    val routeState = a7.a_2.y(activity.viewModel.routeState, composerImpl)
                    val playerFlow = activity.viewModel.playerState
                    // Unlike the other flows, playerState is passed through Va.X_2 before it is
                    // collected.
                    val playerState = a7.a_2.y(Va.X_2(playerFlow), composerImpl)
                    val downloadState = a7.a_2.y(activity.viewModel.downloadState, composerImpl)
                    val promptState = a7.a_2.y(activity.viewModel.promptState, composerImpl)
                    val bannerState = a7.a_2.y(activity.viewModel.bannerState, composerImpl)
                    val viewModel = activity.viewModel
                    // Wraps MainViewModel.processEvent as the event sink shared by the screen
                    // callback, the watcher and the router.
                    val processEvent = ViewModelEventDispatcher(
                        1, viewModel, MainViewModel::class.java, "processEvent",
                        "processEvent(Lapp1001/common/feature/MainActivityEvent;)V", 0, 6,
                    )
                    // Three calls to W.d_2.f, keyed by the dialog id, routeEvents and events,
                    // start CollectAuthState, CollectIspState and CollectEvents.
                    W.d_2.f(composerImpl, (dialogState.value as DialogState).id, CollectAuthState(activity, dialogState, null))
                    W.d_2.f(composerImpl, activity.viewModel.routeEvents, CollectIspState(activity, routeState, null))
                    W.d_2.f(composerImpl, activity.viewModel.events, CollectEvents(activity, null))
                    val screenState = a7.a_2.y(activity.viewModel.screenState(), composerImpl)
                    a7.a_2.y(activity.viewModel.updateState, composerImpl)
                    val themeColors = DefaultThemeColors
                    (settingsState.value as AppSettings).colors
                    val typographyState = AppTypography
                    val localeCode = (settingsState.value as AppSettings).localeCode
                    // Locale code "ar" sets the shared typography to ArabicTypography; any other
                    // code sets DefaultTypography. The write happens every time this block runs.
                    typographyState.typography.value = if (localeCode == "ar") ArabicTypography else DefaultTypography
                    ThemeSurface(
                        themeColors,
                        typographyState,
                        e0.b_2.c(
                            1460022727, composerImpl,
                            MainScreenCallback(
                                settingsState, navController, processEvent, screenState, activity, intentState,
                                safeModeState, userState, routeState, downloadState, playerState, configState,
                                bannerState, promptState,
                            ),
                        ),
                        composerImpl,
                        384,
                        0,
                    )
                    val safeMode = safeModeState.value as Boolean
                    composerImpl.T(1239032053)
                    val changed = composerImpl.f(processEvent)
                    var watcher = composerImpl.J()
                    // The watcher is rebuilt when processEvent differs from the remembered one or
                    // nothing is stored yet, so it never keeps an earlier event sink.
                    if (changed || watcher === empty) {
                        watcher = UpdateSafeModeWatcher(processEvent, safeModeState, null)
                        composerImpl.d0(watcher)
                    }
                    val safeModeEffect = watcher as Function2<Any?, Any?, Any?>
                    composerImpl.r(false)
                    // The key is the safe-mode value read after ThemeSurface.
                    W.d_2.f(composerImpl, safeMode, safeModeEffect)
                    val settings = settingsState.value as AppSettings
                    val currentSafeMode = safeModeState.value as Boolean
                    // The settings and the current safe-mode flag are passed with StartupRouter.
                    W.d_2.h(
                        settings,
                        currentSafeMode,
                        StartupRouter(navController, activity, processEvent, safeModeState, settingsState, null),
                        composerImpl,
                    )
                }
                return Unit
            }
            28 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as W.p_2).A()) {
                    (composer as W.p_2).N()
                } else {
                    // target may be null, and it is passed through unchanged as the progress
                    // value.
                    val progress = target as Float?
                    val modifierCompanion = i0.o_2.a
                    val modifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f)
                    val composerImpl = composer as W.p_2
                    composerImpl.T(-1647318738)
                    val colorsLocal = LocalAppColors
                    val colors = composerImpl.k(colorsLocal) as ThemeColors
                    composerImpl.r(false)
                    // LocalAppColors is read twice, each time in its own group, once for the
                    // progress color and once for the track color.
                    val progressColor = colors.progressColor()
                    composerImpl.T(-1647318738)
                    val trackColors = composerImpl.k(colorsLocal) as ThemeColors
                    composerImpl.r(false)
                    val trackColor = trackColors.trackColor()
                    x.w_2.c(progress, modifier, progressColor, trackColor, 0.0f, null, composer, 48, 48)
                    C.f_2.b(composer, androidx.compose.foundation.layout.c_2.e(modifierCompanion, 16f))
                }
                return Unit
            }
            else -> {
                // In the fallback, p1 is an index passed to W.A0_2.l, and p2 is ignored.
                val index = (p1 as Number).toInt()
                (target as W.A0_2).l(index)
                return Unit
            }
        }
    }
}
