// Bridge: the name later Compose UI gives Composer.materialize(modifier) (materializeModifier), which
// decompiled layouts call; desktop Compose 1.7.3 has it as materialize.
@file:JvmName("MaterializeR8")

package androidx.compose.ui

import androidx.compose.runtime.Composer

fun Composer.materializeModifier(modifier: Modifier): Modifier = materialize(modifier)
