/*
 * Shows a popup dialog for a message unless its type is None, giving error messages an
 * error-colored border. It also offers a suspend helper that animates a scroll and returns the
 * pixels actually consumed, and reflection extensions that map between Java and Kotlin classes and
 * between primitive classes and their wrappers. Finally, it forwards string messages to a Unity
 * player class that is loaded by name on first use, cached in a top-level lateinit field, and logs
 * any failure instead of throwing.
 */
package app.ui.unity

import androidx.compose.animation.core.animate
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import animation.RrwebPacker
import app.subscription.ui2.MessageType
import app.subscription.ui2.WebViewManager
import app.ui.compose.ItemSizes
import app.ui.compose.LocalAppColors
import app.ui.lambdas.ScreenLambda
import dialog.AlertDialogHost
import dialog.dialogColors
import app.splash.MediaSheetState
import foundation.ReplayDispatchers
import foundation.StrokeFactory
import io.sentry.android.core.SentryLogcatAdapter
import kotlin.jvm.internal.Reflection
import kotlin.jvm.internal.ClassBasedDeclarationContainer as d_2
import kotlin.reflect.KClass
import resources.PainterResources
import theme.background
import theme.error
import theme.outline
import java.lang.Boolean as JavaBoolean
import java.lang.Byte as JavaByte
import java.lang.Character as JavaCharacter
import java.lang.Double as JavaDouble
import java.lang.Float as JavaFloat
import java.lang.Long as JavaLong
import java.lang.Short as JavaShort

/**
 * Set only by sendUnityMessage, which checks isInitialized first because reading an unset lateinit
 * throws.
 */
lateinit var unityPlayer: Class<*>

@Composable
fun ShowPopup(
    popupMessage: WebViewManager,
    modifier: Modifier,
    onDismiss: () -> Unit,
) {

    // Returning here, before the dismiss handler is registered, means a None message wires nothing
    // and draws nothing.
    if (popupMessage.type == MessageType.None) return

    // Hands onDismiss to PainterResources before any content is drawn.
    PainterResources.dismissHandler(0L, onDismiss)

    PopupContent(modifier, popupMessage, onDismiss)
}


@Composable
fun PopupContent(
    modifier: Modifier = Modifier,
    popupMessage: WebViewManager,
    onDismiss: () -> Unit
) {
    val colors = dialogColors(LocalAppColors.current.background())
    // Error messages get the error color for the width-2f border, and every other type gets the
    // outline color.
    val strokeColor =
        if (popupMessage.type == MessageType.Error)
            LocalAppColors.current.error()
        else
            LocalAppColors.current.outline()

    AlertDialogHost(

        modifier = modifier.padding(horizontal = 54.dp),
        shape = ItemSizes.shape,
        colors = colors,
        border = StrokeFactory.create(
            2f,
            strokeColor
        ),
        content = ScreenLambda(24, onDismiss, popupMessage),
    )
}






/**
 * Animates a scroll by [pixels] with [animationSpec] and returns the pixels actually consumed.
 */
suspend fun MediaSheetState.smoothScrollBy(
    pixels: Float,
    animationSpec: RrwebPacker<Float>
): Float {
    // Declared outside the scroll block so the total is still available after the animation
    // finishes.
    var consumedPixels = 0f

    scroll(ReplayDispatchers.Default) {
        // Store previous value to calculate consumed pixels correctly
        var previousValue = 0f

        // The animation reports absolute values from 0 to pixels, so each callback converts them
        // into a delta. For example, values 0, 30 and 100 give deltas 30 then 70, and scrollBy
        // receives increments instead of the running total.
        animate(
            initialValue = 0f,
            targetValue = pixels,
            animationSpec = animationSpec
        ) { value, _ ->
            // Calculate the delta since last update
            val delta = value - previousValue
            previousValue = value

            // scrollBy returns the consumed pixels
            consumedPixels += scrollBy(delta)
        }
    }
    // This can be less than pixels whenever scrollBy consumes less than the delta it was given.
    return consumedPixels
}

//
// Java classes
//

@Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
val Annotation.annotationClass: KClass<out Annotation>
    get() = (this as java.lang.annotation.Annotation).annotationType().kotlin

@Suppress("UNCHECKED_CAST")
public val <T : Any> Class<T>.kotlin: KClass<T>
    get() = Reflection.getOrCreateKotlinClass(this) as KClass<T>

@Suppress("UNCHECKED_CAST")
val <T : Any> KClass<T>.java: Class<T>
    get() = (this as d_2).g() as Class<T>

/**
 * Returns the wrapper class for a primitive class, or the class itself otherwise.
 */
@Suppress("UNCHECKED_CAST")
val <T : Any> KClass<T>.javaObjectType: Class<T>
    get() {
        // Non-primitive classes return unchanged, so only primitive names reach the when. For
        // example, the primitive class named "int" maps to Integer.
        val thisJClass = (this as d_2).g() as Class<T>
        if (!thisJClass.isPrimitive) return thisJClass

        return when (thisJClass.name) {
            "boolean" -> JavaBoolean::class.java
            "byte" -> JavaByte::class.java
            "char" -> JavaCharacter::class.java
            "double" -> JavaDouble::class.java
            "float" -> JavaFloat::class.java
            "int" -> Integer::class.java
            "long" -> JavaLong::class.java
            "short" -> JavaShort::class.java
            "void" -> Void::class.java
            else -> thisJClass
        } as Class<T>
    }

/**
 * Returns the primitive class for this class: the class itself if it is already
 * primitive, the matching primitive class for a wrapper class, or null otherwise.
 */
fun <T : Any> KClass<T>.toPrimitiveClass(): Class<*>? {
    val thisJClass = (this as d_2).g()
    // A class that is already primitive is returned as is. Wrapper names map back to their
    // primitives, and any other class yields null.
    if (thisJClass.isPrimitive) return thisJClass

    return when (thisJClass.name) {
        "java.lang.Integer" -> Int::class.java
        "java.lang.Float" -> Float::class.java
        "java.lang.Short" -> Short::class.java
        "java.lang.Character" -> Char::class.java
        "java.lang.Boolean" -> Boolean::class.java
        "java.lang.Byte" -> Byte::class.java
        "java.lang.Long" -> Long::class.java
        "java.lang.Void" -> Void.TYPE
        "java.lang.Double" -> Double::class.java
        else -> null
    }
}

fun sendUnityMessage(method: String?, message: String?) {
    try {
        // If forName failed on an earlier call, the field is still unset and the lookup is retried
        // here.
        if (!::unityPlayer.isInitialized) {
            unityPlayer = Class.forName("com.unity3d.player.UnityPlayer")
        }

        // The method is looked up on every call and takes three String parameters.
        val sendMethod = unityPlayer.getMethod(
            "UnitySendMessage",
            String::class.java,
            String::class.java,
            String::class.java
        )

        // Passing the class as the receiver calls the method statically, with a fixed target
        // object name followed by method and message, whether or not either is null.
        sendMethod.invoke(unityPlayer, "UnityFacebookSDKPlugin", method, message)
    } catch (e: Exception) {
        // Any exception, including a missing class, is logged and swallowed, so callers never see
        // a failure.
        SentryLogcatAdapter.e("x6.h", "Failed to send message to Unity", e)
    }
}
