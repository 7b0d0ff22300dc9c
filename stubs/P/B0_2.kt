// Bridge: R8's name for Compose material's DismissValue (a swipe-to-dismiss row's positions).
package P

typealias B0_2 = androidx.compose.material.DismissValue
