/*
 * Puts the search bar's content in a Material outlined button and passes the modifier, shape,
 * border and padding through to it unchanged.
 */
package app.widgets

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.OutlinedButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.search.SearchBarStyle
import app.ui.actions.ContentPadding

/** The search bar's outlined button, compiled form: [content] (a row) inside [contentPadding], [onClick] on a tap. */
@Suppress("UNUSED_PARAMETER")
fun SearchBarContent(
    modifier: Modifier,
    shape: SearchBarStyle,
    border: BorderStroke,
    contentPadding: ContentPadding,
    onClick: () -> Unit,
    content: ComposableLambda,
    composer: Composer,
    changed: Int,
) = W.callComposable(composer) {
    // The content lambda runs in the button's row scope with the current composer and 0 as its
    // changed bits, so it is composed inside the button.
    OutlinedButton(onClick, modifier, shape = shape, border = border, contentPadding = contentPadding) { content.invoke(this, currentComposer, 0) }
}
