// Bridge: R8's name (fonts.StaticTypeface) for a resolved font that never changes (Compose UI's immutable
// TypefaceResult, internal): its typeface is read once.
package fonts

interface StaticTypeface {
    val typeface: Any
}
