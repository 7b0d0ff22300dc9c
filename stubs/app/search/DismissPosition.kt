// Bridge: the decompiler's names for material's swipe-to-dismiss values and directions.
package app.search

typealias DismissPosition = androidx.compose.material.DismissValue

typealias DismissSwipeDirection = androidx.compose.material.DismissDirection
