// Bridge: R8's name (O.G_2) for Compose foundation's TextFieldPreparedSelection (internal): `f` its
// selection, `g` its text.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package O

import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange

internal typealias G_2 = TextFieldPreparedSelection

internal val TextFieldPreparedSelection.f: TextRange get() = this.selection
internal val TextFieldPreparedSelection.g: AnnotatedString get() = annotatedString
