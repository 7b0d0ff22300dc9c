// Bridge: R8's name (o0.f_2) for Compose UI's geometry Size: `a` its packed value, `e` isEmpty of a
// packed size.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o0

import androidx.compose.ui.geometry.Size

typealias f_2 = Size

val Size.a: Long get() = packedValue

fun Size.Companion.e(packed: Long): Boolean =
    Float.fromBits((packed ushr 32).toInt()) <= 0f || Float.fromBits(packed.toInt()) <= 0f
