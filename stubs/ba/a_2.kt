// Bridge: R8's name (ba.a_2) for kotlin-reflect's JavaResolverComponents: `a` its storage manager,
// `d` its deserialized descriptor resolver, whose `a` is createKotlinPackagePartScope; the other fields
// b..w in declaration order (`o` the module and `q` the annotation type-qualifier resolver typed);
// a_2(...) a copy from all but the Java resolver cache, which takes JavaResolverCache.EMPTY, and the
// synthetic-parts provider, which takes its EMPTY); ba.f_2 TypeParameterResolver; AnnotationTypeQualifierResolver's
// `b` extractAndMergeDefaultQualifiers.
@file:Suppress("UNCHECKED_CAST")

package ba

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.AnnotationTypeQualifierResolver
import kotlin.reflect.jvm.internal.impl.load.java.JavaTypeQualifiersByElementType
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaResolverCache
import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents
import kotlin.reflect.jvm.internal.impl.load.kotlin.DeserializedDescriptorResolver
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.resolve.jvm.SyntheticJavaPartsProvider
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import r8bridge.Hidden

typealias a_2 = JavaResolverComponents

val JavaResolverComponents.a: StorageManager get() = storageManager
/**
 * This read and the other Hidden reads give Any?, where kotlin-reflect's JavaResolverComponents
 * exposes each of these components with its own type.
 */
val JavaResolverComponents.b: Any? get() = Hidden.get(this, "finder")
val JavaResolverComponents.c: Any? get() = Hidden.get(this, "kotlinClassFinder")
val JavaResolverComponents.d: DeserializedDescriptorResolver get() = deserializedDescriptorResolver
val JavaResolverComponents.e: Any? get() = Hidden.get(this, "signaturePropagator")
val JavaResolverComponents.f: Any? get() = Hidden.get(this, "errorReporter")
val JavaResolverComponents.h: Any? get() = Hidden.get(this, "javaPropertyInitializerEvaluator")
val JavaResolverComponents.i: Any? get() = Hidden.get(this, "samConversionResolver")
val JavaResolverComponents.j: Any? get() = Hidden.get(this, "sourceElementFactory")
val JavaResolverComponents.k: Any? get() = Hidden.get(this, "moduleClassResolver")
val JavaResolverComponents.l: Any? get() = Hidden.get(this, "packagePartProvider")
val JavaResolverComponents.m: Any? get() = Hidden.get(this, "supertypeLoopChecker")
val JavaResolverComponents.n: Any? get() = Hidden.get(this, "lookupTracker")
val JavaResolverComponents.o: ModuleDescriptor get() = module
val JavaResolverComponents.p: Any? get() = Hidden.get(this, "reflectionTypes")
val JavaResolverComponents.q: AnnotationTypeQualifierResolver get() = annotationTypeQualifierResolver
val JavaResolverComponents.r: Any? get() = Hidden.get(this, "signatureEnhancement")
val JavaResolverComponents.s: Any? get() = Hidden.get(this, "javaClassesTracker")
val JavaResolverComponents.t: Any? get() = Hidden.get(this, "settings")
val JavaResolverComponents.u: Any? get() = Hidden.get(this, "kotlinTypeChecker")
val JavaResolverComponents.v: Any? get() = Hidden.get(this, "javaTypeEnhancementState")
val JavaResolverComponents.w: Any? get() = Hidden.get(this, "javaModuleResolver")

private val emptySyntheticParts: Any =
    SyntheticJavaPartsProvider::class.java.getField("Companion").get(null).let { companion ->
        companion.javaClass.getMethod("getEMPTY").invoke(companion)
    }

/**
 * The arguments go in untyped, so a wrong type fails only when newInstance runs, with
 * IllegalArgumentException, where the typed kotlin-reflect constructor would not compile; there is
 * no parameter g, since that slot is the fixed cache.
 */
fun a_2(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?, h: Any?, i: Any?, j: Any?, k: Any?, l: Any?, m: Any?, n: Any?, o: Any?, p: Any?, q: Any?, r: Any?, s: Any?, t: Any?, u: Any?, v: Any?, w: Any?): JavaResolverComponents =
    JavaResolverComponents::class.java.constructors.first { it.parameterCount == 24 }
        .newInstance(a, b, c, d, e, f, JavaResolverCache.EMPTY, h, i, j, k, l, m, n, o, p, q, r, s, t, u, v, w, emptySyntheticParts) as JavaResolverComponents

fun AnnotationTypeQualifierResolver.b(
    qualifiers: JavaTypeQualifiersByElementType?,
    annotations: Iterable<AnnotationDescriptor>,
): JavaTypeQualifiersByElementType? = extractAndMergeDefaultQualifiers(qualifiers, annotations)

fun DeserializedDescriptorResolver.a(fragment: PackageFragmentDescriptor, binaryClass: KotlinJvmBinaryClass): MemberScope? =
    createKotlinPackagePartScope(fragment, binaryClass)
