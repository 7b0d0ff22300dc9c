// Bridge: the library members R8 renamed or reshaped that the merged bodies of
// app/player/ui/PlayerUtils.kt call, in that file's package (so its lines need no import):
// kotlin-reflect's descriptor members (a class's default type and static scope, a type's
// constructor, supertypes and classifier, the module's built-ins and their array element type) and
// Compose ui's semantics values.
package app.player.ui

import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyKey
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor

/** The class's default type. */
fun ClassDescriptor.h(): SimpleType = defaultType

/** The class's static scope. */
fun ClassDescriptor.f0(): MemberScope = staticScope

fun KotlinType.typeConstructor(): TypeConstructor = constructor

fun TypeConstructor.supertypes(): Collection<KotlinType> = supertypes

fun TypeConstructor.declarationDescriptor(): ClassifierDescriptor? = declarationDescriptor

/** R8 reads the module's built-ins through a call: the built-ins themselves. */
operator fun KotlinBuiltIns.invoke(): KotlinBuiltIns = this

fun KotlinBuiltIns.arrayElementType(arrayType: KotlinType): KotlinType = getArrayElementType(arrayType)

/** The configuration's values by key. */
val SemanticsConfiguration.values: Map<SemanticsPropertyKey<*>, Any?>
    get() = associate { it.key to it.value }

// AppOpsManager's checks, as the merged permission check calls them on the service it looked up
// (getSystemService answers a nullable one; the app-ops service is always there).

fun android.app.AppOpsManager?.checkOpNoThrow(op: String, uid: Int, packageName: String?): Int =
    this!!.checkOpNoThrow(op, uid, packageName)

fun android.app.AppOpsManager?.noteProxyOpNoThrow(op: String, packageName: String?): Int =
    this!!.noteProxyOpNoThrow(op, packageName)
