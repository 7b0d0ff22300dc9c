// Bridge: R8's name (paragraph.TextMeasureState) for Compose UI's AndroidParagraphIntrinsics (internal): the
// font resolver of a paragraph and the last resolved typeface it holds on to.
package paragraph

import refs.TypefaceLink

class TextMeasureState(@JvmField val fontResolver: Any?) {
    @JvmField
    var typefaceRef: TypefaceLink? = null
}
