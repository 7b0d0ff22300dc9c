/*
 * Keeps a kind code, captured flags and six untyped argument slots so that one object can later
 * re-run one of several composables. Each typed secondary constructor fixes the kind and puts its
 * arguments into the slots that invoke reads back for that kind. The general constructor takes the
 * kind directly. On invoke, the kind picks the composable, each slot is cast back to its parameter
 * type, and the current Composer and recomputed flags are passed along. All fields are vals, so
 * nothing changes after construction.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package app.search

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.consent.ConsentContent
import app.events.PageEvents
import app.focus.FieldFocus
import app.grid.AssetGridContent
import app.handlers.PageAction
import app.host.PageHost
import app.input.FieldOptions
import app.navigation.SpecialPagesNavigation
import app.pages.PageDestination
import app.runtime.ComposerUtils
import app.selection.GridSelection
import app.text.FieldValue
import app.ui.actions.ContentPadding
import app.splash.ThemeConfig
import app.voucher.VoucherScreen
import app.voucher.VoucherState
import app.widgets.SearchBarContent
import kotlin.jvm.functions.Function2

// Restart lambda shared by several composables; kind selects which one is re-invoked.
class ComposableArgsLambda private constructor(
    private val kind: Int,
    private val flags: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val sixth: Any?,
) : Function2<Composer, Int, Unit> {
    /**
     * Fixes kind 5, which has no branch of its own, so invoke reaches ConsentContent through the
     * else branch; the parameter order matches that call, not the slot order.
     */
    constructor(
        first: FieldValue,
        fourth: (Any?) -> Any?,
        third: FieldFocus,
        fifth: String,
        second: Modifier,
        sixth: FieldOptions,
        flags: Int,
    ) : this(
        kind = 5,
        flags = flags,
        first = first,
        second = second,
        third = third,
        fourth = fourth,
        fifth = fifth,
        sixth = sixth,
    )

    /**
     * Kind 3 stores the Modifier in second and the style in first, because the SearchBarContent
     * call reads second before first.
     */
    constructor(
        second: Modifier,
        first: SearchBarStyle,
        third: ThemeConfig,
        fourth: ContentPadding,
        sixth: () -> Unit,
        fifth: ComposableLambda,
        flags: Int,
    ) : this(
        kind = 3,
        flags = flags,
        first = first,
        second = second,
        third = third,
        fourth = fourth,
        fifth = fifth,
        sixth = sixth,
    )

    /**
     * This is the only constructor that takes kind directly, so it is the only way to build kinds
     * 0 and 1; slots four to six must be functions that also pass the casts of the chosen branch.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Function<*>,
        fifth: Function<*>,
        sixth: Function<*>,
        flags: Int,
        kind: Int,
    ) : this(
        kind = kind,
        flags = flags,
        first = first,
        second = second,
        third = third,
        fourth = fourth as Any?,
        fifth = fifth,
        sixth = sixth,
    )

    /**
     * Kind 4 for AssetGridContent; fifth is stored and passed on without a cast, so any value,
     * null included, is accepted there.
     */
    constructor(
        first: ArrayList<*>,
        third: GridSelection,
        second: Modifier,
        fourth: ContentPadding,
        fifth: Any?,
        sixth: Function2<Composer, Int, Unit>,
        flags: Int,
    ) : this(
        kind = 4,
        flags = flags,
        first = first,
        second = second,
        third = third,
        fourth = fourth,
        fifth = fifth,
        sixth = sixth,
    )

    /**
     * Kind 2 for VoucherScreen; all six slots keep the constructor's order.
     */
    constructor(
        first: VoucherState,
        second: (Any?) -> Any?,
        third: () -> Unit,
        fourth: () -> Unit,
        fifth: () -> Unit,
        sixth: () -> Unit,
        flags: Int,
    ) : this(
        kind = 2,
        flags = flags,
        first = first,
        second = second,
        third = third,
        fourth = fourth,
        fifth = fifth,
        sixth = sixth,
    )

    override fun invoke(composer: Composer, changed: Int) {
        // The caller's changed argument is ignored: the flags captured at construction, with the
        // lowest bit forced on, go to ComposerUtils.updateChangedFlags, so flags 6 become 7.
        val updated = ComposerUtils.updateChangedFlags(flags or 1)
        // Casts run only here, so a slot with the wrong type for its kind throws
        // ClassCastException at recomposition, not at construction; any kind outside 0 to 4 falls
        // to ConsentContent.
        when (kind) {
            0 -> DismissibleContent(
                first as DismissibleState,
                second as Modifier,
                third as Set<*>,
                fourth as (Any?) -> Any?,
                fifth as ComposableLambda,
                sixth as ComposableLambda,
                composer,
                updated,
            )
            1 -> SpecialPagesNavigation(
                first as VoucherState,
                second as PageDestination,
                third as PageHost,
                fourth as PageAction,
                fifth as PageAction,
                sixth as PageEvents,
                composer,
                updated,
            )
            2 -> VoucherScreen(
                first as VoucherState,
                second as (Any?) -> Any?,
                third as () -> Unit,
                fourth as () -> Unit,
                fifth as () -> Unit,
                sixth as () -> Unit,
                composer,
                updated,
            )
            3 -> SearchBarContent(
                second as Modifier,
                first as SearchBarStyle,
                third as ThemeConfig,
                fourth as ContentPadding,
                sixth as () -> Unit,
                fifth as ComposableLambda,
                composer,
                updated,
            )
            4 -> AssetGridContent(
                first as ArrayList<*>,
                third as GridSelection,
                second as Modifier,
                fourth as ContentPadding,
                fifth,
                sixth as Function2<Composer, Int, Unit>,
                composer,
                updated,
            )
            else -> ConsentContent(
                first as FieldValue,
                fourth as (Any?) -> Any?,
                third as FieldFocus,
                fifth as String,
                second as Modifier,
                sixth as FieldOptions,
                composer,
                updated,
            )
        }
    }
}
