// Bridge: the decompiler's name for Compose UI's painterResource(id), reached with an explicit
// Composer from decompiled code (hands on to C6.h_2.U).
package screens

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

fun painterFor(id: Int, composer: Composer, changed: Int): Painter = C6.h_2.U(id, composer, changed)
