// Bridge: R8's name (z.Z_2) for Compose foundation's gestures Orientation.
package z

typealias Z_2 = androidx.compose.foundation.gestures.Orientation
