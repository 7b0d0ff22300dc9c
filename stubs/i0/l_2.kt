// Bridge: R8's name (i0.l_2) for Compose UI's ComposedModifier (`c` its factory), private to the library's file.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package i0

import androidx.compose.ui.ComposedModifier

internal typealias l_2 = ComposedModifier

internal val ComposedModifier.c: Any get() = factory
