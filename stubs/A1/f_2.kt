// Bridge: R8's name (A1.f_2) for kotlin-reflect's LazyJavaResolverContext: `b` its components, `c` its
// type parameter resolver, `d` and `e` the lazy of its default type qualifiers; f_2(components, resolver,
// lazy) builds one.
@file:Suppress("UNCHECKED_CAST")

package A1

import kotlin.reflect.jvm.internal.impl.load.java.JavaTypeQualifiersByElementType
import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.lazy.TypeParameterResolver

typealias f_2 = LazyJavaResolverContext

val LazyJavaResolverContext.b: JavaResolverComponents get() = components
val LazyJavaResolverContext.c: TypeParameterResolver get() = typeParameterResolver
val LazyJavaResolverContext.d: Lazy<*> get() = r8bridge.Hidden.get(this, "delegateForDefaultTypeQualifiers") as Lazy<*>
val LazyJavaResolverContext.e: Lazy<*> get() = d

fun f_2(components: Any, resolver: TypeParameterResolver, defaultQualifiers: Lazy<*>): LazyJavaResolverContext =
    LazyJavaResolverContext(components as JavaResolverComponents, resolver, defaultQualifiers as Lazy<JavaTypeQualifiersByElementType?>)
