/*
 * Implements one zero-argument callback whose branch is picked by caseId, with two captured values
 * that each branch casts to the types it needs. Some branches forward a captured item, or
 * something derived from it, to a captured handler. Others dispatch an event and then run a
 * completion callback, update state objects, compute a text offset, build descriptor objects,
 * resolve a preferences file path or build log strings. Branches run only for their side effects
 * return Unit, and the others return the object they build. A captured value of the wrong type for
 * the chosen case fails with ClassCastException when invoke runs.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class, androidx.compose.material.ExperimentalMaterialApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.episodes

import app1001.common.domain.model.Episode
import app1001.common.domain.model.createDownloadMedia
import app1001.common.domain.model.download.DownloadItem
import app1001.common.domain.model.download.DownloadItemEpisode
import app1001.common.domain.model.download.DownloadItemMovie
import app1001.common.domain.model.download.DownloadItemShow
import dialogs.BareEvent
import dialogs.TextEvent
import downloads.MediaHandler
import episodelist.EpisodeHandler
import events.NumberState
import events.SimpleEvent
import store.EventDispatcher

import Ea.Z_2
import K.Q
import O.J_2
import O.N_2
import P.A0_2
import P.B0_2
import P.J0
import P.R0_2
import P.S0_2
import T.f0_2
import T.x0_2
import T.y0_2
import T4.M0_2
import W.X_2

import com.amplitude.android.sessionreplay.SessionReplay
import com.amplitude.android.sessionreplay.config.ConfigManager

import android.content.Context
import android.webkit.WebView

import java.io.File
import java.lang.ref.WeakReference
import java.lang.reflect.Method

import kotlin.jvm.internal.Lambda
import A1.*
import Ca.*
import Ea.*
import K.*
import O.*
import O.d
import O9.*
import P.*
import P9.*
import Q0.*
import S9.*
import T.*
import U.*
import W.*
import Z9.*
import ba.*
import ca.*
import d1.*
import t.*

class SwitchFunction(
    private val caseId: Int,
    private val captured0: Any?,
    private val captured1: Any?
) : Lambda<Any?>(0), Function0<Any?> {
    // Fixes the case to 23, so invoke dispatches a SimpleEvent and then calls onDone.
    constructor(dispatcher: EventDispatcher, onDone: () -> Any?) : this(23, dispatcher, onDone)
    // The arguments are stored in swapped order: the title becomes captured0 and the manager
    // captured1, as case 20 expects.
    constructor(manager: ConfigManager, title: String) : this(20, title, manager)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // caseId 29, and any value not listed, falls through to the final else branch.
        return when (caseId) {
            0 -> {
                (captured0 as EpisodeHandler).invoke(captured1 as Episode)
                Unit
            }
            1 -> {
                val id = (captured1 as DownloadItemShow).id
                (captured0 as (String) -> Any?).invoke(id)
                Unit
            }
            2 -> {
                (captured0 as (DownloadItem) -> Any?).invoke(captured1 as DownloadItem)
                Unit
            }
            3 -> {
                val media = createDownloadMedia(captured1 as DownloadItemMovie)
                (captured0 as MediaHandler).invoke(media)
                Unit
            }
            4 -> {
                val media = createDownloadMedia(captured1 as DownloadItemEpisode)
                (captured0 as MediaHandler).invoke(media)
                Unit
            }
            5 -> {
                // size packs two 32-bit halves into one Long, and the high half is later halved as
                // a distance limit.
                val size = ((captured1 as X_2).value as d1.j_2).a
                val manager = captured0 as J_2
                // A null position leaves the offset at its initial value.
                val position = manager.g()
                // Stays the unspecified offset unless a handle position can be computed
                var offset = 9205357640488583168L
                if (position != null) {
                    var text: Q0.f_2? = null
                    val fieldState = manager.d
                    if (fieldState != null) {
                        text = fieldState.a.a
                    }
                    if (text != null && text.a.length != 0) {
                        val handle = manager.p.value as Q?
                        val branch = if (handle == null) -1 else N_2.`$SwitchMap$K$Q`[handle.ordinal]
                        if (branch != -1) {
                            // The same packed Long supplies the index: branches 1 and 2 take its
                            // high 32 bits and branch 3 its low 32 bits. For b = (5L shl 32) or 9,
                            // that gives 5 or 9.
                            val index = if (branch == 1 || branch == 2) {
                                (manager.j().b shr 32).toInt()
                            } else {
                                // Any other mapped branch throws G2.c_2.
                                if (branch != 3) {
                                    throw G2.c_2(0)
                                }
                                (manager.j().b and 0xffffffffL).toInt()
                            }
                            val layoutState = manager.d
                            if (layoutState != null) {
                                val layout = layoutState.d()
                                if (layout != null) {
                                    val textState = manager.d
                                    if (textState != null) {
                                        val layoutText = textState.a.a
                                        if (layoutText != null) {
                                            // The mapped index is clamped to 0..text length, so a
                                            // result of 12 on 10-character text becomes 10.
                                            val offsetIndex = manager.b.e(index).coerceIn(0, layoutText.a.length)
                                            val x = o0.c_2.d(layout.d(position.a))
                                            val multiParagraph = layout.a
                                            val line = multiParagraph.e(offsetIndex)
                                            val lineLeft = multiParagraph.f(line)
                                            val lineRight = multiParagraph.g(line)
                                            // Taking min and max of the two line bounds keeps the
                                            // clamp valid whichever bound is larger.
                                            val clampedX = x.coerceIn(Math.min(lineLeft, lineRight), Math.max(lineLeft, lineRight))
                                            // The offset is set only if size equals 0 or x lies
                                            // within half of size's high 32 bits of the line. With
                                            // a half-width of 20, x = 130 and a line spanning
                                            // 0..100, the distance is 30, so the offset stays
                                            // unset.
                                            if (d1.j_2.a(size, 0L) || !(Math.abs(x - clampedX) > (size shr 32).toInt() / 2)) {
                                                val paragraph = multiParagraph.b
                                                val top = paragraph.d(line)
                                                // The vertical coordinate is the midpoint between
                                                // paragraph.d(line) and paragraph.b(line).
                                                offset = O6.a_2.c(clampedX, (paragraph.b(line) - top) / 2 + top)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                o0.c_2(offset)
            }
            6 -> {
                val customizer = captured0 as O9.g_2
                // The same module is passed to customizer.b and supplies the supertypes.
                val module = customizer.a
                val containingDeclaration = customizer.b.invoke(module) as P9.k_2
                val supertypes = w6.k_2.D(module.e.e())
                val storageManager = captured1 as Da.l_2
                // Builds an abstract interface descriptor named O9.cloneableName inside the
                // declaration returned by customizer.b, then finishes it with N before returning
                // it.
                val classDescriptor = S9.n_2(
                    containingDeclaration, O9.cloneableName, P9.y_2.ABSTRACT, P9.f_2.INTERFACE, supertypes, storageManager
                )
                classDescriptor.N(O9.a_2(storageManager, classDescriptor), n9.x_2.a, null)
                classDescriptor
            }
            7 -> {
                val builtIns = captured0 as O9.j_2
                val module = builtIns.k()
                // Jb.h_2 wraps builtIns as the computation for the new O9.p_2.
                val computation = Jb.h_2(builtIns, 16)
                O9.p_2(module, captured1 as Da.l_2, computation)
            }
            8 -> {
                val settings = captured0 as O9.p_2
                val module = settings.g().a
                val classId = O9.cloneableClassId
                val ownerModule = settings.g().a
                // Resolves O9.cloneableClassId in the settings' module through a Y2.g_2 built from
                // the captured storage manager, and returns the result of h().
                P9.w_2.f(module, classId, Y2.g_2(captured1 as Da.l_2, ownerModule)).h()
            }
            9 -> {
                val descriptor = captured0 as ca.i_2
                val context = descriptor.j
                val components = context.b as ba.a_2
                // The existing components are copied field by field into a new ba.a_2, so the
                // returned ca.i_2 gets its own components object.
                val copiedComponents = ba.a_2(
                    components.a, components.b, components.c, components.d, components.e, components.f,
                    components.h, components.i, components.j, components.k, components.l, components.m,
                    components.n, components.o, components.p, components.q, components.r, components.s,
                    components.t, components.u, components.v, components.w
                )
                val resolverContext = A1.f_2(copiedComponents, context.c as ba.f_2, context.d as Lazy<*>)
                val containingDeclaration = descriptor.f_4()
                val outerClass = captured1 as P9.e_2
                // The new descriptor keeps the original's containing declaration and its h value,
                // with captured1 as its outer class.
                ca.i_2(resolverContext, containingDeclaration, descriptor.h, outerClass)
            }
            10 -> {
                val state = captured0 as P.B_2
                val n = state.n
                // A NaN result from c skips the target update, but f still runs with captured1.
                val velocity = state.d().c(captured1)
                if (!velocity.isNaN()) {
                    val target = n.a
                    // The target's j value is set to the velocity and its k value reset to 0
                    // before g(null) runs.
                    target.j.l(velocity)
                    target.k.l(0.0f)
                    state.g(null)
                }
                state.f(captured1)
                Unit
            }
            11 -> {
                val sheetState = captured0 as R0_2
                // The launch starts only when the predicate accepts Closed, and the branch returns
                // true in either case.
                if (sheetState.a.d.invoke(S0_2.Closed) as Boolean) {
                    Sa.J_2.z(captured1 as Xa.e_2, null, null, J0(sheetState, null), 3)
                }
                true
            }
            // Only builds an A0_2 from the two captured values and returns it.
            12 -> A0_2(captured0 as B0_2, captured1 as Function1<*, *>)
            13 -> {
                val typeAlias = captured0 as S9.Q
                val storageManager = typeAlias.E
                // captured1 is cast to S9.l_2, L4.f_2 and S9.w_2, so the object must implement all
                // three.
                val underlying = captured1 as S9.l_2
                val annotations = (underlying as L4.f_2).annotations
                val function = captured1 as S9.w_2
                val kind = function.kind
                val typeAliasDescriptor = typeAlias.F
                val source = (typeAliasDescriptor as S9.q).source
                // This copy is always built, but it is returned only when a substitutor exists.
                val substitutedFunction: S9.w_2 =
                    S9.Q(storageManager, typeAlias.F, underlying, typeAlias, annotations, kind, source)
                val aliasType = typeAliasDescriptor as Ca.w_2
                // The substitutor exists only when L0() is non-null, and the branch returns null
                // otherwise.
                val substitutor = if (aliasType.L0() == null) null else Z_2.d(aliasType.M0())
                var result: Any? = null
                if (substitutor != null) {
                    // The dispatch receiver and each context receiver are substituted one by one.
                    val dispatchReceiver = function.k?.c(substitutor)
                    val contextReceivers = function.k0().map { receiver -> (receiver as S9.x_2).c(substitutor) }
                    val classDescriptor = typeAliasDescriptor as S9.f_2
                    substitutedFunction.Q0(
                        null, dispatchReceiver, contextReceivers, classDescriptor.j(), typeAlias.C(), typeAlias.h!!,
                        P9.y_2.FINAL, classDescriptor.g
                    )
                    result = substitutedFunction
                }
                result
            }
            14 -> {
                val sheetState = captured0 as x0_2
                if (sheetState.c.d.invoke(y0_2.PartiallyExpanded) as Boolean) {
                    Sa.J_2.z(captured1 as Xa.e_2, null, null, f0_2(sheetState, null), 3)
                }
                true
            }
            15 -> {
                val context = captured0 as Context
                val name = (captured1 as T1.b_2).a
                // With a name of "settings", the path becomes
                // filesDir/datastore/settings.preferences_pb under the application context.
                val fileName = "$name.preferences_pb"
                File(context.applicationContext.filesDir, "datastore/$fileName")
            }
            16 -> {
                val views = captured0 as ArrayList<*>
                val node = captured1 as F0.v_2
                var composition: Y.d_2<*>? = null
                try {
                    // The method comes from a lazy value, and if it is null, found is null too.
                    val method = T4.r_2.f.value as Method?
                    val found = method?.invoke(node)
                    // Only a Y.d_2 result is kept, so any other return value also leaves the
                    // composition null.
                    if (found is Y.d_2<*>) {
                        composition = found
                    }
                } catch (e: Throwable) {
                    // A failed reflective lookup leaves the composition unset
                }
                // The WeakReference may wrap null whenever the lookup fails or returns another
                // type.
                T4.H_2(views, WeakReference(composition))
            }
            // Serializes the captured event with the SessionReplay gson instance.
            17 -> "Created meta event " + (captured0 as SessionReplay).gson.toJson(captured1 as T4.Z_2)
            // Reports the captured list's size and the c value of the M0_2 as the byte count.
            18 -> "Uploaded ${(captured0 as ArrayList<*>).size} rrweb events, ${(captured1 as M0_2).c} bytes uploaded."
            19 -> "[WebView] Injected rrweb script into " + (captured0 as WebView).url + ": " + (captured1 as String)
            // Builds a bordered multi-line summary headed by the title, and trimIndent strips the
            // shared indentation.
            20 -> {
                val configManager = captured1 as ConfigManager
                // sampling and privacy may be null, in which case their fields print as "null".
                val replayConfig = configManager.sessionReplayConfig
                val sampling = replayConfig.samplingConfig
                val privacy = replayConfig.privacyConfig
                """
                -------------------------------------------
                ${captured0 as String}
                  configSource: ${configManager.configSource}
                  apiKey: ${configManager.apiKey?.let { "****" }}
                  optOut: ${configManager.optOut}
                  enableRemoteConfig: ${configManager.enableRemoteConfig}
                  captureEnabled: ${sampling?.captureEnabled}
                  sampleRate: ${sampling?.sampleRate}
                  maskLevel: ${privacy?.maskLevel}
                -------------------------------------------
            """.trimIndent()
            }
            // Follows the same pattern as case 10 on a U.q state, using h(null) to clear and
            // g(captured1) to finish.
            21 -> {
                val state = captured0 as U.q
                val n = state.n
                val velocity = state.d().c(captured1)
                if (!velocity.isNaN()) {
                    val target = n.a
                    target.j.l(velocity)
                    target.k.l(0.0f)
                    state.h(null)
                }
                state.g(captured1)
                Unit
            }
            // Iterates the occupied slots of t.B_2, passing each element to w on the captured
            // W.u_2.
            22 -> {
                val set = captured0 as t.B_2
                val elements = set.b
                val metadata = set.a
                // A metadata array shorter than two entries gives a negative lastIndex, so no slot
                // is visited.
                val lastIndex = metadata.size - 2
                // Visits every occupied slot; a control byte below 0x80 marks a full slot
                if (lastIndex >= 0) {
                    var groupIndex = 0
                    while (true) {
                        var group = metadata[groupIndex]
                        // A group is scanned unless the bit test finds that every one of its bytes
                        // has the top bit set and the lowest bit clear.
                        if ((group.inv() shl 7) and group and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                            // Groups before lastIndex get 8 slots and the group at lastIndex gets
                            // 7, because the shifted complement is 0 for a negative difference and
                            // 1 for zero.
                            val count = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                            for (slot in 0 until count) {
                                // The element for a slot sits at groupIndex times 8 plus slot, so
                                // slot 3 of group 2 reads element 19.
                                if ((group and 0xffL) < 128L) {
                                    (captured1 as W.u_2).w(elements[(groupIndex shl 3) + slot])
                                }
                                // Shifting right by 8 brings the next slot's control byte into the
                                // low byte.
                                group = group shr 8
                            }
                            // A scanned group with fewer than 8 slots is the last one, so the loop
                            // ends there.
                            if (count != 8) {
                                break
                            }
                        }
                        // Ends the loop when the last group had no slot to scan.
                        if (groupIndex == lastIndex) {
                            break
                        }
                        groupIndex++
                    }
                }
                Unit
            }
            // Sends the event before running the completion callback.
            23 -> {
                (captured0 as EventDispatcher).invoke(SimpleEvent())
                (captured1 as () -> Any?).invoke()
                Unit
            }
            // The number may be null, and it is passed to the handler unchanged.
            24 -> {
                val number = (captured1 as NumberState).number
                (captured0 as (Int?) -> Any?).invoke(number)
                Unit
            }
            25 -> {
                (captured0 as EventDispatcher).invoke(BareEvent())
                (captured1 as () -> Any?).invoke()
                Unit
            }
            // Wraps the captured text in a TextEvent and dispatches it.
            26 -> {
                val dispatcher = captured0 as EventDispatcher
                val text = captured1 as String
                dispatcher.invoke(TextEvent(text))
                Unit
            }
            // Looks up the b_2's a value through the context's components and returns the result
            // of h().
            27 -> ((captured0 as A1.f_2).b as ba.a_2).o.e.i((captured1 as Z9.b_2).a).h()
            // Reads the annotations from the captured P9.g_2, while the else branch takes a Q9.h_2
            // directly.
            28 -> {
                val annotations = (captured1 as P9.g_2).annotations
                val context = captured0 as A1.f_2
                val components = context.b as ba.a_2
                // Reading context.e's value forces the lazy qualifier lookup, which may yield
                // null.
                val qualifiers = (context.e as Lazy<*>).value as Y9.u_2?
                components.q.b(qualifiers, annotations)
            }
            else -> {
                // Handles case 29 and any unlisted caseId, passing the captured annotations
                // straight to components.q.b.
                val context = captured0 as A1.f_2
                val annotations = captured1 as Q9.h_2
                val components = context.b as ba.a_2
                val qualifiers = (context.e as Lazy<*>).value as Y9.u_2?
                components.q.b(qualifiers, annotations)
            }
        }
    }
}
