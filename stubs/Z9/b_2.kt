// Bridge: R8's name (Z9.b_2) for kotlin-reflect's JavaAnnotationDescriptor: `a` its FqName.
package Z9

import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.name.FqName

typealias b_2 = JavaAnnotationDescriptor

val JavaAnnotationDescriptor.a: FqName get() = fqName
