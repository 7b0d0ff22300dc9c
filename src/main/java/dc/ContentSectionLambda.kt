/*
 * Renders the favorites screen's top bar and the slot shown at its start, with kind choosing which
 * one an instance draws. An instance of kind 1 draws AppBars.TopBar with the current page title.
 * It passes a kind-0 instance, built from the same state, view model and actions, as that slot's
 * content. Kind 0 reads isEditing from the state on each call: while editing it shows a button
 * bound to ViewModelAction(content, 21), otherwise AppBars.BackButton wired to actions.
 */
package dc

import R3.FavoritesUiState
import R3.FavoritesViewModel
import T.F_2
import T4.ViewModelAction
import W.A
import W.N
import W.T
import W.X_2
import W.p_2
import W.r
import androidx.compose.runtime.Composer
import i0.o_2
import app.download.ui.AppBars

/** Top bar of the favorites screen and its navigation slot. */
class ContentSectionLambda private constructor(
    val kind: Int,
    val state: X_2,
    val content: FavoritesViewModel,
    val actions: () -> Unit,
) : (Composer, Int) -> Unit {

    /**
     * Only the argument order selects the kind: state first gives kind 1, the top bar.
     */
    constructor(state: X_2, actions: () -> Unit, content: FavoritesViewModel) :
        this(1, state, content, actions)

    /**
     * Putting actions first gives kind 0, the slot; both constructors take the same three values.
     */
    constructor(actions: () -> Unit, state: X_2, content: FavoritesViewModel) :
        this(0, state, content, actions)

    override fun invoke(composer: Composer, i: Int) {
        when (kind) {
            0 -> {
                // Nothing is drawn and only p.N() is called when i masked with 0xb equals 2 and
                // p.A() returns true.
                if ((i and 0xb) == 2 && (composer as p_2).A()) {
                    (composer as p_2).N()
                } else if ((state.value as FavoritesUiState).isEditing) {
                    val p = composer as p_2
                    p.T(18391117)
                    F_2.e(
                        ViewModelAction(content, 21),
                        androidx.compose.foundation.layout.a_2.n(o_2.a, 16f, 0.0f, 16f, 0.0f, 10),
                        false,
                        null,
                        null,
                        FavoritesComposables.buttonContent,
                        p,
                        196656,
                        28,
                    )
                    p.r(false)
                } else {
                    val p = composer as p_2
                    p.T(19018650)
                    AppBars.BackButton(actions, p, 0)
                    p.r(false)
                }
            }

            else -> {
                if ((i and 0xb) == 2 && (composer as p_2).A()) {
                    (composer as p_2).N()
                } else {
                    val modifier = C.f_2.i(o_2.a)
                    val title = (state.value as FavoritesUiState).page.title
                    AppBars.TopBar(
                        modifier,
                        0L,
                        0L,
                        e0.b_2.c(-1840024663, composer, ContentSectionLambda(actions, state, content)),
                        title,
                        null,
                        null,
                        0.0f,
                        0L,
                        composer,
                        3072,
                        486,
                    )
                }
            }
        }
    }
}
