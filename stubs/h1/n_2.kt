// Bridge: R8's name for the value an Android-only material3 container (T.b_2) takes beside its
// modifier and only passes on: its shape.
package h1

typealias n_2 = androidx.compose.ui.graphics.Shape
