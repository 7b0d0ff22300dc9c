// Bridge: R8's name (n0.b_2) for Compose UI's FocusDirection, boxed; `a` its value (1 Next,
// 2 Previous, 3 Left, 4 Right, 5 Up, 6 Down, 7 Enter, 8 Exit).
package n0

import androidx.compose.ui.focus.FocusDirection

typealias b_2 = FocusDirection

@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
val FocusDirection.a: Int
    get() = when (this) {
        FocusDirection.Next -> 1
        FocusDirection.Previous -> 2
        FocusDirection.Left -> 3
        FocusDirection.Right -> 4
        FocusDirection.Up -> 5
        FocusDirection.Down -> 6
        FocusDirection.Enter -> 7
        FocusDirection.Exit -> 8
        else -> 0
    }
