// Bridge: R8's names (J9.*) for kotlin-reflect's own classes (internal to kotlin-reflect): I_2 KFunctionImpl
// (`g` its container, `h` its private JVM signature), on a container `m` its constructors and `n` its
// functions of a name, z0_2 RuntimeTypeMapper (`c` a function's JVM signature, `h` as a string),
// u0_2 KotlinReflectionInternalError, b_2.o the rendering of a candidate in a "not resolved" message
// (the descriptor and its JVM signature), r0_2 KTypeImpl (`a` its type; `F` a type's arguments) with
// q0_2 / p0_2, the lazily computed Java types of a KTypeImpl's arguments.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package J9

import kotlin.reflect.jvm.internal.toJavaClass

import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import kotlin.reflect.jvm.internal.JvmFunctionSignature
import kotlin.reflect.jvm.internal.KDeclarationContainerImpl
import kotlin.reflect.jvm.internal.KFunctionImpl
import kotlin.reflect.jvm.internal.KTypeImpl
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.jvm.internal.RuntimeTypeMapper
import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeProjection

internal typealias I_2 = KFunctionImpl
internal typealias r0_2 = KTypeImpl
typealias u0_2 = KotlinReflectionInternalError

internal val KFunctionImpl.g: KDeclarationContainerImpl get() = this.container
internal val KFunctionImpl.h: String get() = r8bridge.Hidden.get(this, "signature") as String
internal fun KDeclarationContainerImpl.m(): Collection<ConstructorDescriptor> = constructorDescriptors
internal fun KDeclarationContainerImpl.n(name: Name): Collection<FunctionDescriptor> = getFunctions(name)
internal fun JvmFunctionSignature.h(): String = asString()
internal val KTypeImpl.a: KotlinType get() = type
fun KotlinType.F(): List<TypeProjection> = arguments

internal object z0_2 {
    @JvmStatic
    fun c(descriptor: FunctionDescriptor): JvmFunctionSignature = RuntimeTypeMapper.mapSignature(descriptor)
}

object b_2 {
    @JvmField
    val o: (Any?) -> CharSequence = { descriptor ->
        DescriptorRenderer.DEBUG_TEXT.render(descriptor as FunctionDescriptor) + " | " + RuntimeTypeMapper.mapSignature(descriptor).asString()
    }
}

/** The Java type arguments of [type]'s parameterized Java type. */
internal class q0_2(private val type: KTypeImpl, @Suppress("UNUSED_PARAMETER") unused: Int) : () -> List<Type> {
    override fun invoke(): List<Type> = (type.javaType as ParameterizedType).actualTypeArguments.toList()
}

/** The Java type of [type]'s argument [index]: an array's component or the parameterized type's argument. */
internal class p0_2(
    private val type: KTypeImpl,
    private val index: Int,
    @Suppress("UNUSED_PARAMETER") unused: Int,
    private val arguments: Lazy<List<Type>>,
) : () -> Type {
    override fun invoke(): Type = when (val javaType = type.javaType) {
        is Class<*> -> javaType.componentType ?: throw KotlinReflectionInternalError("Array type has been queried for a non-array type: $javaType")
        is GenericArrayType -> if (index == 0) javaType.genericComponentType else throw KotlinReflectionInternalError("Array type has been queried for a non-0th argument: $type")
        is ParameterizedType -> when (val argument = arguments.value[index]) {
            is WildcardType -> argument.lowerBounds.firstOrNull() ?: argument.upperBounds.first()
            else -> argument
        }
        else -> throw KotlinReflectionInternalError("Non-generic type has been queried for arguments: $type")
    }
}

// A_2 KClassImpl (`b` its Java class), w_2 its lazily computed data, B0_2.k the Java class of a class descriptor.
internal typealias A_2<T> = kotlin.reflect.jvm.internal.KClassImpl<T>
internal typealias w_2 = kotlin.reflect.jvm.internal.KClassImpl<*>.Data

internal val <T : Any> kotlin.reflect.jvm.internal.KClassImpl<T>.b: Class<T> get() = jClass

internal object B0_2 {
    @JvmStatic
    fun k(descriptor: kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor): Class<*>? =
        descriptor.toJavaClass()
}
