// Bridge: R8's name for Compose material's SnackbarData, the message a snackbar shows.
package P

typealias s2_2 = androidx.compose.material.SnackbarData
