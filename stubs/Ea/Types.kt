// Bridge: R8's names (Ea.*) for kotlin-reflect's types: A_2 LazyWrappedType (`c` its private
// computation), y_2 KotlinType, e0_2 UnwrappedType (`v0` refine), T_2 TypeProjection (`a` projection
// kind, `b` type, `c` star projection).
package Ea

import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.LazyWrappedType
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner

typealias A_2 = LazyWrappedType
typealias y_2 = KotlinType
typealias e0_2 = UnwrappedType
typealias T_2 = TypeProjection

val LazyWrappedType.c: Function0<*> get() = r8bridge.Hidden.get(this, "computation") as Function0<*>
fun UnwrappedType.v0(refiner: KotlinTypeRefiner): UnwrappedType = refine(refiner)
fun TypeProjection.a(): Variance = projectionKind
fun TypeProjection.b(): KotlinType = type
fun TypeProjection.c(): Boolean = isStarProjection

/** A type's constructor (O) and the classifier it declares (f). */
fun KotlinType.O(): kotlin.reflect.jvm.internal.impl.types.TypeConstructor = constructor
fun kotlin.reflect.jvm.internal.impl.types.TypeConstructor.f(): kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor? = declarationDescriptor
