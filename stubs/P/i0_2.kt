// Bridge: R8's name for Compose material's ButtonColors (the download indicator's button colours).
package P

typealias i0_2 = androidx.compose.material.ButtonColors
