// Bridge: R8's name (A1.f_2) for kotlin-reflect's LazyJavaResolverContext: `b` its components.
package A1

import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext

typealias f_2 = LazyJavaResolverContext

val LazyJavaResolverContext.b: JavaResolverComponents get() = components
