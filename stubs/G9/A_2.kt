// Bridge: R8's names (G9.*) for Kotlin's KTypeProjection (A_2; `c` its STAR) and KVariance (B_2).
package G9

import kotlin.reflect.KTypeProjection

typealias A_2 = KTypeProjection
typealias B_2 = kotlin.reflect.KVariance

val KTypeProjection.Companion.c: KTypeProjection get() = STAR
