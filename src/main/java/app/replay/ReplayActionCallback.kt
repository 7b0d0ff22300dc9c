/*
 * Runs one of many deferred actions chosen by kind, casting payload to the type that branch needs,
 * so a mismatched payload fails with ClassCastException. Kinds 0 to 6 only build log text from the
 * payload, so the text is formed when invoke runs, not when the callback is created. The other
 * kinds do work on the payload, such as grouping entries, resuming a frame awaiter, notifying
 * observers or sending commands. They return either a computed value or Unit.
 */
package app.replay

import W.a
import W.b
import W.d
import W.r
import W.t
import Y9.a
import Y9.b
import Y9.c
import Z9.d
import V9.a
import V9.b
import na.b
import ca.b
import A1.b
import ca.c
import ca.j
import ba.a
import ba.d
import eb.a
import gb.k
import o0.a
import o0.e
import a1.b
import g0.a
import g0.b
import g0.c
import f0.e
import t.b
import t.c
import t.d
import android.content.Context
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import com.amplitude.android.internal.locators.ComposeViewTargetLocator
import com.amplitude.android.sessionreplay.config.ConfigManager
import commands.CreateCommand
import commands.FinishCommand
import events.EventCallback
import handlers.ChangeSet
import handlers.CommandHandler
import handlers.DeferredAction
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.update
import primary.PrimaryEvent
import screen.ScreenViewModel
import secondary.SecondaryEvent
import unnamed.ComposeTargetHelper

internal class ReplayActionCallback(
    val payload: Any?,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> "[WebView] Going to inject rrweb: ${(payload as WebView).url}"
        1 -> "Missing remote config, using ${(payload as ConfigManager).configSource} config"
        2 -> "Upload already in progress. Waiting for pending upload to complete. uri=${(payload as UploadTask).uri}"
        3 -> (payload as ConfigResponse).let { "Error fetching remote config: ${it.code} ${it.message}" }
        4 -> (payload as ViewCaptureItem).let { "View is not visible. Skipping. ${it.view::class.simpleName}" }
        5 -> (payload as BandwidthTracker).let { "Bandwidth limit of ${it.limitBytes} bytes reached, already sent ${it.sentBytes} today" }
        // The payload is a Ref holding a File, and length() is read when the message is built, so
        // it reports the size at that moment.
        6 -> (payload as Ref.ObjectRef<*>).let { "Wrote to file: ${(it.element as File).path} size=${(it.element as File).length()}" }
        // Kinds 7 and 17 pass a fixed event object to the callback and return Unit rather than the
        // callback's result.
        7 -> {
            (payload as EventCallback).invoke(PrimaryEvent.INSTANCE)
            Unit
        }
        // Groups the entries of group.a into a map by key, keeping input order within each key,
        // and returns the map wrapped in W.W_2.
        8 -> {
            val group = payload as W.a0_2
            val size = group.a.size
            val map = t.y_2(size)
            val entries = group.a
            val count = entries.size
            for (index in 0 until count) {
                val entry = entries[index] as W.O_2
                var value: Any? = entry
                // An entry with a non-null b is keyed by the pair (a, b), so entries sharing a but
                // differing in b stay in separate groups.
                val key: Any = if (entry.b != null) W.N_2(entry.a, entry.b) else entry.a
                val slot = map.d(key)
                val absent = slot < 0
                val existing = if (absent) null else map.c[slot]
                // The first hit stores the entry itself, a second replaces it with a two-element
                // list, and later hits append; for example, three entries with key k end as [e1,
                // e2, e3].
                if (existing != null) {
                    value = if (existing is MutableList<*>) {
                        @Suppress("UNCHECKED_CAST")
                        (existing as MutableList<Any?>).add(value)
                        existing
                    } else {
                        mutableListOf(existing, value)
                    }
                }
                if (absent) {
                    // a negative slot encodes the insertion index
                    val insertIndex = slot.inv()
                    map.b[insertIndex] = key
                    map.c[insertIndex] = value
                } else {
                    map.c[slot] = value
                }
            }
            W.W_2(map)
        }
        // The awaiter is fetched under the lock on recomposer.b, and the call throws with the
        // shutdown message when the state compares at or below ShuttingDown.
        9 -> {
            val recomposer = payload as W.m0_2
            val continuation = synchronized(recomposer.b) {
                val awaiter = recomposer.t()
                if ((recomposer.r.value as W.h0_2) <= W.h0_2.ShuttingDown) {
                    throw Sa.J_2.a("Recomposer shutdown; frame clock awaiter will never resume", recomposer.d)
                }
                awaiter
            }
            // Resuming happens after the synchronized block, so the continuation does not run
            // while the lock is held; a null awaiter means nothing is resumed.
            if (continuation != null) {
                (continuation as Sa.m).resumeWith(Result.success(Unit))
            }
            Unit
        }
        // Looks up the InputMethodManager through the context of the View held in the payload.
        10 -> ((payload as A.c_2).a_3 as View).context
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Creates an input connection for payload.a with fullEditor set to false.
        11 -> BaseInputConnection((payload as W0.C_2).a, false)
        // Builds a string array: settings.a.a first, then an optional under-migration entry, then
        // one "@key:value" per map entry; for example, map {x to an item whose a is y} adds
        // "@x:y".
        12 -> {
            val settings = payload as Y9.v_2
            buildList<String> {
                add(settings.a.a)
                val migration = settings.b
                if (migration != null) {
                    add("under-migration:" + migration.a)
                }
                for (entry in (settings.c as Map<*, *>).entries) {
                    add("@" + entry.key + ":" + (entry.value as Y9.B_2).a)
                }
            }.toTypedArray()
        }
        // Only an argument of type V9.t_2 is looked up, by its b.name; any other argument, or a
        // name absent from the map, yields an empty map.
        13 -> {
            val argument = (payload as Z9.i_2).d
            val enumArgument = if (argument is V9.t_2) argument else null
            val target = if (enumArgument != null) {
                (Z9.e_2.b as Map<*, *>)[na.f_2.e(enumArgument.b.name).b()] as Q9.m?
            } else null
            val value = if (target != null) sa.i_2(na.b_2.j(M9.n_2.v), na.f_2.e(target.name)) else null
            value?.let { mapOf(Pair(Z9.c_2.c, it)) } ?: emptyMap<na.f_2, sa.i_2>()
        }
        // V9.h_2 and V9.t_2 arguments are converted through Z9.e_2.a, and any other argument gives
        // an empty map.
        14 -> {
            val argument = (payload as Z9.j_2).d
            val value = when (argument) {
                is V9.h_2 -> Z9.e_2.a(argument.a())
                is V9.t_2 -> Z9.e_2.a(w6.k_2.D(argument))
                else -> null
            }
            value?.let { mapOf(Pair(Z9.c_2.b, it)) } ?: emptyMap<na.f_2, sa.b_2>()
        }
        // Returns null when the size value equals the fixed constant or when o0.f_2.e reports true
        // for it; otherwise it returns painter.a.b of that value.
        15 -> {
            val painter = payload as a1.b_2
            var result: Any? = null
            if ((painter.c.value as o0.f_2).a != 9205357640488583168L) {
                val sizeState: W.E0 = painter.c
                if (!o0.f_2.e((sizeState.value as o0.f_2).a)) {
                    result = painter.a.b((sizeState.value as o0.f_2).a)
                }
            }
            result
        }
        16 -> ComposeTargetHelper((payload as ComposeViewTargetLocator).a)
        17 -> {
            (payload as EventCallback).invoke(SecondaryEvent.INSTANCE)
            Unit
        }
        18 -> androidx.lifecycle.W_2.j(payload as androidx.lifecycle.h0_2)
        19 -> androidx.room.z_2.`_access$createNewStatement`(payload as androidx.room.z_2)
        // Collects the non-null results of components.d.a for each value of the looked-up map,
        // then passes the list to Yc.g_2.Q and returns it as an array.
        20 -> {
            val scope = payload as ca.d_2
            val binaryClasses = (K2.a_2.z(scope.c.j, ca.p_2.n[0]) as Map<*, *>).values
            val list = ArrayList<xa.n_2>()
            for (binaryClass in binaryClasses) {
                val components = scope.b.b as ba.a_2
                val fragment = scope.c
                val memberScope = components.d.a(fragment, binaryClass as U9.b_2)
                if (memberScope != null) {
                    list.add(memberScope)
                }
            }
            Yc.g_2.Q(list).toTypedArray()
        }
        21 -> {
            (payload as ScreenViewModel).uiState.update { it.copy(message = null) }
            Unit
        }
        // Builds a descriptor with the serial name kotlinx.serialization.Polymorphic and no type
        // parameters, then wraps it together with serializer.a.
        22 -> {
            val serializer = payload as eb.d_2
            val descriptor = K2.a_2.n(
                "kotlinx.serialization.Polymorphic",
                gb.c_2.c,
                arrayOf<gb.g_2>(),
                V4.e_2(serializer, 24)
            )
            gb.b_2(descriptor, serializer.a)
        }
        23 -> {
            val entry = payload as f0.a_2
            val registry = entry.a
            // Throws IllegalArgumentException while entry.d is still null, before the registry is
            // touched.
            val value = entry.d ?: throw IllegalArgumentException("Value should be initialized")
            registry.e(entry, value)
        }
        // Each pass visits every scope map and feeds each element of its changed set to that map's
        // callback; passes repeat while g0.r_2.a allows.
        24 -> {
            do {
                val observer = payload as g0.r_2
                synchronized(observer.f) {
                    // Flag c blocks re-entry, so a nested call finds it set and skips the pass;
                    // finally clears it even when a callback throws.
                    if (!observer.c) {
                        observer.c = true
                        try {
                            val scopeMaps = observer.f
                            val size = scopeMaps.c
                            if (size > 0) {
                                val content = scopeMaps.a
                                var index = 0
                                do {
                                    val scopeMap = content[index] as g0.q
                                    val changed = scopeMap.g
                                    val elements = changed.b
                                    val metadata = changed.a
                                    // Groups 0 through lastIndex are scanned; for example, a
                                    // metadata array of 3 longs gives lastIndex 1.
                                    val lastIndex = metadata.size - 2
                                    if (lastIndex >= 0) {
                                        var i = 0
                                        while (true) {
                                            var slot = metadata[i]
                                            // skip groups without any occupied slot
                                            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                                // bitCount is 8 for every group before lastIndex and
                                                // 7 for the last: with lastIndex 2, i=0 gives
                                                // (-2).inv()=1 and ushr 31 gives 0, so 8; i=2 gives
                                                // (0).inv()=-1 and ushr 31 gives 1, so 7.
                                                val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                                                for (j in 0 until bitCount) {
                                                    // A byte below 128 marks an occupied slot, and its
                                                    // element sits at index i*8+j; for example, group 1,
                                                    // slot 3 is element 11.
                                                    if ((slot and 0xffL) < 128L) {
                                                        scopeMap.a.invoke(elements[(i shl 3) + j])
                                                    }
                                                    slot = slot shr 8
                                                }
                                                // Only the last group has fewer than 8 slots, so
                                                // reaching it ends the scan.
                                                if (bitCount != 8) {
                                                    break
                                                }
                                            }
                                            if (i == lastIndex) {
                                                break
                                            }
                                            i++
                                        }
                                    }
                                    // Called once per scope map after its elements are visited,
                                    // even when metadata is too short to scan.
                                    changed.b()
                                    index++
                                } while (index < size)
                            }
                        } finally {
                            observer.c = false
                        }
                    }
                }
            } while (g0.r_2.a(payload as g0.r_2))
            Unit
        }
        25 -> (payload as gb.h_2).let { ib.a0_2.e(it, it.k) }
        // True when any of the three collections has an element; false only when all three are
        // empty.
        26 -> (payload as ChangeSet).let {
            !(it.added.isEmpty() && it.changed.isEmpty() && it.removed.isEmpty())
        }
        27 -> {
            // The handler receives CreateCommand first and FinishCommand second.
            val handler = payload as CommandHandler
            handler(CreateCommand())
            handler(FinishCommand)
            Unit
        }
        28 -> {
            (payload as DeferredAction).invoke()
            Unit
        }
        else -> {
            (payload as ba.d_2).invoke()
            Unit
        }
    }
}
