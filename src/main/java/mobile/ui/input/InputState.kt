package mobile.ui.input

/** An input field's state: the text typed so far, written by the field's effect collector. */
class InputState {
    var text: String = ""
}
