// Bridge: R8's name for Compose material's DismissDirection (the sides a row may be swiped to).
package P

typealias z0_2 = androidx.compose.material.DismissDirection
