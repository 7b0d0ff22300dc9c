// Bridge: R8's name (ui.PaddingValues) for Compose foundation's PaddingValues, a scaffold
// content's inner padding.
package ui

typealias PaddingValues = androidx.compose.foundation.layout.PaddingValues
