// Bridge: R8's name (g0.o_2) for Compose runtime's SnapshotStateList (without type arguments).
package g0

typealias o_2 = androidx.compose.runtime.snapshots.SnapshotStateList<Any?>
