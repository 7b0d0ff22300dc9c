package app.ui.assetgrid

import P.r1_2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import app1001.common.domain.model.Asset
import app1001.common.domain.model.Image
import app1001.common.domain.model.subscription.PackageType

import p0.S_2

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
        // The composer must be a W.p_2, otherwise this cast throws before anything is emitted.
        val composerImpl = composer as W.p_2
        composerImpl.V(-2011832396)
        val taggedModifier = B9.a_2.R(modifier, testTag)
        // T and the r(false) two lines below bracket only the read of the colors.
        composerImpl.T(-1647318738)
        val colors = composerImpl.k(Bc.c_2.a) as Bc.e_2
        composerImpl.r(false)
        val color = colors.c()
        val shape = Bc.g_2.a.c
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
        // The restart block is attached only when t returns a scope. It keeps the original
        // arguments and the original changed value.
        val scope = composerImpl.t()
        if (scope != null) {
            scope.d = AssetImageRecompose(modifier, asset, imageType, onClick, isSelected, userSubscriptionType, testTag, changed)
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
        val composerImpl = composer as W.p_2
        composerImpl.V(-1517640507)
        val containerModifier = modifier.then(androidx.compose.foundation.layout.c_2.c)

        // Emits the layout node that holds the banner and the lock badge.
        val measurePolicy = C.v_2.e(i0.b_2.a, false)
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.m()
        val materializedModifier = i0.a_2.d(composerImpl, containerModifier)
        val nodeFactory = H0.h_2.b
        composerImpl.X()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.g0()
        }
        W.d_2.W(composerImpl, measurePolicy, H0.h_2.f)
        W.d_2.W(composerImpl, localMap, H0.h_2.e)
        val setKeyHash = H0.h_2.i
        // The key hash is passed to h8.c_2.u when O is true or when J differs from the hash read
        // at 284.
        if (composerImpl.O || composerImpl.J() != compositeKeyHash) {
            h8.c_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
        }
        W.d_2.W(composerImpl, materializedModifier, H0.h_2.c)

        val boxScope = androidx.compose.foundation.layout.b_2.a
        x7.c_2.a(
            B9.a_2.R(modifier, "hero_banner_card"),
            x3.d_2.a(asset.images, Image.Type.Banner),
            A3.q(5, onClick, asset),
            composerImpl,
            Image.`$stable` shl 3,
        )
        // The badge below is drawn only when this subscription type cannot play the asset's
        // premium content type.
        val canPlay = app1001.common.domain.model.subscription.canPlay(userSubscriptionType, asset.premiumContentType)
        // The group is entered even when the badge is skipped. This keeps the T and r(false) pair
        // balanced on both paths.
        composerImpl.T(-1048678712)
        if (!canPlay) {
            x3.a_2.b(
                androidx.compose.foundation.layout.a_2.j(boxScope.a(i0.o_2.a, i0.b_2.i), 20),
                40,
                0L,
                0,
                0.0f,
                d1.e_2(2),
                0,
                0L,
                composerImpl,
                196656,
                220,
            )
        }
        composerImpl.r(false)
        // r(false) pairs with T at 311, and r(true) pairs with the layout node emitted above. Keep
        // both when changing the branches.
        composerImpl.r(true)
        val scope = composerImpl.t()
        if (scope != null) {
            // Kind 0 routes the restart to showHeroBanner through ComposableAdapter.
            scope.d = ComposableAdapter(modifier, asset, onClick, userSubscriptionType, changed, 0)
        }
    }

    @JvmStatic
    fun showIconBadge(modifier: Modifier, composer: Composer, changed: Int) {
        val composerImpl = composer as W.p_2
        composerImpl.V(-1107241195)
        var dirty = changed
        // Example: if changed is 0, dirty becomes 4 when f(modifier) is true and 2 otherwise.
        if (changed and 0xe == 0) {
            dirty = (if (composerImpl.f(modifier)) 4 else 2) or changed
        }
        // With dirty 2, the masked value is 2, so the body is skipped only if A also returns true.
        // With dirty 4 the masked value is 0 and the body always runs.
        if (dirty and 0xb == 2 && composerImpl.A()) {
            composerImpl.N()
        } else {
            val filledModifier = modifier.then(androidx.compose.foundation.layout.c_2.c)
            composerImpl.T(-1647318738)
            val colors = composerImpl.k(Bc.c_2.a) as Bc.e_2
            composerImpl.r(false)
            val backgroundModifier = androidx.compose.foundation.a_2.b(filledModifier, colors.d(), S_2.a)

            // Emits the layout node that centers the icon.
            val measurePolicy = C.v_2.e(i0.b_2.a, false)
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.m()
            val materializedModifier = i0.a_2.d(composerImpl, backgroundModifier)
            val nodeFactory = H0.h_2.b
            composerImpl.X()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.g0()
            }
            W.d_2.W(composerImpl, measurePolicy, H0.h_2.f)
            W.d_2.W(composerImpl, localMap, H0.h_2.e)
            val setKeyHash = H0.h_2.i
            if (composerImpl.O || composerImpl.J() != compositeKeyHash) {
                h8.c_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
            }
            W.d_2.W(composerImpl, materializedModifier, H0.h_2.c)

            val iconModifier = androidx.compose.foundation.layout.b_2.a.a(i0.o_2.a, i0.b_2.e)
            r1_2.a(C6.h_2.U(2131231394, composerImpl, 0), null, iconModifier, 0L, composerImpl, 56, 8)
            composerImpl.r(true)
        }
        val scope = composerImpl.t()
        if (scope != null) {
            // The restart receives the original changed value, not dirty.
            scope.d = C.s_2(modifier, changed, 1)
        }
    }
}
