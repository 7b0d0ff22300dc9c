// Bridge: R8's name (ba.a_2) for kotlin-reflect's JavaResolverComponents: `a` its storage manager,
// `d` its deserialized descriptor resolver, whose `a` is createKotlinPackagePartScope.
package ba

import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents
import kotlin.reflect.jvm.internal.impl.load.kotlin.DeserializedDescriptorResolver
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.storage.StorageManager

typealias a_2 = JavaResolverComponents

val JavaResolverComponents.a: StorageManager get() = storageManager

val JavaResolverComponents.d: DeserializedDescriptorResolver get() = deserializedDescriptorResolver

fun DeserializedDescriptorResolver.a(fragment: PackageFragmentDescriptor, binaryClass: KotlinJvmBinaryClass): MemberScope? =
    createKotlinPackagePartScope(fragment, binaryClass)
