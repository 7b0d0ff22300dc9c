// Bridge: R8's name (ca.z_2) for kotlin-reflect's LazyJavaScope: `b` its resolver context (private `c`).
package ca

import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaScope

typealias z_2 = LazyJavaScope

val LazyJavaScope.b: LazyJavaResolverContext get() = r8bridge.Hidden.get(this, "c") as LazyJavaResolverContext
