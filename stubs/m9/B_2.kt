// Bridge: R8's name for kotlin.Unit's instance, the value decompiled lambdas return.
package m9

object B_2 {
    @JvmField
    val a: Unit = Unit
}
