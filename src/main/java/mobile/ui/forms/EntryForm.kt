package mobile.ui.forms

/** A form's text field: the text typed so far, written by the form's effect collector. */
class EntryForm {
    var text: String = ""
}
