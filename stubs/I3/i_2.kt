// Stand-in for R8's I3.i_2: the state of a text field whose `c` is the text it holds
// (read by the TOD dialog's TextFieldStateContent, which hands both to b5.a_2.e).
package I3

/** A text field's state: [c] is the current text. */
open class i_2(@JvmField var c: String = "")
