// Bridge: R8's names for members of Compose foundation's Arrangement object, read as
// `Arrangement.g` in decompiled code.
@file:JvmName("ArrangementR8")

package androidx.compose.foundation.layout

/** Arrangement.SpaceBetween (the TOD dialog's title row: title at the start, close button at the end). */
val Arrangement.g: Arrangement.HorizontalOrVertical get() = Arrangement.SpaceBetween
