/*
 * Builds the favorites screen body. ScreenContent collects the view model's UI state and content
 * flow, wraps FavoritesScaffoldContent in an app theme whose colors the page may override, and
 * reports screen and enter-page tracking. StatefulItemList derives three values from the section
 * list: the flattened items, the first section's item type and whether any section exists. It
 * hands them to ItemList, which lays out a grid or falls back to EmptyState. At the end of each
 * function, when p.t() returns a scope, a restart lambda holding that function's own arguments is
 * stored in it.
 */
package dc

import Bc.AppColors
import Bc.ColorLocals
import Bc.Dimens
import Bc.Palette
import Bc.Themes
import C.D_2
import C.a0_2
import C.v_2
import Cc.ScreenRestartLambda
import D.ActionRestartLambda
import G9.I_2
import Jc.ScreenTracking
import P.FavoritesScaffoldContent
import R3.FavoritesUiState
import R3.FavoritesViewModel
import T.g1_2
import W.A
import W.J
import W.N
import W.O
import W.P
import W.S0_2
import W.T
import W.V
import W.X
import W.d
import W.d0
import W.f
import W.g0
import W.h
import W.k
import W.l
import W.l_2
import W.m
import W.p_2
import W.r
import W.t
import androidx.compose.foundation.layout.a
import app1001.common.domain.model.subscription.`$stable`
import android.content.res.Configuration
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalConfiguration
import app1001.common.domain.model.cms.Container
import app1001.common.domain.model.subscription.PackageType
import app1001.common.util.ItemGrids
import i0.o_2
import app.splash.d0_2
import mobile.app.R
import x9.Buttons

/** Grid of the favorite items, or the empty state when there are none. */
fun ItemList(
    items: List<Any?>,
    itemsType: Container.ItemType,
    showEmpty: Boolean,
    onClick: (Any?) -> Unit,
    onBrowseClick: () -> Unit,
    userSubscriptionType: PackageType,
    composer: Composer,
    changed: Int,
) {
    val p = composer as p_2
    p.V(1575509949)
    // There are three outcomes: a grid when there are items, EmptyState when there are none and
    // showEmpty is false, and nothing at all when there are none but showEmpty is true. From
    // StatefulItemList, showEmpty is true whenever a section exists, so sections that all lack
    // items leave a blank area rather than the empty state.
    if (items.isNotEmpty()) {
        p.T(524704407)
        val spacing = Dimens.gridSpacing
        p.T(-767870185)
        val columns: Int
        // Only Portrait and MovieRecommendations items adapt to screen width; every other type
        // uses two columns.
        if (itemsType != Container.ItemType.Portrait &&
            itemsType != Container.ItemType.MovieRecommendations
        ) {
            columns = 2
        } else {
            val screenWidthDp = (p.k(LocalConfiguration) as Configuration).screenWidthDp
            // Widths from 0 up to 904 give 3 columns and anything else gives 5: 700 gives 3, 905
            // or 1200 give 5, and a negative width also falls to 5.
            columns = if (screenWidthDp >= 0 && screenWidthDp < 600 ||
                600 <= screenWidthDp && screenWidthDp < 905
            ) 3 else 5
        }
        p.r(false)
        val itemSize = Dimens.itemSize(itemsType)
        val buttonContent = FavoritesComposables.buttonContent
        ItemGrids.ItemGrid(
            items,
            columns,
            itemSize,
            onClick,
            userSubscriptionType,
            null,
            false,
            false,
            p,
            ((changed shl 3) and 0xe000) or 0x6000038 or (PackageType.`$stable` shl 15) or
                (changed and 0x70000),
        )
        p.r(false)
    } else if (!showEmpty) {
        p.T(525144235)
        // Shifting changed right by 12 and masking 0xe moves the bits of the fifth argument,
        // onBrowseClick, from 13–15 into 1–3, the group EmptyState checks for its first argument.
        EmptyState(onBrowseClick, p, (changed shr 12) and 0xe)
        p.r(false)
    } else {
        p.T(525199012)
        p.r(false)
    }
    val scope = p.t()
    if (scope != null) {
        scope.d = ItemListContentLambda(
            items, itemsType, showEmpty, onClick, onBrowseClick, userSubscriptionType, changed,
        )
    }
}

/** Centered image, title, description and a button to browse titles. */
fun EmptyState(onBrowseClick: () -> Unit, composer: Composer, changed: Int) {
    val p = composer as p_2
    p.V(-685443185)
    val dirty: Int
    // When the caller left bits 1–3 unset, they are filled from p.h(onBrowseClick): 4 when it
    // returns true, 2 when false.
    if ((changed and 0xe) == 0) {
        dirty = (if (p.h(onBrowseClick)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // The mask 0xb keeps bits 0, 1 and 3, so this requires bit 0 and bit 3 clear and the value 2
    // from the check above before p.A() decides whether only p.N() runs.
    if ((dirty and 0xb) == 2 && p.A()) {
        p.N()
    } else {
        val modifierCompanion = o_2.a
        val fill = androidx.compose.foundation.layout.c_2.c
        // Box filling the screen
        val boxPolicy = v_2.e(i0.b_2.a, false)
        val boxKey = p.P
        val boxLocals = p.m()
        val boxModifier = i0.a_2.d(p, fill)
        val nodeFactory = H0.h_2.b
        p.X()
        // When p.O is true the box node is created from nodeFactory with p.l, otherwise p.g0 is
        // called; its measure policy, locals and modifier are then written through W.d_2.W with
        // the matching H0.h_2 setters.
        if (p.O) {
            p.l(nodeFactory)
        } else {
            p.g0()
        }
        val setMeasurePolicy = H0.h_2.f
        W.d_2.W(p, boxPolicy, setMeasurePolicy)
        val setLocals = H0.h_2.e
        W.d_2.W(p, boxLocals, setLocals)
        val setKeyHash = H0.h_2.i
        // The key hash setter runs only when p.O is true or p.J() no longer equals the key read
        // from p.P.
        if (p.O || p.J() != boxKey) {
            h8.c_2.u(boxKey, p, boxKey, setKeyHash)
        }
        val setModifier = H0.h_2.c
        W.d_2.W(p, boxModifier, setModifier)
        val boxScope = androidx.compose.foundation.layout.b_2.a
        // Centered column with the contents
        val horizontalAlignment = i0.b_2.n
        val arrangement = C.o_2.g(12f)
        // The column modifier is built from the box scope with i0.b_2.e and 24f; the column's
        // children are the image, title, body and button that follow.
        val columnModifier =
            androidx.compose.foundation.layout.a_2.l(boxScope.a(modifierCompanion, i0.b_2.e), 24f, 0.0f, 2)
        val columnPolicy = D_2.a(arrangement, horizontalAlignment, p, 54)
        val columnKey = p.P
        val columnLocals = p.m()
        val columnMaterialized = i0.a_2.d(p, columnModifier)
        p.X()
        // This repeats the box's node sequence, reusing nodeFactory and the same setters, but with
        // the column's policy, locals and modifier.
        if (p.O) {
            p.l(nodeFactory)
        } else {
            p.g0()
        }
        W.d_2.W(p, columnPolicy, setMeasurePolicy)
        W.d_2.W(p, columnLocals, setLocals)
        if (p.O || p.J() != columnKey) {
            h8.c_2.u(columnKey, p, columnKey, setKeyHash)
        }
        W.d_2.W(p, columnMaterialized, setModifier)
        d0_2.c(C6.h_2.U(R.drawable.ic_my_content_empty, p, 0), null, null, null, null, 0.0f, null, p, 56, 124)
        val title = I_2.L(p, R.string.my_content_empty_title)
        val titleSize = B9.a_2.y(18)
        p.T(-1647318738)
        // The title takes textPrimary from LocalAppColors, while the body below uses the fixed
        // Palette.secondaryText instead.
        val colors = p.k(ColorLocals.LocalAppColors) as AppColors
        p.r(false)
        g1_2.a(
            title, modifierCompanion, colors.textPrimary(), titleSize, null, null, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, null, p, 3120, 0, 131056,
        )
        val body = I_2.L(p, R.string.my_content_empty_message)
        val bodySize = B9.a_2.y(16)
        val bodyColor = Palette.secondaryText
        val lineHeight = B9.a_2.y(24)
        val letterSpacing = B9.a_2.x(0.3)
        val bodyStyle = Q0.I_2(0L, 0L, null, letterSpacing, 0, 0, lineHeight, null, 16646015)
        g1_2.a(
            body, modifierCompanion, bodyColor, bodySize, null, null, null, 0L, null, b1.i_2(3), 0L, 0,
            false, 0, 0, null, bodyStyle, p, 3120, 0, 65008,
        )
        // Shifting dirty left by 3 and masking 0x70 moves onBrowseClick's bits from 1–3 to 4–6,
        // matching its place as PrimaryButton's second argument.
        Buttons.PrimaryButton(
            I_2.L(p, R.string.watchlist_browse_titles),
            onBrowseClick,
            "watchlist_browse_titles_button",
            null,
            false,
            false,
            false,
            p,
            ((dirty shl 3) and 0x70) or 0x180,
            120,
        )
        // These two calls pair with the two p.X() calls above, the column's first and then the
        // box's.
        p.r(true)
        p.r(true)
    }
    val scope = p.t()
    if (scope != null) {
        scope.d = ActionRestartLambda(onBrowseClick, changed)
    }
}

/** Favorites screen: themed scaffold, screen tracking and the enter-page event. */
fun ScreenContent(
    content: FavoritesViewModel,
    onClick: (Any?) -> Unit,
    onBrowseClick: () -> Unit,
    onActionClick: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    val p = composer as p_2
    p.V(9823877)
    var dirty: Int
    // Each argument owns a 3-bit group: content bits 1–3, onClick 4–6, onBrowseClick 7–9 and
    // onActionClick 10–12. A group the caller left at zero is filled from p.f or p.h, taking the
    // higher value when the check returns true.
    if ((changed and 0xe) == 0) {
        dirty = (if (p.f(content)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (p.h(onClick)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (p.h(onBrowseClick)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (p.h(onActionClick)) 2048 else 1024)
    }
    // The mask 0x16db keeps bit 0 plus the lowest and highest bit of each group, and 1170 is
    // 2+16+128+1024. So p.N() alone runs only when bit 0 is clear, every group has its lowest bit
    // set and highest bit clear (exactly what a false check produces), and p.A() returns true.
    if ((dirty and 0x16db) == 1170 && p.A()) {
        p.N()
    } else {
        // The UI state and the content flow both go through a7.a_2.y, and state.value is cast to
        // FavoritesUiState at each read.
        val state = a7.a_2.y(content.uiState(), p)
        val items = a7.a_2.y(content.contentFlow, p)
        p.T(-1647318738)
        val colors = p.k(ColorLocals.LocalAppColors) as AppColors
        p.r(false)
        // The theme's colors are the current LocalAppColors with the page's colorsMap applied
        // through withOverrides; the scaffold receives both holders and all three callbacks.
        Themes.AppTheme(
            colors.withOverrides((state.value as FavoritesUiState).page.colorsMap),
            null,
            e0.b_2.c(
                18254411,
                p,
                FavoritesScaffoldContent(state, onBrowseClick, content, onClick, onActionClick, items),
            ),
            p,
            384,
            2,
        )
        // Screen tracking uses the page title and the fixed name myContent. The enter-page event
        // goes to W.d_2.d as FavoritesTrackingLambda.Dispose, with Unit as the first argument.
        ScreenTracking.TrackScreen((state.value as FavoritesUiState).page.title, "myContent", p, 48)
        W.d_2.d(Unit, FavoritesTrackingLambda.Dispose, p)
    }
    val scope = p.t()
    if (scope != null) {
        scope.d = ScreenRestartLambda(content, onClick, onBrowseClick, onActionClick, changed)
    }
}

/** Derives the items, their type and whether there are sections from the state, then shows [ItemList]. */
fun StatefulItemList(
    state: FavoritesUiState,
    onClick: (Any?) -> Unit,
    onBrowseClick: () -> Unit,
    type: PackageType,
    composer: Composer,
    changed: Int,
) {
    val p = composer as p_2
    p.V(-1966241151)
    var dirty: Int
    // Flag groups use the same layout as in ScreenContent, here for state, onClick, onBrowseClick
    // and type.
    if ((changed and 0xe) == 0) {
        dirty = (if (p.f(state)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (p.h(onClick)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (p.h(onBrowseClick)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (p.f(type)) 2048 else 1024)
    }
    if ((dirty and 0x16db) == 1170 && p.A()) {
        p.N()
    } else {
        val sections = state.sections
        p.T(-1213052634)
        val sectionsChanged = p.f(sections)
        // The object from p.J() is replaced by a new W.d_2.I(...) and passed to p.d0 when
        // p.f(sections) returns true or the object is l_2.a itself. The same pattern repeats for
        // the item type, the presence flag and the click wrapper.
        var itemsState = p.J()
        val empty = l_2.a
        if (sectionsChanged || itemsState === empty) {
            // Kind 1 flattens every section's items: sections holding [x, y] and [z] give [x, y,
            // z].
            itemsState = W.d_2.I(SelectedItemsProvider(state, 1))
            p.d0(itemsState)
        }
        val allItems = itemsState as S0_2
        p.r(false)
        p.T(-1213047973)
        val currentSections = state.sections
        val typeKeyChanged = p.f(currentSections)
        var typeState = p.J()
        if (typeKeyChanged || typeState === empty) {
            // This falls back to Portrait when there are no sections, which makes ItemList use its
            // width-based column count.
            typeState = W.d_2.I(FirstItemTypeProvider(state))
            p.d0(typeState)
        }
        val firstType = typeState as S0_2
        p.r(false)
        p.T(-1213041716)
        val presenceKeyChanged = p.f(currentSections)
        var presenceState = p.J()
        if (presenceKeyChanged || presenceState === empty) {
            // Kind 0 is true whenever at least one section exists, even if every section has no
            // items, and it becomes ItemList's showEmpty.
            presenceState = W.d_2.I(SelectedItemsProvider(state, 0))
            p.d0(presenceState)
        }
        val hasSections = presenceState as S0_2
        p.r(false)
        @Suppress("UNCHECKED_CAST")
        val value = allItems.value as List<Any?>
        val value1 = firstType.value as Container.ItemType
        val booleanValue = hasSections.value as Boolean
        p.T(-1213030194)
        // The wrapper a0_2(6, onClick) is rebuilt only when onClick's group holds 32, the value
        // set when p.h(onClick) returned true.
        val clickChanged = (dirty and 0x70) == 32
        var click = p.J()
        if (clickChanged || click === empty) {
            click = a0_2(6, onClick)
            p.d0(click)
        }
        @Suppress("UNCHECKED_CAST")
        val forwardClick = click as (Any?) -> Unit
        p.r(false)
        // Shifting dirty left by 6 moves onBrowseClick's bits 7–9 to 13–15 and type's bits 10–12
        // to 16–18, their groups as ItemList's fifth and sixth arguments. The flags for onClick
        // are not forwarded, because the wrapper is passed in its place.
        val shifted = dirty shl 6
        ItemList(
            value,
            value1,
            booleanValue,
            forwardClick,
            onBrowseClick,
            type,
            p,
            (0xe000 and shifted) or 0x48 or (PackageType.`$stable` shl 15) or (shifted and 0x70000),
        )
    }
    val scope = p.t()
    if (scope != null) {
        scope.d = ScreenRestartLambda(state, onClick, onBrowseClick, type, changed)
    }
}
