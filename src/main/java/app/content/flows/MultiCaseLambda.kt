/*
 * Bundles many unrelated callbacks into one zero-argument function: the constructor's index picks
 * one branch of invoke, and p1 and p2 carry that branch's captured receiver and argument, cast to
 * the types the branch expects. Branches cover removing a preference listener, deciding whether to
 * ask for another page of category or container data, forwarding an asset or action to a handler,
 * walking a layout node's modifier chain into a semantics configuration, placing a child, tracking
 * scroll deltas for accessibility, resolving a reflected function by JVM signature and formatting
 * an annotation as text. Mismatched captured values throw ClassCastException when invoke runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.content.flows

import I0.W0_2
import I0.Y0_2
import K.P0_2
import Aa.a
import Aa.a_3
import Aa.b
import Aa.e
import Aa.o
import Aa.s
import Ca.l
import Ca.v
import E.b
import E.f
import Ea.a
import Ea.b
import Ea.c
import Ea.v0
import F0.e
import F0.p0
import F0.q0
import Fa.e
import G.c
import G.f
import G9.c
import H0.B
import H0.C
import H0.D
import H0.E
import H0.a
import H0.applySemantics
import H0.b
import H0.c
import H0.i
import H0.n
import J9.F
import J9.a
import J9.g
import J9.h
import J9.m
import J9.n
import K.a
import K.c
import K.d
import K.u
import O0.a
import O0.b
import O0.c
import P9.Y
import P9.f
import ua.c
import Q0.b
import Q0.g
import W0.b
import W0.c
import W0.e
import Y.b
import w5.b
import android.graphics.Rect
import android.view.KeyEvent
import android.view.View
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.AndroidComposeView
import app1001.common.domain.model.Action
import app1001.common.domain.model.Asset
import app1001.common.domain.model.cms.Container
import app.feature.container.CategoryDataState
import app.feature.container.PageLoadedEvent
import app.feature.container.PagingRequestEvent
import app.ui.lambdas.ContainerViewState
import com.google.accompanist.pager.PagerState
import kotlin.jvm.internal.Ref

/**
 * index is fixed at construction, so one instance runs the same branch on every call; p1 and p2
 * stay untyped until invoke casts them.
 */
class MultiCaseLambda(val index : Int, val p1 : Any?, val p2 : Any?) : () -> Any? {

    override fun invoke(): Any? {
        // The when yields the branch's last expression; branches that only have side effects end
        // in Unit so the function still returns a value.
        return when(index){
            0 -> {
                val p1 = p1 as CmsRepository
                // p2 must be the listener object that PrefListenerLambda registered on these
                // preferences, or nothing is removed.
                p1.preferences.unregisterOnSharedPreferenceChangeListener(this.p2 as PreferenceChangeListener)
                Unit
            }
            1 -> {
                // Passes the argument and the receiver's a_3.b value to a call on the object
                // reached through a_3.a, and returns that call's result.
                val p1 = p1 as Aa.E_2 // receiver
                val proto = p2 as ia.Q // argument
                (p1.a_3.a as Aa.j_2).e.s(proto, p1.a_3.b as ka.f_2)
            }
            2 -> {
                val p2 = p2 as W.X_2 // argument
                // Reports the current offset only when more pages exist and nothing is loading;
                // for example hasMorePage true, isLoading false and offset 40 sends
                // PageLoadedEvent(40), while isLoading true sends nothing.
                val data = p2.value as CategoryDataState
                if (data.hasMorePage && !data.isLoading) {
                    (p1 as (Any?) -> Any?)(PageLoadedEvent(data.offset))
                }
                Unit
            }
            3 -> {
                val p2 = p2 as W.X_2 // argument
                val data = p2.value as CategoryDataState
                // An empty item list never requests paging, even when hasMorePage is true.
                if (data.items.isEmpty()) {
                    return Unit
                }
                // The request starts at the number of loaded items, so 20 items give
                // PagingRequestEvent(20); the loading check keeps a second request from going out
                // while one is running.
                if (!data.hasMorePage || data.isLoading) {
                    return Unit
                }
                (p1 as (Any?) -> Any?)(PagingRequestEvent(data.items.size))
                Unit
            }
            4 -> {
                val p1 = p1 as Ca.j_2 // receiver
                val p2 = p2 as ia.t_2 // argument
                // The receiver's call result is passed to n9.n_2.c1 and that value is returned.
                n9.n_2.c1((p1.l.a as Aa.j_2).e.o(p1.v, p2))
            }
            5 -> {
                // A null handler makes this branch do nothing; with the safe call, p2 is only cast
                // when a handler exists.
                val p1 = p1 as ((Asset) -> Unit)? // receiver
                p1?.invoke(p2 as Asset)
                Unit
            }
            6 -> {
                val p1 = p1 as W.E_2 // receiver
                val p2 = p2 as E.z_2 // argument
                // The state's value is read at invoke time, so the latest value goes into both
                // E.i_2 and the B0.C_2 built alongside it.
                val captured = p1.value as E.h_2
                E.i_2(p2, captured, B0.C_2(p2.b.f.value as F9.g_2, captured))
            }
            7 -> {
                val type = ((p2 as Ea.A_2).c as () -> Any?).invoke() as Ha.d_2
                p1 as Fa.f_2 // receiver
                type as Ea.y_2
            }
            8 -> {
                val p2 = p2 as W.X_2 // argument
                // The loader gets the container and its page index only when more pages exist and
                // no load is running.
                val data = p2.value as ContainerViewState
                if (data.hasMorePage && !data.isLoading) {
                    (p1 as (Container?, Int?) -> Any?)(data.container, data.pageIndex)
                }
                Unit
            }
            9 -> {
                val p1 = p1 as Fa.i_2 // receiver
                // Forces the lazy list; a null list yields an empty result instead of failing, and
                // each element is mapped with p2 as the argument.
                val supertypes = (p1.e as Lazy<*>).value as List<*>?
                (supertypes ?: emptyList<Any?>()).map { (it as Ea.e0_2).v0(p2 as Fa.f_2) }
            }
            10 -> {
                // Cases 10 to 13 differ only in the Action subtype p2 is cast to; a different
                // action type throws before the handler is called.
                val p1 = p1 as (Action) -> Unit // receiver
                val p2 = p2 as Action.Download
                p1.invoke(p2)
                Unit
            }
            11 -> {
                val p1 = p1 as (Action) -> Unit // receiver
                val p2 = p2 as Action.Share
                p1.invoke(p2)
                Unit
            }
            12 -> {
                val p1 = p1 as (Action) -> Unit // receiver
                val p2 = p2 as Action.WatchForFree
                p1.invoke(p2)
                Unit
            }
            13 -> {
                val p1 = p1 as (Action) -> Unit // receiver
                val p2 = p2 as Action.RestrictedContentPlay
                p1.invoke(p2)
                Unit
            }
            14 -> {
                val p1 = p1 as W.E_2 // receiver
                val p2 = p2 as G.d_2 // argument
                // Same shape as case 6, but the state value comes from p2.c.f instead of p2.b.f.
                val captured = p1.value as G.u_2
                G.v_2(p2, captured, B0.C_2((p2.c.f as F.U_2).value as F9.g_2, captured))
            }
            15 -> {
                p1 as o0.d_2?
                p1 ?: (p2 as H0.i0_2).let { if (it.isAttached) Yc.g_2.l(0L, z6.l_2.V(it.c)) else null }
            }
            16 -> { // Applies the semantics of each semantics node of the chain, from tail to head
                p1 as LayoutNode
                // Without the semantics bit in the head's aggregate set, no node in the chain is
                // visited and the configuration stays as it is.
                val nodes = p1.nodes
                // 8 is the semantics node kind
                if ((nodes.head.aggregateChildKindSet and 8) != 0) {
                    // Parent links lead from the tail toward the head, so nodes nearer the tail
                    // are applied to the shared configuration first.
                    var outerChild: Modifier.Node? = nodes.tail
                    while (outerChild != null) {
                        if ((outerChild.kindSet and 8) != 0) {
                            var childNode : Modifier.Node? = outerChild
                            // Queue for extra semantics delegates, created only when a wrapper
                            // holds more than one, with initial room for 16.
                            var contentNode : Y.d_2<Modifier.Node>? = null
                            while (childNode != null) {
                                if (childNode is H0.w0_2) {
                                    val semanticsNode = childNode
                                    val shouldClear = semanticsNode.shouldClearDescendantSemantics
                                    // The configuration is shared across the whole walk; a node
                                    // that clears descendants replaces it with a fresh one flagged
                                    // c, dropping everything applied before it.
                                    val config = p2 as Ref.ObjectRef<O0.j_2>
                                    // Populate the resulting configuration
                                    if(shouldClear){
                                        val cleared = O0.j_2()
                                        config.element = cleared
                                        cleared.c = true
                                    }
                                    if(semanticsNode.shouldMergeDescendantSemantics){
                                        // Sets b on whichever configuration is current, including
                                        // one just created by the clear step.
                                        config.element.b = true
                                    }
                                    semanticsNode.applySemantics(config.element)
                                }else if((childNode.kindSet and 8) != 0 && childNode is H0.l_2){
                                    // A wrapper is expanded through its delegates' child links:
                                    // the first semantics delegate becomes the next node to visit,
                                    // and further ones are queued.
                                    val wrapper = childNode as H0.l_2
                                    var wrapperChild = wrapper.b
                                    var leafCount = 0
                                    while(wrapperChild != null){
                                        if((wrapperChild.kindSet and 8) != 0){
                                            leafCount++
                                            if(leafCount == 1){
                                                childNode = wrapperChild
                                            }else if(leafCount > 1){
                                                // more than one semantics delegate: queue them
                                                if(contentNode == null){
                                                    contentNode = Y.d_2<Modifier.Node>(arrayOfNulls<Modifier.Node>(16))
                                                }
                                                // On the second delegate, the first one still held
                                                // in childNode is moved into the queue too, so every
                                                // delegate is taken from the queue in turn.
                                                if(childNode != null){
                                                    contentNode.b(childNode)
                                                    childNode = null
                                                }
                                                contentNode.b(wrapperChild)
                                            }
                                        }
                                        wrapperChild = wrapperChild.child
                                    }
                                    // a single semantics delegate is visited directly
                                    if (leafCount == 1)
                                        // continue skips the queue step, so the single delegate is
                                        // examined on the next pass of the inner loop.
                                        continue
                                }

                                // The inner loop ends once this returns null.
                                childNode = H0.e_2.f(contentNode)
                            }
                        }
                        // Moves one node toward the head; the walk stops after the head's parent
                        // link, which is null.
                        outerChild = outerChild.parent
                    }
                }
                Unit
            }
            17 -> {
                p1 as H0.Q
                // Uses the scope reached through n.i when that chain is non-null, otherwise the
                // placementScope of H0.L_2.a(p1.a).
                val scope = p1.a().n?.i ?: H0.L_2.a(p1.a).placementScope
                p2 as H0.O_2
                val layerBlock = p2.B
                val layer = p2.C
                // A non-null layer takes priority and places through p0; otherwise q0 runs with
                // layerBlock, which may be null.
                if (layer != null) {
                    val placeable: H0.i0_2 = p1.a()
                    F0.V_2.a(scope, placeable)
                    placeable.p0(d1.h_2.d(p2.D, placeable.e), p2.E, layer)
                } else if (layerBlock == null) {
                    val placeable: F0.W_2 = p1.a()
                    F0.V_2.a(scope, placeable)
                    placeable.q0(d1.h_2.d(p2.D, placeable.e), p2.E, null)
                } else {
                    val placeable: F0.W_2 = p1.a()
                    F0.V_2.a(scope, placeable)
                    placeable.q0(d1.h_2.d(p2.D, placeable.e), p2.E, layerBlock)
                }
                Unit
            }
            18 -> {
                // The callback runs only when c() returns one; a null result makes this branch do
                // nothing.
                val verbose = (p1 as H0.s0_2).a.c()
                if (verbose != null) {
                    val p2 = p2 as H0.U_2
                    val pass = H0.T_2(p2)
                    verbose(pass)
                }
                Unit
            }
            19 -> {
                p2 as PagerState
                val listener = Hb.n_2(p2, null)
                Sa.J_2.z(p1 as Xa.e_2, null, null, listener, 3)
                Unit
            }
            20 -> {
                p1 as AndroidComposeView; p2 as KeyEvent
                // Returns whatever the key dispatch returns.
                AndroidComposeView.`access$dispatchKeyEvent$s408734394`(p1, p2)
            }
            21 -> {
                p1 as AndroidComposeView; p2 as g1.h_2
                // Removes the view without requesting layout, then drops both directions of the
                // mapping, using the node removed from holderToLayoutNode as the key for
                // layoutNodeToHolder.
                with(p1.androidViewsHandler) {
                    removeViewInLayout(p2)
                    layoutNodeToHolder.remove(holderToLayoutNode.remove(p2))
                }
                with(p1) {
                    // Resets accessibility importance to auto once the view is detached.
                    p2.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
                }
                Unit
            }
            22 -> {
                p1 as W0_2; p2 as I0.L_2
                // c and d hold the scroll values seen on the previous call; for example a previous
                // x of 100 and a current value of 130 give dxRaw 30, while a null previous value
                // gives 0.
                val horizontal = p1.e
                val vertical = p1.f
                val previousX = p1.c
                val previousY = p1.d
                // Scroll deltas since the previous observation
                val dxRaw = if (horizontal != null && previousX != null) {
                    ((horizontal.a as () -> Any?).invoke() as Number).toFloat() - previousX
                } else {
                    0f
                }
                val dyRaw = if (vertical != null && previousY != null) {
                    ((vertical.a as () -> Any?).invoke() as Number).toFloat() - previousY
                } else {
                    0f
                }
                // With no movement on either axis nothing is invalidated, but the current values
                // are still stored below.
                if (dxRaw != 0f || dyRaw != 0f) {
                    val id = p2.v(p1.a)
                    // Updates the screen bounds of the focused node's accessibility info; an
                    // IllegalStateException thrown while doing so is swallowed, so scroll handling
                    // goes on.
                    val focused = p2.k().f(p2.l) as Y0_2?
                    if (focused != null) {
                        try {
                            val nodeInfo = p2.m_2
                            if (nodeInfo != null) {
                                val focusedRect: Rect = p2.b(focused)
                                nodeInfo.a.setBoundsInScreen(focusedRect)
                            }
                        } catch (e: IllegalStateException) {
                        }
                    }
                    p2.a.invalidate()
                    val scrolled = p2.k().f(id) as Y0_2?
                    val layoutNode = scrolled?.a?.c
                    // Axes are recorded under id and r is called only when the scrolled entry
                    // exists and has a layout node.
                    if (layoutNode != null) {
                        if (horizontal != null) {
                            p2.o.i(id, horizontal)
                        }
                        if (vertical != null) {
                            p2.p.i(id, vertical)
                        }
                        p2.r(layoutNode)
                    }
                }

                // Remember the current scroll values for the next call
                if (horizontal != null) {
                    // Stored after the delta check, so the next call measures movement from these
                    // values.
                    p1.c = (horizontal.a as () -> Any?).invoke() as Float?
                }
                if (vertical != null) {
                    p1.d = (vertical.a as () -> Any?).invoke() as Float?
                }
                Unit
            }
            23 -> {
                p1 as J9.I_2
                p2 as String
                val owner = p1.g
                val signature = p1.h
                val members: Collection<*>
                val functions = ArrayList<Any?>()
                // The name <init> selects candidates from owner.m(); any other name looks up
                // members by name through n.
                if (p2 == "<init>") {
                    members = n9.n_2.c1(owner.m()) as Collection<*>
                    for (member in members) {
                        member as P9.j_2
                        // For members that pass both the Y() and qa.h_2.c checks, the raw
                        // signature is checked against constructor-impl and )V, and an
                        // IllegalArgumentException is thrown when either check fails. The part H0
                        // returns before V is then joined with text derived from the class id.
                        val memberSignature = if (member.Y()) {
                            if (qa.h_2.c(member.f())) {
                                val raw = J9.z0_2.c(member).h()
                                if (!Qa.u_2.l0(raw, "constructor-impl", false) || !Qa.u_2.c0(raw, ")V", false)) {
                                    throw IllegalArgumentException("Invalid signature of $member: $raw")
                                }
                                val prefix = Qa.m.H0(raw, "V")
                                val classId = ua.d_2.f(member.f())!!
                                prefix + ma.b_2.b(classId.c())
                            } else {
                                J9.z0_2.c(member).h()
                            }
                        } else {
                            J9.z0_2.c(member).h()
                        }
                        // A candidate is kept only when its computed signature equals the
                        // requested one exactly.
                        if (memberSignature == signature) {
                            functions.add(member)
                        }
                    }
                } else {
                    members = owner.n(na.f_2.e(p2))
                    for (member in members) {
                        if (J9.z0_2.c(member as P9.u_2).h() == signature) {
                            functions.add(member)
                        }
                    }
                }

                // Exactly one match is required; zero or several matches throw, listing all
                // candidates one per line, or saying no members found when there are none.
                if (functions.size != 1) {
                    val joined = n9.n_2.C0(members, "\n", null, null, J9.b_2.o, 30)
                    throw J9.u0_2(
                        "Function '$p2' (JVM signature: $signature) not resolved in $owner:" +
                            (if (joined.length == 0) " no members found" else "\n" + joined)
                    )
                }

                // Returns the single matching member.
                n9.n_2.R0(functions) as P9.u_2
            }
            24 -> {
                p1 as J9.r0_2
                val params = p1.a.F()
                var result: Any? = emptyList<Any?>()
                // An empty parameter list returns an empty list without creating the lazy
                // parameterized type.
                if(!params.isEmpty()){
                    // One lazy value is created for all parameters, so it is computed at most once
                    // per call.
                    val parameterizedType = lazy(LazyThreadSafetyMode.PUBLICATION, J9.q0_2(p1, 0))

                    result = (params as Iterable<*>).mapIndexed { i, item ->
                        val parameter = item as Ea.T_2
                        // c() true maps to G9.A_2.c; otherwise ordinal 0 uses t6.g_2.w, 1 wraps
                        // the type as IN, 2 as OUT, and any other ordinal throws.
                        if (parameter.c()) {
                            G9.A_2.c
                        } else {
                            // The Java type is only built when p2 is non-null; it takes the
                            // parameter index i and shares the lazy value.
                            val javaType = if ((p2 as (() -> Any?)?) == null) null else J9.p0_2(p1, i, 0, parameterizedType)
                            val type = J9.r0_2(parameter.b(), javaType)
                            when (parameter.a().ordinal) {
                                0 -> t6.g_2.w(type)
                                1 -> G9.A_2(G9.B_2.IN, type)
                                2 -> G9.A_2(G9.B_2.OUT, type)
                                else -> throw G2.c_2(0)
                            }
                        }
                    }
                }
                result
            }
            25 -> {
                p1 as W0.z_2; p2 as W.X_2

                // Writes p1 only when Q0.H_2.a is false for the two b fields or the c fields
                // differ, so an equal value leaves the state untouched.
                if (!Q0.H_2.a(p1.b, (p2.value as W0.z_2).b) || p1.c != (p2.value as W0.z_2).c) {
                    p2.value = p1
                }
                Unit
            }
            26 -> {
                // A null p0 falls through to p2.
                val p0 = p1 as P0_2?
                var text: Q0.f_2?
                if (p0 != null) {
                    val observers = p0.d
                    // With no observers the cached text is reused; otherwise text is rebuilt from
                    // a, each observer gets a scope around the builder, and the result replaces
                    // the cache.
                    if (observers.isEmpty()) {
                        text = p0.c
                    } else {
                        val builder = Q0.c_2()
                        builder.b(p0.a)
                        val scope = K.o0_2(builder)
                        val size = observers.size
                        for (i in 0 until size) {
                            (observers.get(i) as (Any?) -> Any?).invoke(scope)
                        }
                        text = builder.g()
                    }
                    p0.c = text
                    if (text != null) {
                        return text
                    }
                }

                // Reached when p0 is null or the resulting text is null.
                p2 as Q0.f_2
            }
            27 -> {
                p1 as K.e0_2
                p2 as W0.m // value
                // Passes the value's e, wrapped in W0.l_2, to the u callback and always reports
                // true.
                p1.u.invoke(W0.l_2(p2.e))
                true
            }
            28 -> {
                p1 as Class<*>? // clazz
                p2 as Map<*, *> // attributeMap
                // Builds @ plus the class's canonical name, then the map entries formatted by
                // K9.e_2.g, separated by a comma and space, inside parentheses; a null class
                // throws NullPointerException.
                StringBuilder("@").apply {
                    append(p1!!.canonicalName)
                    n9.n_2.B0(
                        p2.entries,
                        this,
                        ", ",
                        "(",
                        ")",
                        K9.e_2.g,
                        48
                    )
                }.toString()
            }
            else -> {
                // Every index outside 0 to 28, negatives included, lands here and returns the b
                // field of the w5.a_2.i0 result.
                val context = p1 as q9.j_2 // receiver
                val delegate = L7.j_2(p2 as a8.e_2, null)
                w5.a_2.i0(Sa.f0_2.a, context, false, delegate).b
            }
        }
    }
}
