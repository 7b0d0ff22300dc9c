/*
 * Gathers suppliers for session replay: Compose classes, fields and methods found by reflection,
 * fixed log messages, a memory cache and a counter. Each lookup catches failures and returns null,
 * so callers can run without Compose on the classpath but must check for null. Several suppliers
 * chain through ComposeReflection and return null whenever the class it gives is null. Suppressing
 * these diagnostics lets the file name Compose declarations that are not public, such as
 * LayoutNode and NodeChain.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.replay

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.node.BackwardsCompatNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeChain
import androidx.compose.ui.platform.AndroidComposeView
import app.reflect.PackageContent
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.concurrent.atomic.AtomicInteger

@Suppress("TooManyFunctions")
internal fun interface ConstantSupplier<T> {
    /**
     * Runs the lambda body on every call and keeps no result, so a supplier that builds an object
     * returns a new one each time.
     */
    fun get(): T

    companion object {
        val ANDROID_COMPOSE_VIEW_CLASS: ConstantSupplier<Class<*>?> =
            ConstantSupplier {
                try {
                    // Touching the companion fails when Compose is not on the classpath.
                    AndroidComposeView.Companion
                    AndroidComposeView::class.java
                } catch (error: Throwable) {
                    // Catching Throwable rather than Exception is what covers
                    // NoClassDefFoundError, which is an Error and not an Exception.
                    null
                }
            }

        val FULL_SNAPSHOT_MESSAGE: ConstantSupplier<String> =
            ConstantSupplier {
                "Processing a full snapshot."
            }

        val INCREMENTAL_SNAPSHOT_MESSAGE: ConstantSupplier<String> =
            ConstantSupplier {
                "Processing an incremental snapshot."
            }

        val BACKWARDS_COMPAT_NODE_CLASS: ConstantSupplier<Class<*>?> =
            ConstantSupplier {
                // runCatching traps any Throwable, including class-loading errors, and turns it
                // into null.
                runCatching { BackwardsCompatNode::class.java }.getOrNull()
            }

        val FETCHED_CONFIG_MESSAGE: ConstantSupplier<String> =
            ConstantSupplier {
                "Fetched remote config"
            }

        val NO_CHANGES_MESSAGE: ConstantSupplier<String> =
            ConstantSupplier {
                "No changes in incremental snapshot. Skipping."
            }

        val ELEMENT_FIELD: ConstantSupplier<Field?> =
            ConstantSupplier {
                // Returns null in two cases: ComposeReflection has no BackwardsCompatNode class,
                // or the element field cannot be found. Setting isAccessible lets later reads
                // reach the field even if it is private.
                ComposeReflection.backwardsCompatNodeClass.value?.let { nodeClass ->
                    runCatching {
                        nodeClass.getDeclaredField("element").apply { isAccessible = true }
                    }.getOrNull()
                }
            }

        val LOW_MEMORY_CLEAR_MESSAGE: ConstantSupplier<String> =
            ConstantSupplier {
                "In low memory state, clearing cache and stopping session replay"
            }

        val BITMAP_BASE64_ERROR_MESSAGE: ConstantSupplier<String> =
            ConstantSupplier {
                "Error getting base64 for bitmap rendering"
            }

        val CANVAS_CLASS: ConstantSupplier<Class<*>?> =
            ConstantSupplier {
                runCatching { Canvas::class.java }.getOrNull()
            }

        val ATOMIC_COUNTER: ConstantSupplier<AtomicInteger?> =
            ConstantSupplier {
                // Each get() builds a fresh AtomicInteger starting at 10, so increments on one
                // result are not seen through another call.
                AtomicInteger(10)
            }

        val ELEMENT_HOLDER_FIELD: ConstantSupplier<Field?> =
            ConstantSupplier {
                runCatching {
                    // Looks up declared field b on H0.l_2 and opens it for reflection; any lookup
                    // failure becomes null.
                    H0.l_2::class.java.getDeclaredField("b").apply { isAccessible = true }
                }.getOrNull()
            }

        val GET_ROOT_METHOD: ConstantSupplier<Method?> =
            ConstantSupplier {
                // Returns null without a lookup when ComposeReflection has no AndroidComposeView
                // class; otherwise returns whatever PackageContent.findMethod gives for getRoot.
                ComposeReflection.composeViewClass.value?.let { viewClass ->
                    PackageContent.findMethod(viewClass, "getRoot")
                }
            }

        val MISSING_SESSION_CONFIG_MESSAGE: ConstantSupplier<String> =
            ConstantSupplier {
                "Missing session replay config in remote config"
            }

        val COMPOSE_AVAILABLE_FLAG: ConstantSupplier<Boolean> =
            ConstantSupplier {
                // True only when referencing the AndroidComposeView companion completes without
                // throwing.
                runCatching { AndroidComposeView }.getOrNull() != null
            }

        val MISSING_PRIVACY_CONFIG_MESSAGE: ConstantSupplier<String> =
            ConstantSupplier {
                "Missing privacy config in remote config"
            }

        val LAYOUT_NODE_CLASS: ConstantSupplier<Class<*>?> =
            ConstantSupplier {
                try {
                    // Same loading pattern as ANDROID_COMPOSE_VIEW_CLASS: the companion reference
                    // loads the class inside the try.
                    LayoutNode.Companion
                    LayoutNode::class.java
                } catch (error: Throwable) {
                    null
                }
            }

        val MISSING_SAMPLING_CONFIG_MESSAGE: ConstantSupplier<String> =
            ConstantSupplier {
                "Missing sampling config in remote config"
            }

        val UPLOAD_THROTTLED_MESSAGE: ConstantSupplier<String> =
            ConstantSupplier {
                "Upload throttled"
            }

        val Z_SORTED_CHILDREN_FIELD: ConstantSupplier<Field?> =
            ConstantSupplier {
                // Depends on ComposeReflection.layoutNodeClass and reads _zSortedChildren
                // directly, while GET_Z_SORTED_CHILDREN_METHOD below resolves the getter instead.
                ComposeReflection.layoutNodeClass.value?.let { layoutNodeClass ->
                    runCatching {
                        layoutNodeClass.getDeclaredField("_zSortedChildren").apply { isAccessible = true }
                    }.getOrNull()
                }
            }

        val DEBOUNCER_ERROR_MESSAGE: ConstantSupplier<String> =
            ConstantSupplier {
                "Debouncer error"
            }

        val RESUMED_MESSAGE: ConstantSupplier<String> =
            ConstantSupplier {
                "No longer in low memory state, resuming session replay"
            }

        val GET_Z_SORTED_CHILDREN_METHOD: ConstantSupplier<Method?> =
            ConstantSupplier {
                ComposeReflection.layoutNodeClass.value?.let { layoutNodeClass ->
                    PackageContent.findMethod(layoutNodeClass, "getZSortedChildren")
                }
            }

        val AVERAGE_SNAPSHOT_DURATION_MESSAGE: ConstantSupplier<String> =
            ConstantSupplier {
                // Recomputed from SnapshotStats on each get(); for example, a total of 300 over 4
                // snapshots gives 75 in the message.
                val average = SnapshotStats.totalDuration / SnapshotStats.snapshotCount
                "===== Average snapshot duration: ${average}ms ====="
            }

        val MEASURE_POLICY_FIELD: ConstantSupplier<Field?> =
            ConstantSupplier {
                ComposeReflection.layoutNodeClass.value?.let { layoutNodeClass ->
                    runCatching {
                        layoutNodeClass.getDeclaredField("measurePolicy").apply { isAccessible = true }
                    }.getOrNull()
                }
            }

        /**
         * This supplier, GET_COORDINATOR_METHOD and KIND_SET_FIELD reflect on i0.q directly, with
         * no ComposeReflection check.
         */
        val CHILD_FIELD: ConstantSupplier<Field?> =
            ConstantSupplier {
                runCatching { i0.q::class.java.getDeclaredField("child").apply { isAccessible = true } }.getOrNull()
            }

        val GET_COORDINATOR_METHOD: ConstantSupplier<Method?> =
            ConstantSupplier {
                // The JVM name of this method carries the $ui_release suffix, so a lookup by the
                // plain name getCoordinator would not match.
                PackageContent.findMethod(i0.q::class.java, "getCoordinator\$ui_release")
            }

        val KIND_SET_FIELD: ConstantSupplier<Field?> =
            ConstantSupplier {
                runCatching { i0.q::class.java.getDeclaredField("kindSet").apply { isAccessible = true } }.getOrNull()
            }

        val NODE_CHAIN_CLASS: ConstantSupplier<Class<*>?> =
            ConstantSupplier {
                runCatching { NodeChain::class.java }.getOrNull()
            }

        val MEMORY_CACHE: ConstantSupplier<MemoryCache> =
            ConstantSupplier {
                // Sizes the cache at one fifth of the maximum heap in bytes, for example 536870912
                // / 5 = 107374182, and builds a new cache on every get().
                MemoryCache((Runtime.getRuntime().maxMemory() / 5L).toInt())
            }
    }
}
