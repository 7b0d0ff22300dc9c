// Bridge: the decompiler's name for Compose foundation's PaddingValues (a content padding).
package app.ui.actions

typealias ContentPadding = androidx.compose.foundation.layout.PaddingValues
