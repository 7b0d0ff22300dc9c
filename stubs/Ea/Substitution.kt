// Bridge: R8's names (Ea.*) for kotlin-reflect's type substitution: Z_2.d TypeSubstitutor.create(type),
// `g` safeSubstitute, f0_2 Variance, c_2.k lowerIfFlexible and c_2.z withAbbreviation, `r0()` a type's
// unwrap.
package Ea

import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.FlexibleTypesKt
import kotlin.reflect.jvm.internal.impl.types.SpecialTypesKt

typealias f0_2 = Variance

object Z_2 {
    @JvmStatic
    fun d(type: KotlinType): TypeSubstitutor = TypeSubstitutor.create(type)
}

fun TypeSubstitutor.g(type: KotlinType, variance: Variance): KotlinType = safeSubstitute(type, variance)

fun KotlinType.r0(): UnwrappedType = unwrap()

object c_2 {
    @JvmStatic
    fun k(type: KotlinType): SimpleType = FlexibleTypesKt.lowerIfFlexible(type)

    @JvmStatic
    fun z(type: SimpleType, abbreviation: SimpleType): SimpleType = SpecialTypesKt.withAbbreviation(type, abbreviation)
}
