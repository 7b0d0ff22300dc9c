// Bridge: R8's name for Compose runtime's ComposableLambda, the remembered composable lambdas of
// decompiled code.
package e0

import androidx.compose.runtime.internal.ComposableLambda

typealias a_2 = ComposableLambda

/** The lambda's four-argument invoke, as decompiled code calls it. */
fun ComposableLambda.a(p1: Any?, p2: Any?, p3: Any?, p4: Any?, composer: androidx.compose.runtime.Composer?, changed: Int): Any? =
    invoke(p1, p2, p3, p4, composer!!, changed)

/** The lambda's three-argument invoke, as decompiled code calls it. */
fun ComposableLambda.e(p1: Any?, p2: Any?, p3: Any?, composer: androidx.compose.runtime.Composer?, changed: Int): Any? =
    invoke(p1, p2, p3, composer!!, changed)
