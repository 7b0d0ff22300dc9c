// Bridge: Compose foundation's Column and Row measure policies (internal, published for the inline
// Column and Row), called by that name with the explicit Composer of decompiled code.
@file:JvmName("MeasurePoliciesR8")

package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

fun columnMeasurePolicy(
    verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer, changed: Int,
): MeasurePolicy = C.D_2.a(verticalArrangement, horizontalAlignment, composer, changed)

fun rowMeasurePolicy(
    horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: Composer, changed: Int,
): MeasurePolicy = C.m0_2.a(horizontalArrangement, verticalAlignment, composer, changed)
