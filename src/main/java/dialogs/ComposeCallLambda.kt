/*
 * Calls ItemListComposables.itemList again with the six arguments captured at construction, plus
 * the composer it is given and flags derived from changedFlags. Both branches of invoke make the
 * same call, so variant does not change the outcome, and the changed argument of invoke is never
 * read.
 */
package dialogs

import androidx.compose.runtime.Composer

import kotlin.jvm.internal.Lambda

import widgets.ItemListComposables

class ComposeCallLambda(
    val enabled: Boolean,
    val elevation: Float,
    val style: d1.k_2,
    val items: List<*>,
    val content: Function2<*, *, *>,
    val onValueChange: z9.k_2?,
    val changedFlags: Int,
    val variant: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                // Sets bit 0 before W.d_2.a0, so changedFlags 4 becomes 5 and 5 stays 5; the same
                // derivation happens in the else branch.
                val updatedChanged = W.d_2.a0(changedFlags or 1)
                ItemListComposables.itemList(
                    enabled,
                    elevation,
                    style,
                    items,
                    content,
                    onValueChange,
                    composer,
                    updatedChanged
                )
            }

            else -> {
                val updatedChanged = W.d_2.a0(changedFlags or 1)
                ItemListComposables.itemList(
                    enabled,
                    elevation,
                    style,
                    items,
                    content,
                    onValueChange,
                    composer,
                    updatedChanged
                )
            }
        }
    }
}
