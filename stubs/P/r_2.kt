// Bridge: R8's name (P.r_2) for the snackbar host's item filter (kind 12 of R8's merged class): true for
// the items of [key].
@file:JvmName("SnackbarItemFilterR8")

package P

@Suppress("FunctionName", "UNUSED_PARAMETER")
fun r_2(key: Any?, kind: Int): (Any?) -> Boolean = { item -> item == key }
