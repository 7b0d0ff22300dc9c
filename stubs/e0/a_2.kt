// Bridge: R8's name for Compose runtime's ComposableLambda (the composable lambda a slot receives).
package e0

typealias a_2 = androidx.compose.runtime.internal.ComposableLambda
