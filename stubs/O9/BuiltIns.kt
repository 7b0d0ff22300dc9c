// Bridge: R8's names (O9.*) for kotlin-reflect's JVM built-ins: j_2 JvmBuiltIns (`f` its settings
// computation, private; `k()` its built-ins module), i_2 its Settings (`a` the owner module), g_2
// JvmBuiltInClassDescriptorFactory (`a` its module, `b` its containing-declaration function, both private;
// cloneableName and cloneableClassId its g_2.g and g_2.h), p_2 JvmBuiltInsCustomizer (built with any
// settings computation; `g()` its settings, private), a_2 CloneableClassScope.
package O9

import kotlin.reflect.jvm.internal.impl.builtins.jvm.CloneableClassScope
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInClassDescriptorFactory
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.storage.StorageManager

typealias j_2 = JvmBuiltIns
typealias i_2 = JvmBuiltIns.Settings
typealias g_2 = JvmBuiltInClassDescriptorFactory
typealias p_2 = JvmBuiltInsCustomizer
typealias a_2 = CloneableClassScope

private val settingsComputation = JvmBuiltIns::class.java.getDeclaredField("settingsComputation").apply { isAccessible = true }

var JvmBuiltIns.f: Function0<*>?
    get() = settingsComputation.get(this) as Function0<*>?
    set(value) = settingsComputation.set(this, value)

fun JvmBuiltIns.k(): ModuleDescriptor = builtInsModule

val JvmBuiltIns.Settings.a: ModuleDescriptor get() = ownerModuleDescriptor

val JvmBuiltInClassDescriptorFactory.a: ModuleDescriptor get() = r8bridge.Hidden.get(this, "moduleDescriptor") as ModuleDescriptor

@Suppress("UNCHECKED_CAST")
val JvmBuiltInClassDescriptorFactory.b: (ModuleDescriptor) -> Any?
    get() = r8bridge.Hidden.get(this, "computeContainingDeclaration") as (ModuleDescriptor) -> Any?

/** g_2.g, the Cloneable name (Kotlin reaches no static through a type alias of a Java-seen class). */
val cloneableName: Name =
    JvmBuiltInClassDescriptorFactory::class.java.getDeclaredField("CLONEABLE_NAME").apply { isAccessible = true }.get(null) as Name

/** g_2.h, the Cloneable class id. */
val cloneableClassId: ClassId =
    JvmBuiltInClassDescriptorFactory::class.java.getDeclaredField("CLONEABLE_CLASS_ID").apply { isAccessible = true }.get(null) as ClassId

@Suppress("UNCHECKED_CAST")
fun p_2(module: ModuleDescriptor, storageManager: StorageManager, settingsComputation: () -> Any?): JvmBuiltInsCustomizer =
    JvmBuiltInsCustomizer(module, storageManager, settingsComputation as () -> JvmBuiltIns.Settings)

fun JvmBuiltInsCustomizer.g(): JvmBuiltIns.Settings = r8bridge.Hidden.call(this, "getSettings", emptyArray()) as JvmBuiltIns.Settings
