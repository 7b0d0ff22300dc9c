// Bridge: R8's name for Compose material's TabPosition, the place of a tab in a tab row.
package P

typealias f3_2 = androidx.compose.material.TabPosition
