// Bridge: R8's name for Compose runtime's ComposableLambda, the remembered composable lambdas of
// decompiled code.
package e0

import androidx.compose.runtime.internal.ComposableLambda

typealias a_2 = ComposableLambda
