/*
 * Draws a subscription summary with Jetpack Compose. renderSubscription creates an expanded state
 * object and, inside a content lambda, lays out several parts: a package card, a renewal row, an
 * optional last-payment row, an end-date row, a divider, a clickable cancel label and an
 * OptionsDialog. renderPackageCard chooses its gradient, logo ids, tags and tag colours by
 * checking whether the PackageType is Ultimate. It then draws a titled card with a tag pill row
 * and hands the logo ids to renderIcons. renderIcons draws one image per logo id between two 16f
 * spacers. Each function works out dirty bits from changed and may skip its body, and on every
 * path it ends by attaching a restart object built from its own arguments to the scope returned by
 * t().
 */
package app.subscription.ui

import actions.StateAction
import android.content.Context
import android.graphics.PorterDuffColorFilter
import android.os.Build
import r8bridge.HorizontalAlignElement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app1001.common.domain.model.cms.TagsItem
import app1001.common.domain.model.subscription.PackageType
import app1001.common.domain.model.subscription.Subscription
import app1001.common.domain.model.subscription.SubscriptionSource
import app1001.common.domain.model.subscription.SubscriptionStatus
import brushes.GradientBrush
import callbacks.ContextCallback
import cards.PackageCardRestart
import components.InfoRows
import dialogs.OptionsDialog
import theme.AppColorLocals
import theme.AppColors
import theme.Dimens
import theme.Palette
import theme.RestartLambda
import util.DateFormatter
import W.A
import W.J
import W.N
import W.O
import W.P
import W.T
import W.V
import W.X
import W.d
import W.d0
import W.f
import W.g0
import W.k
import W.l
import W.m
import W.r
import W.t
import m9.a
import m9.b

/**
 * Every element of list is cast with as String, so a non-String element throws ClassCastException.
 * changed is not used to skip anything here; it is only forwarded into IconRowRestart. The last
 * IconRowRestart argument is 0 on the empty path and 1 after the row is drawn.
 */
fun renderIcons(list: List<*>, baseImageUrl: String, iconSize: Float, composer: Composer, changed: Int) {
    val composerImpl = composer as W.p_2
    composerImpl.V(-1090960240)
    // An empty list emits no row and no spacers. The function attaches IconRowRestart and returns
    // before any node is opened.
    if (list.isEmpty()) {
        val scope = composerImpl.t()
        if (scope != null) {
            scope.d = IconRowRestart(list, baseImageUrl, iconSize, changed, 0)
        }
        return
    }
    val arrangement = C.o_2.g(14f)
    val verticalAlignment = i0.b_2.k
    val rowModifier = androidx.compose.foundation.a_2.c(x.v0_2(0.125f))
    val rowPolicy = C.m0_2.a(arrangement, verticalAlignment, composerImpl, 54)
    val keyHash = composerImpl.P
    val locals = composerImpl.m()
    val materialized = i0.a_2.d(composerImpl, rowModifier)
    val nodeFactory = H0.h_2.b
    composerImpl.X()
    if (composerImpl.O) {
        composerImpl.l(nodeFactory)
    } else {
        composerImpl.g0()
    }
    W.d_2.W(composerImpl, rowPolicy, H0.h_2.f)
    W.d_2.W(composerImpl, locals, H0.h_2.e)
    val setCompositeKeyHash = H0.h_2.i
    // The key hash goes through h8.c_2.u when O is set or when J() no longer equals the keyHash
    // read before the node was opened. If the stored hash already matches, that call is skipped.
    if (composerImpl.O || composerImpl.J() != keyHash) {
        h8.c_2.u(keyHash, composerImpl, keyHash, setCompositeKeyHash)
    }
    W.d_2.W(composerImpl, materialized, H0.h_2.c)
    val modifierCompanion = i0.o_2.a
    // The same 16f spacer is placed before the first logo and after the last, so the images sit
    // between two equal insets inside the row.
    val edgeSpacing = 16f
    C.f_2.b(composerImpl, androidx.compose.foundation.layout.c_2.p(modifierCompanion, edgeSpacing))
    composerImpl.T(-1810159475)
    for (logo in list) {
        // Each image URL is built from baseImageUrl, "/w_200/", the logo id and ".png". iconSize
        // sets the size passed for every image; renderPackageCard always passes 24f.
        w6.g_2.a(A1.d_2.r(baseImageUrl, "/w_200/", logo as String, ".png"), "icon",
                androidx.compose.foundation.layout.c_2.e(modifierCompanion, iconSize), null, null, null, null, null, 0.0f, null, 0,
                F0.i_2.c, composerImpl, 48, 48, 2040)
    }
    composerImpl.r(false)
    C.f_2.b(composerImpl, androidx.compose.foundation.layout.c_2.p(modifierCompanion, edgeSpacing))
    composerImpl.r(true)
    val scope = composerImpl.t()
    if (scope != null) {
        scope.d = IconRowRestart(list, baseImageUrl, iconSize, changed, 1)
    }
}

fun renderPackageCard(packageType: PackageType, baseImageUrl: String, modifier: Modifier?, composer: Composer, changed: Int) {
    val composerImpl = composer as W.p_2
    composerImpl.V(251239324)
    // Bits 0xe of changed belong to packageType. When the caller leaves them clear, 4 or 2 is
    // picked from f(packageType) and ORed in; otherwise the caller's bits are kept unchanged.
    val dirtyType = if ((changed and 0xe) == 0) (if (composerImpl.f(packageType)) 4 else 2) or changed else changed
    // The 0x70 bits are handled the same way for baseImageUrl with 32 or 16, and 0x180 is always
    // added. Example: changed = 0 with f false for both gives 2 | 16 | 0x180 = 0x192, and 0x192
    // and 0x2db = 0x92 = 146, so the body is skipped if A() is also true. With f(packageType) true
    // the value is 0x194, which masks to 144, so the card is drawn.
    val dirty = (if ((changed and 0x70) == 0) dirtyType or (if (composerImpl.f(baseImageUrl)) 32 else 16) else dirtyType) or 0x180
    val resultModifier: Modifier?
    if ((dirty and 0x2db) == 146 && composerImpl.A()) {
        composerImpl.N()
        // On the skipped path the caller's modifier is kept for PackageCardRestart. After a full
        // draw, the restart receives modifierCompanion instead.
        resultModifier = modifier
    } else {
        val modifierCompanion = i0.o_2.a
        // Only PackageType.Ultimate gets the first gradient colour; every other type shares the
        // second one. The end colour and 0.3f are the same for both.
        val backgroundBrush = if (packageType == PackageType.Ultimate) {
            GradientBrush(p0.S_2.d(4293424933L), p0.S_2.d(4278193157L), 0.3f)
        } else {
            GradientBrush(p0.S_2.d(4285961471L), p0.S_2.d(4278193157L), 0.3f)
        }
        // Ultimate lists five logo ids and every other type lists the first three of them, so
        // renderIcons draws five or three images.
        val logos = if (packageType == PackageType.Ultimate) {
            n9.o_2.W(arrayOf("osn_vebejn", "Starzplay_logo_1_ulhogb", "rotana_dwloqp", "laliga_ovoale", "Tod_Logo_o3kfka"))
        } else {
            n9.o_2.W(arrayOf("osn_vebejn", "Starzplay_logo_1_ulhogb", "rotana_dwloqp"))
        }
        // Ultimate has two tags, so one "+" separator is drawn between them. The single tag used
        // for other types never gets a separator.
        val tags = if (packageType == PackageType.Ultimate) {
            n9.o_2.W(arrayOf(TagsItem("film_ekclr9", "entertainmentTag"), TagsItem("trophy_deecqb", "sportTag")))
        } else {
            w6.k_2.D(TagsItem("film_ekclr9", "entertainmentAndSeriesTag"))
        }
        // First: tag tint color, second: tag background color
        composerImpl.T(1299331372)
        // Ultimate uses fixed tint and background values. Other types take the tint from the theme
        // accent read through LocalAppColors, so their pills follow the active AppColors.
        val tagColors = if (packageType == PackageType.Ultimate) {
            m9.k_2(p0.u_2(p0.S_2.d(4293309440L)), p0.u_2(p0.S_2.c(1306964992)))
        } else {
            composerImpl.T(-1647318738)
            // Every LocalAppColors read in this file sits inside the same T(-1647318738) and
            // r(false) pair.
            val appColors = composerImpl.k(AppColorLocals.LocalAppColors) as AppColors
            composerImpl.r(false)
            m9.k_2(p0.u_2(appColors.accent()), p0.u_2(p0.S_2.c(448774342)))
        }
        composerImpl.r(false)
        val columnModifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f)
        val columnPolicy = C.D_2.a(C.o_2.g(6f), i0.b_2.m, composerImpl, 54)
        val columnKeyHash = composerImpl.P
        val columnLocals = composerImpl.m()
        val columnMaterialized = i0.a_2.d(composerImpl, columnModifier)
        val nodeFactory = H0.h_2.b
        composerImpl.X()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.g0()
        }
        val setMeasurePolicy = H0.h_2.f
        W.d_2.W(composerImpl, columnPolicy, setMeasurePolicy)
        val setCompositionLocals = H0.h_2.e
        W.d_2.W(composerImpl, columnLocals, setCompositionLocals)
        val setCompositeKeyHash = H0.h_2.i
        if (composerImpl.O || composerImpl.J() != columnKeyHash) {
            h8.c_2.u(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
        }
        val setModifier = H0.h_2.c
        W.d_2.W(composerImpl, columnMaterialized, setModifier)
        val title = k3.c_2.b(R.string.package_card_title, composerImpl, 0)
        val titleSize = B9.a_2.y(16)
        val titleWeight = V0.z_2(600)
        composerImpl.T(-1647318738)
        val titleColors = composerImpl.k(AppColorLocals.LocalAppColors) as AppColors
        composerImpl.r(false)
        // The title always uses the theme accent at size 16 and weight 600, whatever the package
        // type. Only the tags and the gradient change colour per type.
        T.g1_2.a(title, null, titleColors.accent(), titleSize, null, titleWeight, null, B9.a_2.x(0.3), null, null, 0L, 0, false, 0, 0,
                null, null, composerImpl, 12782592, 0, 130898)
        val center = i0.b_2.e
        val cardBase = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f)
        val size16 = 16f
        // The gradient chosen above is applied here together with a shape built from 16f. This box
        // holds the whole card content.
        val cardModifier = androidx.compose.foundation.a_2.a(cardBase, backgroundBrush, J.g_2.a(size16), 4)
        val boxPolicy = C.v_2.e(center, false)
        val boxKeyHash = composerImpl.P
        val boxLocals = composerImpl.m()
        val boxMaterialized = i0.a_2.d(composerImpl, cardModifier)
        composerImpl.X()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.g0()
        }
        W.d_2.W(composerImpl, boxPolicy, setMeasurePolicy)
        W.d_2.W(composerImpl, boxLocals, setCompositionLocals)
        if (composerImpl.O || composerImpl.J() != boxKeyHash) {
            h8.c_2.u(boxKeyHash, composerImpl, boxKeyHash, setCompositeKeyHash)
        }
        W.d_2.W(composerImpl, boxMaterialized, setModifier)
        // The inner content column uses 12f and 32f for its padding values and size24 for spacing.
        // The same size24 value is later passed to renderIcons as the icon size.
        val contentModifier = androidx.compose.foundation.layout.a_2.k(
                androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f), 12f, 32f)
        val size24 = 24f
        val contentPolicy = C.D_2.a(C.o_2.g(size24), i0.b_2.n, composerImpl, 54)
        val contentKeyHash = composerImpl.P
        val contentLocals = composerImpl.m()
        val contentMaterialized = i0.a_2.d(composerImpl, contentModifier)
        composerImpl.X()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.g0()
        }
        W.d_2.W(composerImpl, contentPolicy, setMeasurePolicy)
        W.d_2.W(composerImpl, contentLocals, setCompositionLocals)
        if (composerImpl.O || composerImpl.J() != contentKeyHash) {
            h8.c_2.u(contentKeyHash, composerImpl, contentKeyHash, setCompositeKeyHash)
        }
        W.d_2.W(composerImpl, contentMaterialized, setModifier)
        // Tag pill row
        val centerVertically = i0.b_2.k
        val tagSpacing = 4f
        val tagArrangement = C.o_2.g(tagSpacing)
        // tagColors.b holds the pill background and tagColors.a the tint. Both casts to p0.u_2
        // depend on the pair built above wrapping each colour in p0.u_2.
        val tagBackground = (tagColors.b as p0.u_2).a
        val pillRadius = Dimens.pillRadius
        // Dimens.pillRadius is used for both shape arguments and as one padding value, with
        // tagSpacing as the other padding value.
        val tagsModifier = androidx.compose.foundation.layout.a_2.k(t6.i_2.w(androidx.compose.foundation.a_2.b(modifierCompanion,
                tagBackground, J.g_2.a(pillRadius)), J.g_2.a(pillRadius)), pillRadius, tagSpacing)
        val tagsPolicy = C.m0_2.a(tagArrangement, centerVertically, composerImpl, 54)
        val tagsKeyHash = composerImpl.P
        val tagsLocals = composerImpl.m()
        val tagsMaterialized = i0.a_2.d(composerImpl, tagsModifier)
        composerImpl.X()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.g0()
        }
        W.d_2.W(composerImpl, tagsPolicy, setMeasurePolicy)
        W.d_2.W(composerImpl, tagsLocals, setCompositionLocals)
        if (composerImpl.O || composerImpl.J() != tagsKeyHash) {
            h8.c_2.u(tagsKeyHash, composerImpl, tagsKeyHash, setCompositeKeyHash)
        }
        W.d_2.W(composerImpl, tagsMaterialized, setModifier)
        composerImpl.T(1492202111)
        // The index is kept so that each tag can decide whether a separator follows it.
        tags.forEachIndexed { index, item ->
            val tag = item as TagsItem
            val iconUrl = A1.d_2.r(baseImageUrl, "/w_200/", tag.iconId, ".png")
            val tint = tagColors.a as p0.u_2
            val tintValue = tint.a
            // On API 29 and above the filter comes from p0.n_2. Below 29 a PorterDuffColorFilter
            // is built from the same tint and the same argument 5. Either way the result goes to
            // p0.m and is applied to the tag icon.
            val colorFilter = p0.m(tintValue, 5,
                    if (Build.VERSION.SDK_INT >= 29) p0.n_2.a.a(tintValue, 5) else PorterDuffColorFilter(p0.S_2.I(tintValue), p0.S_2.L(5)))
            val contentScale = F0.i_2.c
            w6.g_2.a(iconUrl, "icon", androidx.compose.foundation.layout.c_2.e(modifierCompanion, size16), null, null, null, null, null,
                    0.0f, colorFilter, 0, contentScale, composerImpl, 432, 48, 1528)
            // A null title becomes an empty string before it is passed on as the label. The icon
            // has already been drawn by this point, so a tag without a title still shows its
            // image.
            var tagTitle = tag.title
            if (tagTitle == null) {
                tagTitle = ""
            }
            val label = k3.c_2.d(tagTitle, arrayOf<Any>(), composerImpl)
            val labelWeight = V0.z_2.e
            val labelSize = B9.a_2.y(12)
            // The label and the "+" separator use the same tint as the icon filter, so each pill
            // is drawn in a single colour.
            val labelColor = tint.a
            val labelPadding = 2f
            T.g1_2.a(label, androidx.compose.foundation.layout.a_2.l(modifierCompanion, 0.0f, labelPadding, 1), labelColor, labelSize, null,
                    labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 199728, 0, 131024)
            composerImpl.T(1492229586)
            // "+" between tags, not after the last one
            if (index != n9.o_2.V(tags)) {
                val plusSize = B9.a_2.y(14)
                val plusColor = tint.a
                P.T3_2.b("+", androidx.compose.foundation.layout.a_2.j(modifierCompanion, labelPadding), plusColor, plusSize, null,
                        labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 199734, 0, 131024)
            }
            composerImpl.r(false)
        }
        // The r(true) calls from here down pair with the X() calls above, innermost first: the tag
        // row, the content column, the card box, then the outer column. renderIcons is placed
        // after the first of them, so the logo row follows the tag row inside the content column.
        composerImpl.r(false)
        composerImpl.r(true)
        // The 0x70 bits of dirty move three places up into 0x380, and 0xc46 is ORed in. Example:
        // baseImageUrl bits 0x10 become 0x80, so renderIcons receives 0x80 | 0xc46 = 0xcc6.
        renderIcons(logos, baseImageUrl, size24, composerImpl, ((dirty shl 3) and 0x380) or 0xc46)
        composerImpl.r(true)
        composerImpl.r(true)
        composerImpl.r(true)
        resultModifier = modifierCompanion
    }
    // The restart object is attached on both the skipped and the drawn path, carrying the original
    // changed value.
    val scope = composerImpl.t()
    if (scope != null) {
        scope.d = PackageCardRestart(packageType, baseImageUrl, resultModifier, changed)
    }
}

fun renderSubscription(subscription: Subscription, baseImageUrl: String, composer: Composer, changed: Int) {
    val composerImpl = composer as W.p_2
    composerImpl.V(-1566018786)
    // Example: changed = 0 with f false for both arguments gives 2 | 16 = 18, and 18 and 0x5b =
    // 18, so the body is skipped when A() also holds. With f(subscription) true the value is 20,
    // which masks to 16, so the content is built.
    val dirtySubscription = if ((changed and 0xe) == 0) (if (composerImpl.f(subscription)) 4 else 2) or changed else changed
    val dirty = if ((changed and 0x70) == 0) dirtySubscription or (if (composerImpl.f(baseImageUrl)) 32 else 16) else dirtySubscription
    if ((dirty and 0x5b) == 18 && composerImpl.A()) {
        composerImpl.N()
    } else {
        composerImpl.T(-1833541440)
        // The expanded object is created with false only when J() returns the W.l_2.a marker, and
        // is then passed to d0. Otherwise the returned object is reused, so the same flag is
        // shared by every action built below.
        var remembered = composerImpl.J()
        if (remembered === W.l_2.a) {
            remembered = W.d_2.P(false, W.S_2.f)
            composerImpl.d0(remembered)
        }
        val expanded = remembered as W.X_2
        composerImpl.r(false)
        // The Context is read outside the content lambda and captured for ContextCallback.
        val context = composerImpl.k(AndroidCompositionLocals_androidKt.b) as Context
        a7.a_2.k(i0.o_2.a, null, 0L, 0L, null, 0.0f,
                e0.b_2.c(-613823134, composerImpl, { contentComposer: Composer, contentChanged: Int ->
                    if ((contentChanged and 0xb) == 2 && (contentComposer as W.p_2).A()) {
                        (contentComposer as W.p_2).N()
                    } else {
                        val spacing = C.o_2.g(14f)
                        val modifierCompanion = i0.o_2.a
                        val columnModifier = app.splash.M0_2.f(androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c,
                                16f), app.splash.M0_2.e(contentComposer))
                        val columnPolicy = C.D_2.a(spacing, i0.b_2.m, contentComposer, 6)
                        val contentImpl = contentComposer as W.p_2
                        val keyHash = contentImpl.P
                        val locals = contentImpl.m()
                        val materialized = i0.a_2.d(contentComposer, columnModifier)
                        val nodeFactory = H0.h_2.b
                        contentImpl.X()
                        if (contentImpl.O) {
                            contentImpl.l(nodeFactory)
                        } else {
                            contentImpl.g0()
                        }
                        val setMeasurePolicy = H0.h_2.f
                        W.d_2.W(contentComposer, columnPolicy, setMeasurePolicy)
                        val setCompositionLocals = H0.h_2.e
                        W.d_2.W(contentComposer, locals, setCompositionLocals)
                        val setCompositeKeyHash = H0.h_2.i
                        if (contentImpl.O || contentImpl.J() != keyHash) {
                            h8.c_2.u(keyHash, contentImpl, keyHash, setCompositeKeyHash)
                        }
                        val setModifier = H0.h_2.c
                        W.d_2.W(contentComposer, materialized, setModifier)
                        // renderPackageCard receives changed 0 and a null modifier, so it works
                        // out its own dirty bits through f on each call. It also assigns a
                        // non-null modifier to its restart object after a full draw.
                        val packageType = PackageType.valueFor(subscription.packageCode)
                        renderPackageCard(packageType, baseImageUrl, null, contentComposer, 0)
                        val renewLabel = k3.c_2.b(R.string.subscription_renewal_label, contentComposer, 0)
                        val renewValue: String
                        // Only SubscriptionSource.PlayStore gets the Play Store renewal text.
                        // Every other source value uses the second string.
                        if (subscription.source == SubscriptionSource.PlayStore) {
                            contentImpl.T(1843386957)
                            renewValue = k3.c_2.b(R.string.subscription_renewal_play_store, contentComposer, 0)
                            contentImpl.r(false)
                        } else {
                            contentImpl.T(1843390216)
                            renewValue = k3.c_2.b(R.string.subscription_renewal_other, contentComposer, 0)
                            contentImpl.r(false)
                        }
                        subscription.source
                        InfoRows.infoRow(null, renewLabel, renewValue, false, null, null, R.drawable.ic_subscription_renew, contentComposer, 3072, 49)
                        contentImpl.T(1843399666)
                        val priceCharged = subscription.priceCharged
                        // A null priceCharged counts as 0.0, so the last-payment row appears only
                        // for a charge above zero. Zero, negative and missing prices all hide it.
                        if ((priceCharged ?: 0.0) > 0.0) {
                            val billingLabel = k3.c_2.b(R.string.subscription_last_payment_label, contentComposer, 0)
                            val startDate = subscription.startDate
                            // A null startDate gives empty date text rather than hiding the row.
                            val billingDate = if (startDate != null) DateFormatter.format(startDate) else ""
                            // The amount text is the currency code, or an empty string when it is
                            // null, followed by the Double's string form. Example: "USD" and 9.5
                            // give "USD9.5", with no space between them.
                            val currencyCode = subscription.currencyCode
                            InfoRows.infoRow(null, billingLabel, billingDate, false, null, (currencyCode ?: "") + subscription.priceCharged,
                                    null, contentComposer, 0, 89)
                        }
                        contentImpl.r(false)
                        val endLabel: String
                        // Every status other than SubscriptionStatus.Active gets the ends-on
                        // label. The date shown is the same endDate either way, and it falls back
                        // to empty text when null.
                        if (subscription.status == SubscriptionStatus.Active) {
                            contentImpl.T(1843414994)
                            endLabel = k3.c_2.b(R.string.subscription_renews_on_label, contentComposer, 0)
                            contentImpl.r(false)
                        } else {
                            contentImpl.T(1843418413)
                            endLabel = k3.c_2.b(R.string.subscription_ends_on_label, contentComposer, 0)
                            contentImpl.r(false)
                        }
                        val endDate = subscription.endDate
                        InfoRows.infoRow(null, endLabel, if (endDate != null) DateFormatter.format(endDate) else "", false,
                                SubscriptionLambdas.trailingContent, null, null, contentComposer, 27648, 97)
                        val dividerModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.c_2.c(modifierCompanion,
                                1.0f), 0.0f, 8f, 0.0f, 18f, 5)
                        contentImpl.T(-1647318738)
                        val appColors = contentImpl.k(AppColorLocals.LocalAppColors) as AppColors
                        contentImpl.r(false)
                        T.F_2.c(dividerModifier, 1f, appColors.divider(), contentComposer, 54)
                        // Clickable label that toggles the expanded state
                        val toggleModifier = androidx.compose.foundation.layout.c_2.r(androidx.compose.foundation.layout.c_2.t(modifierCompanion,
                                null, 3))
                        val centerHorizontally = i0.b_2.n
                        val alignedModifier = toggleModifier.then(HorizontalAlignElement(centerHorizontally))
                        contentImpl.T(1843446800)
                        // The toggle, dismiss and cancel actions follow the same rule as expanded:
                        // each is built once when J() returns the marker, then reused on later
                        // passes. They differ only in the number passed with expanded: 2 for the
                        // label click, 3 for dismiss and 4 for cancel.
                        var toggleAction = contentImpl.J()
                        val emptyMarker = W.l_2.a
                        if (toggleAction === emptyMarker) {
                            toggleAction = StateAction(expanded, 2)
                            contentImpl.d0(toggleAction)
                        }
                        val onToggle = toggleAction as z9.a_2
                        contentImpl.r(false)
                        // onToggle becomes the click handler of the centred row that holds the
                        // cancel label.
                        val clickableModifier = androidx.compose.foundation.a_2.f(alignedModifier, false, null, onToggle, 7)
                        val rowPolicy = C.m0_2.a(C.o_2.e, i0.b_2.j, contentComposer, 6)
                        val rowKeyHash = contentImpl.P
                        val rowLocals = contentImpl.m()
                        val rowMaterialized = i0.a_2.d(contentComposer, clickableModifier)
                        contentImpl.X()
                        if (contentImpl.O) {
                            contentImpl.l(nodeFactory)
                        } else {
                            contentImpl.g0()
                        }
                        W.d_2.W(contentComposer, rowPolicy, setMeasurePolicy)
                        W.d_2.W(contentComposer, rowLocals, setCompositionLocals)
                        if (contentImpl.O || contentImpl.J() != rowKeyHash) {
                            h8.c_2.u(rowKeyHash, contentImpl, rowKeyHash, setCompositeKeyHash)
                        }
                        W.d_2.W(contentComposer, rowMaterialized, setModifier)
                        val labelModifier = androidx.compose.foundation.layout.a_2.j(modifierCompanion, 12f)
                        val toggleLabel = k3.c_2.b(R.string.cancel_subscription, contentComposer, 0)
                        val labelSize = B9.a_2.y(24)
                        val labelWeight = V0.z_2.d
                        // The label uses the fixed Palette.linkText colour at size 24 instead of a
                        // theme colour from LocalAppColors.
                        T.g1_2.a(toggleLabel, labelModifier, Palette.linkText, labelSize, null, labelWeight, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, null, contentComposer, 199728, 0, 131024)
                        contentImpl.r(true)
                        // expanded.value is cast to Boolean on each pass and passed as
                        // OptionsDialog's first argument. Anything that changes expanded therefore
                        // changes what the dialog receives.
                        val isExpanded = expanded.value as Boolean
                        // ContextCallback is rebuilt on every pass, unlike the three StateActions.
                        // It holds both the captured context and expanded.
                        val onConfirm = ContextCallback(context, expanded, 2)
                        contentImpl.T(1843476740)
                        var dismissAction = contentImpl.J()
                        if (dismissAction === emptyMarker) {
                            dismissAction = StateAction(expanded, 3)
                            contentImpl.d0(dismissAction)
                        }
                        val onDismiss = dismissAction as z9.a_2
                        // The value returned by h8.c_2.k is checked against the same marker, so
                        // cancelAction follows the same create-once rule as dismissAction.
                        var cancelAction = h8.c_2.k(contentImpl, false, 1843494288)
                        if (cancelAction === emptyMarker) {
                            cancelAction = StateAction(expanded, 4)
                            contentImpl.d0(cancelAction)
                        }
                        val onCancel = cancelAction as z9.a_2
                        contentImpl.r(false)
                        OptionsDialog.render(isExpanded, onConfirm, onDismiss, onCancel, contentComposer, 3456)
                        contentImpl.r(true)
                    }
                }), composerImpl, 1572870, 62)
    }
    // RestartLambda receives subscription, the original changed value, 22 and baseImageUrl. It is
    // attached whether or not the content was built.
    val scope = composerImpl.t()
    if (scope != null) {
        scope.d = RestartLambda(subscription, changed, 22, baseImageUrl)
    }
}
