// Bridge: R8's name for Compose foundation's ScrollState, as decompiled code casts to it.
package app.splash

typealias R0_2 = androidx.compose.foundation.ScrollState
