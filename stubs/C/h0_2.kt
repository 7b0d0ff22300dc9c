// Bridge: R8's name for Compose foundation's PaddingValues, the scaffold body's inner padding that a
// screen's content lambda takes.
package C

typealias h0_2 = androidx.compose.foundation.layout.PaddingValues
