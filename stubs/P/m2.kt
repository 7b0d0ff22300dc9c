// Bridge: R8's name for Compose material's Shapes, as decompiled code casts to it.
package P

typealias m2 = androidx.compose.material.Shapes
