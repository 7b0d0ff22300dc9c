// Bridge: R8's name (richtext.RichTextBuilder) for Compose UI's AnnotatedString.Builder.
package richtext

typealias RichTextBuilder = androidx.compose.ui.text.AnnotatedString.Builder

/** AnnotatedString.Builder.toAnnotatedString(). */
fun androidx.compose.ui.text.AnnotatedString.Builder.build(): androidx.compose.ui.text.AnnotatedString = toAnnotatedString()
