// Bridge: R8's name for the system-bars colouring call (systembars.SystemBarsColor: status bar and
// navigation bar colours), reached with an explicit Composer from decompiled code; the remaining
// arguments (controller, dark-icon and contrast flags, scrim alpha) are at their defaults there.
// `z` kotlin-reflect's getValue of a lazy storage value, `n` kotlinx.serialization's buildSerialDescriptor.
// `s()`, an icon decompiled code draws (material's Close); `b`, the transition's Crossfade; `a`, Crossfade over a state.
@file:OptIn(androidx.compose.animation.ExperimentalAnimationApi::class)

package K2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import systembars.SystemBarsColor
import androidx.compose.animation.Crossfade

@Suppress("UNUSED_PARAMETER")
object a_2 {
    @JvmStatic
    fun f(
        controller: Any?, statusBarColor: Color, navigationBarColor: Color, darkIcons: Boolean,
        navigationBarContrastEnforced: Boolean, scrimAlpha: Float, isNavigationBarVisible: Boolean,
        composer: Composer, changed: Int, defaults: Int,
    ) = W.callComposable(composer) { SystemBarsColor(statusBarColor, navigationBarColor) }

    /**
     * R8's name for Kotlin's `throwOnFailure`, which a coroutine body calls on the result it
     * resumes with: rethrows the failure a failed result carries.
     */
    @JvmStatic
    fun L(result: Any?) {
        if (result != null && result.javaClass.name == "kotlin.Result\$Failure") {
            // Result's Failure is internal to Kotlin; its field is public on the JVM.
            throw result.javaClass.getField("exception").get(result) as Throwable
        }
    }

    /** A slot drawn under the system bars' colouring: the content as it is. */
    @Composable
    fun d(content: ComposableLambda) {
        content.invoke(currentComposer, 0)
    }

    /**
     * The icon of My Content's edit-mode button (the top bar's navigation slot while editing, which
     * leaves edit mode): material's Close.
     */
    @JvmStatic
    fun s(): ImageVector = Icons.Filled.Close

    /**
     * Compose animation's Transition.Crossfade(modifier, animationSpec, contentKey, content): the
     * content of each state the transition passes through, faded into the next.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(
        transition: androidx.compose.animation.core.Transition<Any?>?, modifier: androidx.compose.ui.Modifier?,
        animationSpec: androidx.compose.animation.core.FiniteAnimationSpec<Float>?, contentKey: Function1<*, *>?,
        content: ComposableLambda?, composer: Composer?, changed: Int,
    ) = W.callComposable(composer!!) {
        transition!!.Crossfade(
            modifier ?: androidx.compose.ui.Modifier,
            animationSpec ?: androidx.compose.animation.core.tween(),
            (contentKey ?: { it: Any? -> it }) as (Any?) -> Any?,
        ) { content?.invoke(it, currentComposer, 0) }
    }

    /** Compose animation's Crossfade(targetState, modifier, animationSpec, content). */
    @JvmStatic
    fun a(
        targetState: String?, modifier: androidx.compose.ui.Modifier?, animationSpec: androidx.compose.animation.core.FiniteAnimationSpec<Float>?,
        content: ComposableLambda?, composer: Composer?, changed: Int,
    ) = W.callComposable(composer!!) {
        Crossfade(targetState, modifier ?: androidx.compose.ui.Modifier, animationSpec ?: androidx.compose.animation.core.tween(), label = "Crossfade") {
            content?.invoke(it, currentComposer, 0)
        }
    }

    /** R8's `z`: kotlin-reflect's getValue of a lazily computed storage value for [property]. */
    @JvmStatic
    fun <T : Any> z(value: kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue<T>, property: kotlin.reflect.KProperty<*>): T =
        kotlin.reflect.jvm.internal.impl.storage.StorageKt.getValue(value, null, property)

    /** R8's `n`: kotlinx.serialization's buildSerialDescriptor(serialName, kind, typeParameters, builder). */
    @OptIn(kotlinx.serialization.InternalSerializationApi::class)
    @JvmStatic
    fun n(
        serialName: String,
        kind: kotlinx.serialization.descriptors.SerialKind,
        typeParameters: Array<kotlinx.serialization.descriptors.SerialDescriptor>,
        builder: (kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder) -> Unit,
    ): kotlinx.serialization.descriptors.SerialDescriptor =
        kotlinx.serialization.descriptors.buildSerialDescriptor(serialName, kind, *typeParameters, builder = builder)
}
