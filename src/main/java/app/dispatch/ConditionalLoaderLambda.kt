/*
 * Draws one of two small pieces of content from a single fixed flag. Variant 0 shows the animated
 * logo when the flag is set and nothing otherwise. Any other variant draws a toggle: a bordered
 * box as the track with a thumb drawn inside it. The flag sets the track colour, the thumb's
 * alignment and the thumb colour together, so one value switches the toggle's whole look. The flag
 * is a constructor value, so showing a different state needs a new instance of this lambda.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.dispatch

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.splash.AnimatedSplash
import app.ui.compose.AppColorTokens
import app.ui.compose.LocalAppColors
import app.ui.compose.ThemeColors
import app.ui.more.MoreScreenKt
import kotlin.jvm.internal.Lambda

// Composable content lambda; `variant` 0 shows the animated logo, otherwise a toggle track and thumb.
class ConditionalLoaderLambda(
    @JvmField val isActive: Boolean,
    @JvmField val variant: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                // Skips only when the caller reported no change and the composer allows skipping.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if (isActive) {
                    AnimatedSplash.AnimatedLogoImage(composer, 0)
                }
                return
            }
            else -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Only the active path reads the theme here; the surrounding group contains
                    // that difference so the slots after it line up in either case.
                    composer.startReplaceableGroup(1605766863)
                    val active = isActive
                    val trackColor = if (active) {
                        composer.startReplaceableGroup(-1647318738)
                        val colors = composer.consume(LocalAppColors) as ThemeColors
                        composer.endReplaceableGroup()
                        colors.accent
                    } else {
                        AppColorTokens.inactive
                    }
                    composer.endReplaceableGroup()
                    // The track is painted with the chosen colour before its size is applied with
                    // 54, and the border is added on top.
                    val trackModifier = androidx.compose.foundation.layout.c_2.p(
                        Modifier.background(trackColor, RectangleShape), 54)
                    composer.startReplaceableGroup(-1647318738)
                    val colorsLocal = LocalAppColors
                    val colors = composer.consume(colorsLocal) as ThemeColors
                    composer.endReplaceableGroup()
                    // The border always uses the accent colour, so an inactive track still shows
                    // an accent outline.
                    val borderedModifier = trackModifier.border(1.dp, colors.accent, J.g_2.a(16))
                    // The thumb sits at the end when active, at the start otherwise.
                    val boxPolicy = maybeCachedBoxMeasurePolicy(if (active) Alignment.TopEnd else Alignment.TopStart, false)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(borderedModifier)
                    val factory = ComposeUiNode.Constructor
                    // A new box node is created on first composition and reused afterwards, with
                    // its policy, locals and modifier applied only when they differ.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is applied only when inserting or when the stored hash differs
                    // from the current one.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        h8.c_2.u(keyHash, composer, keyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    val thumbModifier = androidx.compose.foundation.layout.a_2.j(Modifier, 4)
                    // The thumb colour is the reverse of the track, theme background when active
                    // and accent when inactive; each path opens a group with its own key so the
                    // composer sees the branch change when the flag flips, and the single
                    // endReplaceableGroup after the if closes whichever group was opened.
                    val thumbColor = if (active) {
                        composer.startReplaceableGroup(-795359337)
                        composer.startReplaceableGroup(-1647318738)
                        val thumbColors = composer.consume(colorsLocal) as ThemeColors
                        composer.endReplaceableGroup()
                        thumbColors.background
                    } else {
                        composer.startReplaceableGroup(-795358093)
                        composer.startReplaceableGroup(-1647318738)
                        val thumbColors = composer.consume(colorsLocal) as ThemeColors
                        composer.endReplaceableGroup()
                        thumbColors.accent
                    }
                    composer.endReplaceableGroup()
                    // The thumb is drawn inside the box, so endNode must follow it to close the
                    // track node.
                    MoreScreenKt.footer(thumbModifier, thumbColor, composer, 6)
                    composer.endNode()
                }
                return
            }
        }
    }
}
