// Bridge: R8's names (text.*) for Compose UI text's AnnotatedString, its ranges and LinkAnnotation.
package text

import androidx.compose.ui.text.AnnotatedString

typealias AnnotatedText = AnnotatedString
typealias AnnotationRange = AnnotatedString.Range<*>
typealias LinkItem = androidx.compose.ui.text.LinkAnnotation

/** AnnotatedString.annotations (internal in the library). */
val AnnotatedString.annotations: List<AnnotatedString.Range<*>>? get() = TextRanges.annotationsOf(this)

/** R8's name for AnnotatedString.text. */
val AnnotatedString.a: String get() = text
