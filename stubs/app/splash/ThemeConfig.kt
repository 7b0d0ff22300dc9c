// Bridge: the decompiler's name for Compose foundation's BorderStroke (R8's app.splash.v_2).
package app.splash

typealias ThemeConfig = androidx.compose.foundation.BorderStroke
