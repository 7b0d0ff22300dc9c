// Bridge: R8's names (Q9.*) for kotlin-reflect's annotations: g_2.a Annotations.EMPTY,
// h_2 Annotations, j_2 BuiltInAnnotationDescriptor (`a` its built-ins, private; `b` its FqName).
package Q9

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.BuiltInAnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.name.FqName

typealias h_2 = Annotations
typealias j_2 = BuiltInAnnotationDescriptor

object g_2 {
    @JvmField
    val a: Annotations = Annotations::class.java.getField("Companion").get(null).let { companion ->
        companion.javaClass.getMethod("getEMPTY").invoke(companion) as Annotations
    }
}

val BuiltInAnnotationDescriptor.a: KotlinBuiltIns get() = r8bridge.Hidden.get(this, "builtIns") as KotlinBuiltIns
val BuiltInAnnotationDescriptor.b: FqName get() = fqName
