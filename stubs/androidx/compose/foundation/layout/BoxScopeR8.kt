// Bridge: R8's name for Compose foundation's BoxScope.align(alignment), called on the BoxScope of an
// inlined Box in decompiled code.
@file:JvmName("BoxScopeR8")

package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** modifier.align(alignment) in this Box. */
fun BoxScope.a(modifier: Modifier, alignment: Alignment): Modifier = with(this) { modifier.align(alignment) }

/** Modifier.matchParentSize() in this Box. */
fun BoxScope.b(): Modifier = with(this) { Modifier.matchParentSize() }
