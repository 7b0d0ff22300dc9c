// Bridge: R8's name (ca.d_2) for kotlin-reflect's JvmPackageScope: `b` its resolver context, `c` its
// package fragment (both private there); the context's `b` (its components) is A1.f_2.kt's.
package ca

import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.JvmPackageScope
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment

typealias d_2 = JvmPackageScope

val JvmPackageScope.b: LazyJavaResolverContext get() = r8bridge.Hidden.get(this, "c") as LazyJavaResolverContext
val JvmPackageScope.c: LazyJavaPackageFragment get() = r8bridge.Hidden.get(this, "packageFragment") as LazyJavaPackageFragment
