// Bridge: R8's name for Compose animation's ExitTransition, as decompiled code casts to it.
package v

typealias w_2 = androidx.compose.animation.ExitTransition
