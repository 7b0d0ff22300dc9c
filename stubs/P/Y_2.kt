// Bridge: R8's name for Compose material's Colors, as decompiled code casts to it.
package P

typealias Y_2 = androidx.compose.material.Colors
