// Bridge: R8's name (P.Q0_2) for Compose material's drawer constants: `c` the drawer's velocity
// threshold (400.dp, as a Dp's value).
package P

object Q0_2 {
    @JvmField
    val c: Float = 400f
}
