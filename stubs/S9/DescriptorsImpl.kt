// Bridge: R8's names (S9.*) for kotlin-reflect's descriptors.impl classes: f_2 AbstractTypeAliasDescriptor
// (`f` its storage manager, protected; `j()` its declared type parameters, `g` its visibility), Q
// TypeAliasConstructorDescriptorImpl (Q(...) its private constructor; `E` its storage manager, `F` its
// type alias), q DeclarationDescriptorNonRootImpl, l_2 ClassConstructorDescriptor (`c_4` substitute),
// w_2 FunctionDescriptorImpl (`C()` value parameters, `h` return type, `k` dispatch receiver, `k0()`
// context receivers, `Q0` initialize; P0 its static getSubstitutedValueParameters), x_2
// ReceiverParameterDescriptorImpl (`L0()` its value, `c` substitute), T_2 a value parameter with a
// destructuring declaration (`m` the lazy of its variables), n_2 ClassDescriptorImpl (built with no
// source and not external; `N` initialize).
@file:Suppress("UNCHECKED_CAST")

package S9

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.descriptors.impl.AbstractTypeAliasDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ClassDescriptorImpl
import kotlin.reflect.jvm.internal.impl.descriptors.impl.DeclarationDescriptorNonRootImpl
import kotlin.reflect.jvm.internal.impl.descriptors.impl.FunctionDescriptorImpl
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ReceiverParameterDescriptorImpl
import kotlin.reflect.jvm.internal.impl.descriptors.impl.TypeAliasConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.TypeAliasConstructorDescriptorImpl
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ValueParameterDescriptorImpl
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ReceiverValue
import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor
import r8bridge.Hidden

typealias f_2 = AbstractTypeAliasDescriptor
typealias Q = TypeAliasConstructorDescriptorImpl
typealias q = DeclarationDescriptorNonRootImpl
typealias l_2 = ClassConstructorDescriptor
typealias w_2 = FunctionDescriptorImpl
typealias x_2 = ReceiverParameterDescriptorImpl
typealias T_2 = ValueParameterDescriptorImpl.WithDestructuringDeclaration
typealias n_2 = ClassDescriptorImpl

val AbstractTypeAliasDescriptor.f: StorageManager get() = Hidden.call(this, "getStorageManager", emptyArray()) as StorageManager
fun AbstractTypeAliasDescriptor.j(): List<TypeParameterDescriptor> = declaredTypeParameters
val AbstractTypeAliasDescriptor.g: DescriptorVisibility get() = visibility

private val typeAliasConstructor = TypeAliasConstructorDescriptorImpl::class.java.getDeclaredConstructor(
    StorageManager::class.java, TypeAliasDescriptor::class.java, ClassConstructorDescriptor::class.java,
    TypeAliasConstructorDescriptor::class.java, Annotations::class.java, CallableMemberDescriptor.Kind::class.java,
    SourceElement::class.java,
).apply { isAccessible = true }

fun Q(
    storageManager: StorageManager, typeAlias: TypeAliasDescriptor, underlying: ClassConstructorDescriptor,
    original: Any?, annotations: Annotations, kind: CallableMemberDescriptor.Kind,
    source: SourceElement,
): TypeAliasConstructorDescriptorImpl =
    typeAliasConstructor.newInstance(storageManager, typeAlias, underlying, original as TypeAliasConstructorDescriptor?, annotations, kind, source)

val TypeAliasConstructorDescriptorImpl.E: StorageManager get() = Hidden.get(this, "storageManager") as StorageManager
val TypeAliasConstructorDescriptorImpl.F: TypeAliasDescriptor get() = typeAliasDescriptor

fun ClassConstructorDescriptor.c_4(substitutor: TypeSubstitutor): ClassConstructorDescriptor? = substitute(substitutor)

fun FunctionDescriptorImpl.C(): List<ValueParameterDescriptor> = valueParameters
/**
 * An unset return type (before initialize has given one) throws NullPointerException here, whereas
 * FunctionDescriptorImpl.getReturnType in kotlin-reflect returns null.
 */
val FunctionDescriptorImpl.h: KotlinType get() = returnType!!
val FunctionDescriptorImpl.k: ReceiverParameterDescriptor? get() = dispatchReceiverParameter
fun FunctionDescriptorImpl.k0(): List<ReceiverParameterDescriptorImpl> = contextReceiverParameters as List<ReceiverParameterDescriptorImpl>

fun FunctionDescriptorImpl.Q0(
    extensionReceiver: ReceiverParameterDescriptor?, dispatchReceiver: ReceiverParameterDescriptor?,
    contextReceivers: List<ReceiverParameterDescriptor?>, typeParameters: List<TypeParameterDescriptor>,
    valueParameters: List<ValueParameterDescriptor>, returnType: KotlinType?, modality: Modality?,
    visibility: DescriptorVisibility,
): FunctionDescriptorImpl = initialize(
    extensionReceiver, dispatchReceiver, contextReceivers as List<ReceiverParameterDescriptor>, typeParameters,
    valueParameters, returnType, modality, visibility,
)

/** FunctionDescriptorImpl.getSubstitutedValueParameters (static). */
fun P0(
    function: FunctionDescriptor, parameters: List<ValueParameterDescriptor>, substitutor: TypeSubstitutor,
    dropOriginal: Boolean, preserveSource: Boolean, wereChanges: BooleanArray?,
): List<ValueParameterDescriptor>? =
    FunctionDescriptorImpl.getSubstitutedValueParameters(function, parameters, substitutor, dropOriginal, preserveSource, wereChanges)

fun ReceiverParameterDescriptorImpl.L0(): ReceiverValue = value
fun ReceiverParameterDescriptor.c(substitutor: TypeSubstitutor): ReceiverParameterDescriptor? = substitute(substitutor)

val ValueParameterDescriptorImpl.WithDestructuringDeclaration.m: Lazy<*>
    get() = Hidden.get(this, "destructuringVariables\$delegate") as Lazy<*>

fun n_2(
    containingDeclaration: DeclarationDescriptor, name: Name, modality: Modality, kind: ClassKind,
    supertypes: Collection<KotlinType>, storageManager: StorageManager,
): ClassDescriptorImpl = ClassDescriptorImpl(containingDeclaration, name, modality, kind, supertypes, SourceElement.NO_SOURCE, false, storageManager)

/**
 * Unlike ClassDescriptorImpl.initialize, this accepts a set of any elements; the cast to a set of
 * ClassConstructorDescriptor is erased and checks nothing.
 */
fun ClassDescriptorImpl.N(scope: MemberScope, constructors: Set<*>, primary: ClassConstructorDescriptor?) =
    initialize(scope, constructors as Set<ClassConstructorDescriptor>, primary)
