/*
 * One two-argument callback whose role depends on kind. Kind 0 reads a from and a to position,
 * works out the swipe direction between them, and returns what the captured action gives back for
 * it. Any other kind acts as a composable body that takes a Composer and changed flags and emits
 * an icon button wrapping action.
 */
package app.search

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.download.ui.ColorPlaceholder
import app.ui.lambdas.CallbackLambda
import kotlin.jvm.functions.Function2

// Kind 0 maps a change between two dismiss positions to its swipe direction;
// other kinds draw the delete icon of the search text field.
class DismissDirectionLambda(
    private val kind: Int,
    private val action: (Any?) -> Any?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            0 -> {
                val from = first as DismissPosition
                val to = second as DismissPosition
                // Three guards catch a position paired with itself: Default with Default gives
                // null, DismissedToEnd with itself gives StartToEnd, and DismissedToStart with
                // itself gives EndToStart.
                val direction = if (from != to || from != DismissPosition.Default) {
                    if (from != to || from != DismissPosition.DismissedToEnd) {
                        if (from != to || from != DismissPosition.DismissedToStart) {
                            // A move away from Default or back to it keeps that side's direction,
                            // so Default to DismissedToEnd and DismissedToEnd to Default both give
                            // StartToEnd; a jump straight between the two dismissed positions
                            // gives null.
                            if (from == DismissPosition.Default && to == DismissPosition.DismissedToEnd) {
                                DismissSwipeDirection.StartToEnd
                            } else if (from == DismissPosition.Default && to == DismissPosition.DismissedToStart) {
                                DismissSwipeDirection.EndToStart
                            } else if (from == DismissPosition.DismissedToEnd && to == DismissPosition.Default) {
                                DismissSwipeDirection.StartToEnd
                            } else if (from == DismissPosition.DismissedToStart && to == DismissPosition.Default) {
                                DismissSwipeDirection.EndToStart
                            } else {
                                null
                            }
                        } else {
                            DismissSwipeDirection.EndToStart
                        }
                    } else {
                        DismissSwipeDirection.StartToEnd
                    }
                } else {
                    null
                }
                // The direction, null included, goes to action, and the result comes back
                // unchanged.
                return action.invoke(direction)
            }
            else -> {
                val composer = first as Composer
                // The body runs unless the changed bits masked with 0xb equal 2 while the composer
                // is skipping; for example, a second argument of 2 during skipping jumps to the
                // group end.
                if ((second as Int) and 0xb != 2 || !composer.skipping) {
                    composer.startReplaceableGroup(1355363743)
                    // The click callback is remembered and is only rebuilt when action differs
                    // from the last composition or nothing is stored yet, so the button gets the
                    // same instance across recompositions.
                    val changed = composer.changed(action)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick == Composer.Companion.Empty) {
                        onClick = CallbackLambda(11, action)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceableGroup()
                    ActionIconButton(
                        onClick as () -> Unit,
                        Modifier
                            .size(28.dp)
                            .testTag("search_text_field_delete_icon"),
                        false,
                        null,
                        ColorPlaceholder.iconContent,
                        composer,
                        24576,
                        12,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
