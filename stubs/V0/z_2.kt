// Bridge: R8's name for Compose UI text's FontWeight.Companion, the weights decompiled code reads.
package V0

import androidx.compose.ui.text.font.FontWeight

object z_2 {
    /** FontWeight.Normal. */
    @JvmField
    val b: FontWeight = FontWeight.Normal

    /** FontWeight.Bold. */
    @JvmField
    val d: FontWeight = FontWeight.Bold

    /** FontWeight.Medium. */
    @JvmField
    val k: FontWeight = FontWeight.Medium

    /** FontWeight.SemiBold. */
    @JvmField
    val l: FontWeight = FontWeight.SemiBold

    /** FontWeight.Medium, the weight of a plan card's tag labels. */
    @JvmField
    val e: FontWeight = FontWeight.Medium

    /** FontWeight(weight). */
    operator fun invoke(weight: Int): FontWeight = FontWeight(weight)
}
