// Bridge: R8's name (ca.i_2) for kotlin-reflect's LazyJavaClassDescriptor: `j` its outer context, `h` its
// Java class (both private), `f_4()` its containing declaration.
package ca

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass

typealias i_2 = LazyJavaClassDescriptor

val LazyJavaClassDescriptor.j: LazyJavaResolverContext get() = r8bridge.Hidden.get(this, "outerContext") as LazyJavaResolverContext
val LazyJavaClassDescriptor.h: JavaClass get() = r8bridge.Hidden.get(this, "jClass") as JavaClass
fun LazyJavaClassDescriptor.f_4(): DeclarationDescriptor = containingDeclaration
