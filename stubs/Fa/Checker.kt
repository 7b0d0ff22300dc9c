// Bridge: R8's names (Fa.*) for kotlin-reflect's type checker classes: f_2 KotlinTypeRefiner, i_2
// NewCapturedTypeConstructor (`e` the lazy of its supertypes, private).
package Fa

import kotlin.reflect.jvm.internal.impl.types.checker.NewCapturedTypeConstructor

typealias f_2 = kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner
typealias i_2 = NewCapturedTypeConstructor

val NewCapturedTypeConstructor.e: Lazy<*> get() = r8bridge.Hidden.get(this, "_supertypes\$delegate") as Lazy<*>

/** KotlinTypeRefiner.Default, as `Fa.f_2.a` names it. */
val KotlinTypeRefinerDefault: kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner =
    kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner.Default.INSTANCE
