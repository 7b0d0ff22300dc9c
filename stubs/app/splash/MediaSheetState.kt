// Bridge: R8's name (app.splash.MediaSheetState) for Compose foundation's ScrollableState.
package app.splash

typealias MediaSheetState = androidx.compose.foundation.gestures.ScrollableState
