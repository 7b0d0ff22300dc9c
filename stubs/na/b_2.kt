// Bridge: R8's name (na.b_2) for kotlin-reflect's ClassId statics: `j` ClassId.topLevel.
package na

import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.FqName

object b_2 {
    @JvmStatic
    fun j(fqName: FqName): ClassId = ClassId.topLevel(fqName)
}
