// Bridge: R8's name for lifecycle's CreationExtras.Empty (b).
package f2

import androidx.lifecycle.viewmodel.CreationExtras

object a_2 {
    /** CreationExtras.Empty. */
    val b: CreationExtras get() = CreationExtras.Empty
}
