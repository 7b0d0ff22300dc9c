// Bridge: R8's name (common.TypefaceSource) for the span-applying closure of Compose UI's Android paragraph
// (internal), which holds the paragraph's measure state as its owner.
package common

class TypefaceSource(@JvmField val owner: Any?)
