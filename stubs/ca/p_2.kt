// Bridge: R8's name (ca.p_2) for kotlin-reflect's LazyJavaPackageFragment statics: `n` its delegated
// properties (binaryClasses first); `j` a fragment's lazy binary classes (private there).
package ca

import kotlin.reflect.KProperty
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment
import kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue

object p_2 {
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val n: Array<KProperty<*>> = LazyJavaPackageFragment::class.java.getDeclaredField("\$\$delegatedProperties")
        .apply { isAccessible = true }.get(null) as Array<KProperty<*>>
}

val LazyJavaPackageFragment.j: NotNullLazyValue<*>
    get() = r8bridge.Hidden.get(this, "binaryClasses\$delegate") as NotNullLazyValue<*>
