// Bridge: R8's name (builtins.BuiltinTypes) for kotlin-reflect's KotlinBuiltIns statics.
package builtins

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.types.KotlinType

object BuiltinTypes {
    @JvmStatic
    fun isPrimitiveType(type: KotlinType): Boolean = KotlinBuiltIns.isPrimitiveType(type)
}
