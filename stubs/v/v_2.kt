// Bridge: R8's name for Compose animation's EnterTransition, as decompiled code casts to it.
package v

typealias v_2 = androidx.compose.animation.EnterTransition
