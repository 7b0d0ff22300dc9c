// Bridge: R8's name for Compose material's TextFieldColors.
package P

typealias u0_2 = androidx.compose.material.TextFieldColors
