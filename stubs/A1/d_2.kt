// Bridge: R8's name (A1.d_2.p) for Kotlin's null check of a value the code goes on to use.
package A1

object d_2 {
    @JvmStatic
    fun p(value: Any?) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value)
    }
}
