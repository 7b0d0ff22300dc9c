// Bridge: R8's name for Compose foundation's PaddingValues (the content padding handed to a list).
package C

typealias x_2 = androidx.compose.foundation.layout.PaddingValues
