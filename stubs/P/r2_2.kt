// Bridge: R8's name (P.r2_2) for Compose material's SnackbarHostState.
package P

typealias r2_2 = androidx.compose.material.SnackbarHostState
