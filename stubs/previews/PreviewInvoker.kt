// Stand-in for Compose ui-tooling's ComposableInvoker (not served): calls the composable [methodName] of
// [className] in its compiled form (its arguments, the Composer, changed flags 0) by reflection.
package previews

import androidx.compose.runtime.Composer

object PreviewInvoker {
    @JvmStatic
    fun invokeComposable(className: String, methodName: String, composer: Composer, args: Array<Any?>) {
        val method = Class.forName(className).declaredMethods.first {
            it.name == methodName && it.parameterCount == args.size + 2
        }
        method.isAccessible = true
        method.invoke(null, *args, composer, 0)
    }
}
