// Bridge: R8's name (M9.n_2) for kotlin-reflect's StandardNames.FqNames: `v` kotlin.annotation.Retention.
package M9

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.name.FqName

object n_2 {
    @JvmField
    val v: FqName = StandardNames.FqNames.annotationRetention
}
