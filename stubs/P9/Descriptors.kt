// Bridge: R8's names (P9.*) for kotlin-reflect's descriptors: j_2 ConstructorDescriptor (`Y` isPrimary,
// `f` its class), u_2 FunctionDescriptor, O_2 ScopesHolderForClass (`b` its scope factory, private), y_2
// Modality, f_2 ClassKind, k_2 DeclarationDescriptor, e_2 ClassDescriptor, g_2 ClassOrPackageFragmentDescriptor,
// w_2.f findNonGenericClassAcrossDependencies; `h()` a classifier's default type, `e` a module's built-ins,
// `e()` the built-ins' Any type, `i` getBuiltInClassByFqName, `r()` a class's constructors.
package P9

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptorWithTypeParameters
import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor

typealias j_2 = ConstructorDescriptor
typealias u_2 = kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor

fun ConstructorDescriptor.Y(): Boolean = isPrimary
fun ConstructorDescriptor.f(): ClassifierDescriptorWithTypeParameters = containingDeclaration

/** R8's P9.e_2: a class descriptor. */
typealias e_2 = kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor

typealias O_2 = kotlin.reflect.jvm.internal.impl.descriptors.ScopesHolderForClass<*>
typealias y_2 = kotlin.reflect.jvm.internal.impl.descriptors.Modality
typealias f_2 = kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
typealias k_2 = kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
typealias g_2 = kotlin.reflect.jvm.internal.impl.descriptors.ClassOrPackageFragmentDescriptor

val kotlin.reflect.jvm.internal.impl.descriptors.ScopesHolderForClass<*>.b: Function1<*, *>
    get() = r8bridge.Hidden.get(this, "scopeFactory") as Function1<*, *>

fun kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor.r(): Collection<kotlin.reflect.jvm.internal.impl.descriptors.ClassConstructorDescriptor> = constructors

fun kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor.h(): kotlin.reflect.jvm.internal.impl.types.SimpleType = defaultType

val kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor.e: kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns get() = builtIns
fun kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns.e(): kotlin.reflect.jvm.internal.impl.types.SimpleType = anyType
fun kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns.i(name: kotlin.reflect.jvm.internal.impl.name.FqName) = getBuiltInClassByFqName(name)

object w_2 {
    @JvmStatic
    fun f(
        module: kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor,
        classId: kotlin.reflect.jvm.internal.impl.name.ClassId,
        notFoundClasses: kotlin.reflect.jvm.internal.impl.descriptors.NotFoundClasses,
    ): kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor =
        kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt.findNonGenericClassAcrossDependencies(module, classId, notFoundClasses)
}
