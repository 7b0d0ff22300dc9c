/*
 * Filters e0_2 values by the result of type.O().f(), choosing the test by kind; the companion
 * holds one shared instance per kind, both built with arity 1.
 */
package app.descriptors.filter

import Ea.e0_2
import P9.T_2
import P9.U_2
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class ClassifierFilter(arity: Int, @JvmField val kind: Int) : Lambda<Boolean>(arity), Function1<e0_2, Boolean> {
    override fun invoke(type: e0_2): Boolean {
        return when (kind) {
            // Kind 0 checks two levels: the result must be a U_2 whose f_4() is a T_2. Any nonzero
            // kind takes the else test.
            0 -> {
                val descriptor = type.O().f()
                descriptor != null && descriptor is U_2 && descriptor.f_4() is T_2
            }
            else -> {
                val descriptor = type.O().f()
                descriptor != null && (descriptor is T_2 || descriptor is U_2)
            }
        }
    }

    companion object {
        @JvmField
        val TYPE_ALIAS: ClassifierFilter = ClassifierFilter(1, 0)

        @JvmField
        val CLASSIFIER: ClassifierFilter = ClassifierFilter(1, 1)
    }
}
