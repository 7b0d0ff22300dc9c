/*
 * Packs many unrelated zero-argument actions into one callable: the constructor stores a target
 * and an integer id, and invoke switches on the id, casts the target to the type that branch
 * expects and runs that branch's work. Every branch casts without checking, so a target that does
 * not match its id throws ClassCastException. Results differ by branch: some return Unit, others a
 * hash, a Boolean, a File, a service or a list, so callers must know which id they built.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class, androidx.compose.material.ExperimentalMaterialApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.details.ui

import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import app1001.common.domain.model.MediaAsset
import app.content.ContentEventsImpl
import app.events.AssetEvent
import app.favorites.FavoritesRefresh
import app.ui.image.contentEvents
import app.ui.image.packFloats
import java.io.File
import Ca.*
import d1.*
import Ea.*
import K.*
import K7.*
import M.*
import N.*
import N7.*
import O9.*
import P.*
import P9.*
import Q1.*
import Q9.*
import S9.*
import T.*
import a8.*
import ya.*

/**
 * Zero-argument callback whose work on [target] is selected by [id].
 */
class DeferredCall(private val target: Any?, private val id: Int) : () -> Any? {

    // This constructor ignores owner and always selects branch 18, with state as the target.
    constructor(owner: P.r2_2, state: P.h1_2) : this(state, 18)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (id) {
        // Id 0 treats the target as a one-argument function, hands it FavoritesRefresh and returns
        // Unit rather than the function's result.
        0 -> {
            (target as (Any?) -> Unit).invoke(FavoritesRefresh)
            Unit
        }
        // Id 1 only checks the target's type and returns it unchanged.
        1 -> target as Q0.f_2
        2 -> {
            (target as y.m).a.value = y.j_2.a
            Unit
        }
        3 -> (target as K.e0_2).d()
        4 -> K.J0(target as z.Z_2, 0.0f)
        5 -> {
            // Id 5 packs the target's two float fields a and b into a single value with packFloats
            // before passing it to d1.h_2.
            val rect = target as d1.i_2
            d1.h_2(packFloats(rect.a, rect.b))
        }
        // Id 6 joins several elements with plus: the target's field a goes in the middle, and an
        // Sa.G_2 named ktor-okhttp-context goes last.
        6 -> t6.i_2.X(Sa.L0_2(null), V0.t_2(Sa.E_2.a, 1))
            .plus((target as K7.e_2).a)
            .plus(Sa.G_2("ktor-okhttp-context"))
        7 -> {
            // Content-aware hash of a map whose values may be arrays.
            var hash = 0
            for ((key, value) in target as Map<String, Any>) {
                // Arrays are hashed by content, so two maps holding equal arrays in different
                // instances produce the same hash.
                val valueHash = when (value) {
                    is BooleanArray -> value.contentHashCode()
                    is CharArray -> value.contentHashCode()
                    is ByteArray -> value.contentHashCode()
                    is ShortArray -> value.contentHashCode()
                    is IntArray -> value.contentHashCode()
                    is FloatArray -> value.contentHashCode()
                    is LongArray -> value.contentHashCode()
                    is DoubleArray -> value.contentHashCode()
                    is Array<*> -> value.contentHashCode()
                    else -> value.hashCode()
                }
                // Each entry adds its own term, so entry order does not matter and the sum wraps
                // on Int overflow. Example: a key hash of 2 and a value hash of 5 give 5 xor 254 =
                // 251.
                hash += valueHash xor (key.hashCode() * 127)
            }
            // An empty map hashes to 0.
            hash
        }
        8 -> {
            // Id 8 sends an AssetEvent for the target MediaAsset; the cast to ContentEventsImpl
            // throws if contentEvents returns another implementation.
            val events = contentEvents()
            val event = AssetEvent(target as MediaAsset, 1)
            (events as ContentEventsImpl).send(event)
            Unit
        }
        9 -> ((target as a8.e_2) as a8.d_2).e()
        10 -> {
            (target as () -> Unit).invoke()
            Unit
        }
        11 -> {
            // Id 11 looks up the input-method service through the context of the View stored in
            // the target's field b.
            val systemService = ((target as M.t_2).b as View).context.getSystemService("input_method")
            systemService as InputMethodManager
        }
        // Id 12 opens a BaseInputConnection on the target's field a with fullEditor set to false.
        12 -> BaseInputConnection((target as M.z_2).a, false)
        13 -> {
            // Ids 13 and 14 follow the same steps: clear one field on the target, pass the target
            // to its class's y, then report true.
            val handler = target as N.h_2
            handler.p = null
            N.h_2.y(handler)
            true
        }
        14 -> {
            val handler = target as N.k_2
            handler.l = null
            N.k_2.y(handler)
            true
        }
        15 -> (target as N7.t_2).c
        16 -> {
            val builtins = target as O9.j_2
            // Id 16 consumes the stored initializer once: f is cleared after use, so a second call
            // on the same target finds null and throws AssertionError.
            val initializer = builtins.f
                ?: throw AssertionError("JvmBuiltins instance has not been initialized properly")
            val settings = initializer.invoke() as O9.i_2
            builtins.f = null
            settings
        }
        17 -> P.R0_2.a(target as P.R0_2).a0(P.Q0_2.c)
        18 -> {
            val state = target as P.h1_2
            // Id 18 does nothing unless state.a is set; the parent call then runs only when
            // state.c and its field b are both non-null.
            if (state.a != null) {
                n9.t_2.k0(state.b, P.r_2(null, 12))
                val scope = state.c
                if (scope != null) {
                    val parent = scope.b
                    if (parent != null) {
                        parent.o(scope, null)
                    }
                }
            }
            Unit
        }
        19 -> (target as P.A0_2<*>).i.value as Map<*, *>
        20 -> ((target as P9.O_2).b as (Any?) -> Any?).invoke(Fa.KotlinTypeRefinerDefault) as xa.n_2
        // Id 21 returns the target with no cast at all, so null passes through.
        21 -> target
        22 -> {
            // Id 22 takes the file from the producer function in field a and records its absolute
            // path in the shared set j.
            val dataStore = target as Q1.H_2
            val file = (dataStore.a as () -> Any?).invoke() as File
            val absolutePath = file.absolutePath
            // Each file may back only one active DataStore.
            synchronized(Q1.H_2.k) {
                // The contains check and the add run under the same lock k, so two threads cannot
                // both pass the check for one path.
                val activeFiles = Q1.H_2.j
                if (activeFiles.contains(absolutePath)) {
                    throw IllegalStateException(
                        "There are multiple DataStores active for the same file: " + file +
                            ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).",
                    )
                }
                // A later call with the same path, from any target, throws IllegalStateException
                // before adding it.
                activeFiles.add(absolutePath)
            }
            file
        }
        23 -> {
            val scope = target as Q9.j_2
            scope.a.i(scope.b).h()
        }
        24 -> {
            // Id 24 returns true only when state.g and state.h both currently hold non-null
            // values.
            val state = target as R.i_2
            (state.g.value as d1.i_2?) != null && (state.h.value as d1.j_2?) != null
        }
        25 -> {
            val state = target as S.a_2
            // Id 25 flips the Boolean in state.j; a null or non-Boolean value makes the cast
            // throw.
            state.j.value = !(state.j.value as Boolean)
            Unit
        }
        26 -> {
            H0.e_2.m(target as S.b_2)
            Unit
        }
        27 -> {
            // Constructors of the class behind a type alias, rebound to the alias.
            val typeAlias = target as S9.f_2
            val aliasDescriptor = typeAlias as Ca.w_2
            val classDescriptor = aliasDescriptor.L0()
            // When L0 returns null, the result is an empty list.
            if (classDescriptor == null) {
                emptyList<S9.Q>()
            } else {
                classDescriptor.r().mapNotNull { constructor: S9.l_2 ->
                    val storageManager = typeAlias.f
                    val substitutor =
                        if (aliasDescriptor.L0() == null) null else Ea.Z_2.d(aliasDescriptor.M0())
                    // A constructor is dropped from the result, not failed, when the substitutor,
                    // the substituted constructor or the value parameters come back null, so the
                    // list can be shorter than r().
                    if (substitutor == null) return@mapNotNull null
                    val substituted = constructor.c_4(substitutor) ?: return@mapNotNull null
                    val original = constructor as S9.w_2
                    val aliasConstructor = S9.Q(
                        storageManager,
                        typeAlias,
                        substituted,
                        null,
                        (constructor as L4.f_2).annotations,
                        original.kind,
                        typeAlias.source,
                    )
                    val valueParameters =
                        S9.P0(aliasConstructor, original.C(), substitutor, false, false, null)
                            ?: return@mapNotNull null
                    val returnType =
                        Ea.c_2.z(Ea.c_2.k((substituted as S9.w_2).h.r0()), aliasDescriptor.h())
                    val dispatchReceiver = original.k
                    val emptyAnnotations = Q9.g_2.a
                    val receiverParameter = if (dispatchReceiver != null) {
                        qa.m.k(
                            aliasConstructor,
                            substitutor.g(dispatchReceiver.type, Ea.f0_2.INVARIANT),
                            emptyAnnotations,
                        )
                    } else {
                        null
                    }
                    val ownerClass = aliasDescriptor.L0()
                    val contextReceivers = if (ownerClass != null) {
                        // Each context receiver's name is na.g_2.b, an underscore and its
                        // zero-based index, so the third receiver ends in _2.
                        original.k0().mapIndexed { index, receiver: S9.x_2 ->
                            val receiverType = substitutor.g(receiver.type, Ea.f0_2.INVARIANT)
                            val label = (receiver.L0() as ya.a_2).J0()
                            S9.x_2(
                                ownerClass,
                                ya.a_2(ownerClass, receiverType, label),
                                emptyAnnotations,
                                na.f_2.e(na.g_2.b + "_" + index),
                            )
                        }
                    } else {
                        emptyList()
                    }
                    // Every part built above goes into Q0 before the alias constructor is
                    // returned.
                    aliasConstructor.Q0(
                        receiverParameter,
                        null,
                        contextReceivers,
                        typeAlias.j(),
                        valueParameters,
                        returnType,
                        P9.y_2.FINAL,
                        typeAlias.g,
                    )
                    aliasConstructor
                }
            }
        }
        28 -> (target as S9.T_2).m.value as List<*>
        else -> {
            // Any id above 28, or any negative id, lands here: the target must be a T.P0_2, and
            // its callback b runs only while state.k is false.
            val state = target as T.P0_2
            if (!(state.k.value as Boolean)) {
                val callback = state.b
                if (callback != null) {
                    callback.invoke()
                }
            }
            Unit
        }
    }
}
