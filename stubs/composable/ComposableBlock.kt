// Bridge: R8's name (composable.ComposableBlock) for Compose runtime's ComposableLambda (a composable lambda
// in its compiled form, invoked with its arguments, the Composer and the changed flags), and its
// constructor (key, block, tracked), handed on to composableLambdaInstance.
package composable

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

typealias ComposableBlock = ComposableLambda

fun ComposableBlock(key: Int, block: Any, tracked: Boolean): ComposableLambda =
    composableLambdaInstance(key, tracked, block)
