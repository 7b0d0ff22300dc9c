/*
 * A zero-argument factory picked by variant, with one shared instance per variant held in the
 * companion. Variant 5 seeds d_2.P with CastConnectionState.UNKNOWN, while 3, 4, 6 and any other
 * number seed it with false, and every call invokes d_2.P again.
 */
package app.detail.content

import W.S_2
import W.d_2
import app.cast.CastConnectionState

// Supplies default values: Unit for variants 0-2, new state holders for variants 3-6.
class DefaultValueSupplier(
    private val variant: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (variant) {
            0 -> {
                Unit
            }
            1 -> {
                Unit
            }
            2 -> {
                Unit
            }
            3 -> {
                d_2.P(false, S_2.f)
            }
            4 -> {
                d_2.P(false, S_2.f)
            }
            5 -> {
                d_2.P(CastConnectionState.UNKNOWN, S_2.f)
            }
            else -> {
                d_2.P(false, S_2.f)
            }
        }
    }
    /**
     * Callers can pass these shared suppliers instead of allocating a new one for each use.
     */
    companion object {
        val VARIANT_0 = DefaultValueSupplier(0)
        val VARIANT_1 = DefaultValueSupplier(1)
        val VARIANT_2 = DefaultValueSupplier(2)
        val VARIANT_3 = DefaultValueSupplier(3)
        val VARIANT_4 = DefaultValueSupplier(4)
        val VARIANT_5 = DefaultValueSupplier(5)
        val VARIANT_6 = DefaultValueSupplier(6)
    }
}
