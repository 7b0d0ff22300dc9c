package app.ui.assetgrid

import W.d
import P.r1_2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materialize
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.ui.compose.LocalAppColors
import app.ui.compose.ThemeColors
import androidx.compose.ui.Modifier

import app1001.common.domain.model.Asset
import app1001.common.domain.model.Image
import app1001.common.domain.model.subscription.PackageType
import app1001.common.domain.model.subscription.canPlay
import mobile.app.R

@OptIn(InternalComposeApi::class)
object AssetCards {

    @JvmStatic
    fun showAssetImage(
        modifier: Modifier,
        asset: Asset,
        imageType: Image.Type,
        onClick: (Asset) -> Unit,
        isSelected: Boolean,
        userSubscriptionType: PackageType,
        testTag: String,
        composer: Composer,
        changed: Int,
    ) {
        val composerImpl = composer
        composerImpl.startRestartGroup(-2011832396)
        val taggedModifier = modifier.testTag(testTag)
        // The replaceable group two lines below brackets only the read of the colors.
        composerImpl.startReplaceableGroup(-1647318738)
        val colors = composerImpl.consume(LocalAppColors) as ThemeColors
        composerImpl.endReplaceableGroup()
        val color = colors.surface
        val shape = RoundedCornerShape(8.dp)
        n9.A_2.b(
            AssetClickAction(onClick, asset),
            taggedModifier,
            shape,
            color,
            0.0f,
            e0.b_2.c(-1711811046, composerImpl, AssetImageContent(asset, isSelected, imageType, userSubscriptionType)),
            composerImpl,
            805306368,
            468,
        )
        // The restart block is attached only when endRestartGroup returns a scope. It keeps the
        // original arguments and the original changed value.
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(AssetImageRecompose(modifier, asset, imageType, onClick, isSelected, userSubscriptionType, testTag, changed))
        }
    }

    @JvmStatic
    fun showHeroBanner(
        modifier: Modifier,
        asset: Asset,
        onClick: (Asset) -> Unit,
        userSubscriptionType: PackageType,
        composer: Composer,
        changed: Int,
    ) {
        val composerImpl = composer
        composerImpl.startRestartGroup(-1517640507)
        val containerModifier = modifier.fillMaxSize()

        // Emits the layout node that holds the banner and the lock badge.
        val measurePolicy = C.v_2.e(Alignment.TopStart, false)
        val compositeKeyHash = composerImpl.compoundKeyHash
        val localMap = composerImpl.currentCompositionLocalMap
        val materializedModifier = composerImpl.materialize(containerModifier)
        val nodeFactory = H0.h_2.b
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        Updater<Any>(composerImpl).set(measurePolicy, H0.h_2.f)
        Updater<Any>(composerImpl).set(localMap, H0.h_2.e)
        val setKeyHash = H0.h_2.i
        // The key hash is stored and set when inserting or when the remembered value differs from
        // the hash read above.
        if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
            composerImpl.run { updateRememberedValue(compositeKeyHash); apply<Int, Any>(compositeKeyHash, setKeyHash) }
        }
        Updater<Any>(composerImpl).set(materializedModifier, H0.h_2.c)

        val boxScope = androidx.compose.foundation.layout.b_2.a
        AssetImages.bannerImage(
            modifier.testTag("hero_banner_card"),
            AssetImages.url(asset.images, Image.Type.Banner),
            AssetClickAction(onClick, asset),
            composerImpl,
            0,
        )
        // The badge below is drawn only when this subscription type cannot play the asset's
        // premium content type.
        val canPlay = userSubscriptionType.canPlay(asset.premiumContentType)
        // The group is entered even when the badge is skipped. This keeps the start and end pair
        // balanced on both paths.
        composerImpl.startReplaceableGroup(-1048678712)
        if (!canPlay) {
            AssetImages.lockBadge(
                boxScope.run { Modifier.align(Alignment.BottomEnd) }.padding(20.dp),
                40,
                composerImpl,
                196656,
            )
        }
        composerImpl.endReplaceableGroup()
        // endReplaceableGroup pairs with the group above, and endNode with the layout node emitted
        // above. Keep both when changing the branches.
        composerImpl.endNode()
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // Kind 0 routes the restart to showHeroBanner through ComposableAdapter.
            scope.d = ComposableAdapter(modifier, asset, onClick, userSubscriptionType, changed, 0)
        }
    }

    @JvmStatic
    fun showIconBadge(modifier: Modifier, composer: Composer, changed: Int) {
        val composerImpl = composer
        composerImpl.startRestartGroup(-1107241195)
        var dirty = changed
        // Example: if changed is 0, dirty becomes 4 when changed(modifier) is true and 2 otherwise.
        if (changed and 0xe == 0) {
            dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
        }
        // With dirty 2, the masked value is 2, so the body is skipped only if skipping is also true.
        // With dirty 4 the masked value is 0 and the body always runs.
        if (dirty and 0xb == 2 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            val filledModifier = modifier.fillMaxSize()
            composerImpl.startReplaceableGroup(-1647318738)
            val colors = composerImpl.consume(LocalAppColors) as ThemeColors
            composerImpl.endReplaceableGroup()
            val backgroundModifier = filledModifier.background(colors.dialogBackground, RectangleShape)

            // Emits the layout node that centers the icon.
            val measurePolicy = C.v_2.e(Alignment.TopStart, false)
            val compositeKeyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap
            val materializedModifier = composerImpl.materialize(backgroundModifier)
            val nodeFactory = H0.h_2.b
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            Updater<Any>(composerImpl).set(measurePolicy, H0.h_2.f)
            Updater<Any>(composerImpl).set(localMap, H0.h_2.e)
            val setKeyHash = H0.h_2.i
            if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                composerImpl.run { updateRememberedValue(compositeKeyHash); apply<Int, Any>(compositeKeyHash, setKeyHash) }
            }
            Updater<Any>(composerImpl).set(materializedModifier, H0.h_2.c)

            val iconModifier = androidx.compose.foundation.layout.b_2.a.run { Modifier.align(Alignment.Center) }
            r1_2.a(C6.h_2.U(R.drawable.ic_placeholder_card, composerImpl, 0), null, iconModifier, 0L, composerImpl, 56, 8)
            composerImpl.endNode()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // The restart receives the original changed value, not dirty.
            scope.updateScope { c, _ -> showIconBadge(modifier, c, changed or 1) }
        }
    }
}
