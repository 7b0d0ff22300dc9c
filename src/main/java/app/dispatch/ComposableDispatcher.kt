/*
 * Wraps the three arguments of one of many composable calls into an object that Compose can invoke
 * later as a (Composer, Int) function. The three generic slots, first, second and third, are
 * filled either by the typed secondary constructors or directly through the public primary
 * constructor. The secondary constructors pick the case index and sometimes reorder their
 * arguments. On invoke, the case index selects one call, each slot is cast back to the type that
 * call needs, and the stored flags are passed on with bit 0 set. A slot holding the wrong type for
 * its case fails its cast at invoke time.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.dispatch

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateHolder as SaveableStateHolderImpl
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.node.Owner
import androidx.compose.ui.platform.ProvideCommonCompositionLocals
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.unit.Constraints
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.LocalOwnersProvider
import app1001.common.domain.model.Season
import app1001.common.domain.model.subscription.PackageType
import app.feature.container.ContainerScreenState
import app.feature.detail.DetailState
import app.ui.category.CategoryTopBar
import app.ui.chip.Chip
import app.ui.common.SelectableItem
import app.ui.container.ContainerScreen
import app.ui.container.PaywallOptions
import app.ui.date.DateSelector
import app.ui.detail.DetailContent
import app.ui.detail.SeasonPicker
import app.ui.form.DialogButtons
import app.ui.main.MainBottomBar
import app.ui.main.MainNavHost
import app.subscription.ui.PackageComposables
import app.ui.packages.PackageOption
import app.ui.paywall.PaywallLink
import app.ui.paywall.PaywallState
import app.ui.player.PlayerSurface
import app.ui.subscription.SubscribeButton
import app.ui.subscription.SubscriptionInfo
import app.ui.subscription.SubscriptionStatus
import app.ui.subscription.UpgradeBanner
import java.time.LocalDate
import java.util.Arrays
import F.a
import K.b

/**
 * This constructor is public, so any caseIndex may be stored. Indices 0 to 28 each have their own
 * branch, and every other value falls through to the last branch. Callers using it must place
 * values in the slot order that the chosen branch reads.
 */
class ComposableDispatcher(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val changedFlags: Int,
    val caseIndex: Int
) : Function2<Composer?, Int, Unit> {

    /**
     * Case 4 stores measurePolicy in second and modifier in third, which is the order in which the
     * SubcomposeLayout branch reads them back.
     */
    constructor(
        state: SubcomposeLayoutState,
        modifier: Modifier,
        measurePolicy: SubcomposeMeasureScope.(Constraints) -> MeasureResult,
        changedFlags: Int
    ) : this(state, measurePolicy, modifier, changedFlags, 4)

    /**
     * Case 18 stores scope in second and onBack in third; the DetailContent branch restores the
     * order onBack, scope.
     */
    constructor(state: DetailState, onBack: () -> Unit, scope: app.playback.H_2, changedFlags: Int) :
        this(state, scope, onBack, changedFlags, 18)

    /**
     * Case 28 keeps the argument order modifier, packageType, onClick.
     */
    constructor(modifier: Modifier, packageType: PackageType, onClick: () -> Unit, changedFlags: Int) :
        this(modifier, packageType, onClick, changedFlags, 28)

    /**
     * Case 25 puts title in first and packageType in second; the card branch passes them back as
     * packageType, title.
     */
    constructor(packageType: PackageType, title: String, modifier: Modifier, changedFlags: Int) :
        this(title, packageType, modifier, changedFlags, 25)

    /**
     * Case 9. Kotlin picks the most specific overload, so a String first argument with these types
     * selects the index 19 constructor below; only other item types reach this one.
     */
    constructor(item: Any?, onClick: () -> Unit, modifier: Modifier, changedFlags: Int) :
        this(item, onClick, modifier, changedFlags, 9)

    /**
     * Case 0 keeps the arguments in the order CategoryTopBar takes them.
     */
    constructor(title: String, content: Function2<Composer?, Int, Unit>, onBack: () -> Unit, changedFlags: Int) :
        this(title, content, onBack, changedFlags, 0)

    /**
     * Case 19 builds a Chip; the index 9 constructor above explains how String arguments are
     * routed here.
     */
    constructor(title: String, onClick: () -> Unit, modifier: Modifier, changedFlags: Int) :
        this(title, onClick, modifier, changedFlags, 19)

    /**
     * The changed argument is ignored, and only the stored changedFlags are used.
     */
    override fun invoke(composer: Composer?, changed: Int) {
        // Stored flags 0x6, for example, become 0x7 before updateChangedFlags; cases 14 and 22
        // compute their own flags.
        val updatedFlags = updateChangedFlags(changedFlags or 0x1)
        when (caseIndex) {
            0 -> CategoryTopBar(
                first as String,
                second as Function2<Composer?, Int, Unit>,
                third as () -> Unit,
                composer,
                updatedFlags
            )

            1 -> ContainerScreen(
                first as ContainerScreenState,
                second as I0.p_2,
                third as app.playback.H_2,
                composer,
                updatedFlags
            )

            2 -> (first as F.i0_2).a(
                second,
                third as ComposableLambdaImpl,
                composer,
                updatedFlags
            )

            // Case 3 has no typed constructor: first must hold a Modifier, second the content and
            // third the measure policy.
            3 -> MultiMeasureLayout(
                first as Modifier,
                second as ComposableLambdaImpl,
                third as MeasurePolicy,
                composer,
                updatedFlags
            )

            4 -> SubcomposeLayout(
                first as SubcomposeLayoutState,
                third as Modifier,
                second as SubcomposeMeasureScope.(Constraints) -> MeasureResult,
                composer,
                updatedFlags
            )

            5 -> ProvideCommonCompositionLocals(
                first as Owner,
                second as UriHandler,
                third as ComposableLambdaImpl,
                composer,
                updatedFlags
            )

            6 -> K.a0_2.f(
                first as Modifier,
                second as O.J_2,
                third as ComposableLambdaImpl,
                composer,
                updatedFlags
            )

            7 -> {
                val keys = second as Array<Any?>
                // The callee receives a fresh array of the same length, so the array held in
                // second is never the one passed on.
                val keysCopy = Arrays.copyOf(keys, keys.size)
                (first as K.P0_2).b(keysCopy, third as (Any?) -> Unit, composer, updatedFlags)
            }

            // Case 8 also needs the primary constructor: first must hold a Season, second a List
            // and third a one-argument callback.
            8 -> SeasonPicker(
                first as Season,
                second as List<*>,
                third as (Any?) -> Unit,
                composer,
                updatedFlags
            )

            // first is passed without a cast, so any value, including null, reaches
            // SelectableItem.
            9 -> SelectableItem(
                first,
                second as () -> Unit,
                third as Modifier,
                composer,
                updatedFlags
            )

            10 -> n9.A_2.c(
                first as O.i_2,
                second as i0.e_2,
                third as ComposableLambdaImpl,
                composer,
                updatedFlags
            )

            11 -> R.h_2.a(
                first as () -> Unit,
                second as P.T0_2,
                third as ComposableLambdaImpl,
                composer,
                updatedFlags
            )

            12 -> DialogButtons(
                first as Modifier,
                second as () -> Unit,
                third as () -> Unit,
                composer,
                updatedFlags
            )

            13 -> T.b_2.a(
                first as Modifier,
                second as h1.n_2,
                third as ComposableLambdaImpl,
                composer,
                updatedFlags
            )

            // Unlike the other cases, updateChangedFlags runs on the raw flags and bit 0 is set
            // afterwards; second and third go through without casts.
            14 -> (first as ComposableLambdaImpl).invoke(
                second,
                third,
                composer,
                updateChangedFlags(changedFlags) or 1
            )

            // second is cast to non-null Any, so a null key fails here before
            // SaveableStateProvider runs.
            15 -> (first as SaveableStateHolderImpl).SaveableStateProvider(
                second as Any,
                third as ComposableLambdaImpl,
                composer,
                updatedFlags
            )

            16 -> MainNavHost(
                first as W3.D_2,
                second as gc.z0_2,
                third as Modifier,
                composer,
                updatedFlags
            )

            17 -> MainBottomBar(
                first as gc.z0_2,
                second as Modifier,
                third as ba.d_2,
                composer,
                updatedFlags
            )

            18 -> DetailContent(
                first as DetailState,
                third as () -> Unit,
                second as app.playback.H_2,
                composer,
                updatedFlags
            )

            19 -> Chip(
                first as String,
                second as () -> Unit,
                third as Modifier,
                composer,
                updatedFlags
            )

            // first must be a LocalDate, and a null fails the cast.
            20 -> DateSelector(
                first as LocalDate,
                second as () -> Unit,
                third as () -> Unit,
                composer,
                updatedFlags
            )

            21 -> PlayerSurface(
                first as U3.v_2,
                second as app.playback.H_2,
                third as I0.p_2,
                composer,
                updatedFlags
            )

            // The flags are changedFlags with bit 0 set, without going through updateChangedFlags.
            22 -> (first as NavBackStackEntry).LocalOwnersProvider(
                second as SaveableStateHolder,
                third as ComposableLambdaImpl,
                composer,
                changedFlags or 1
            )

            23 -> PaywallLink(
                first as String,
                second as () -> Unit,
                third as Modifier,
                composer,
                updatedFlags
            )

            24 -> PaywallOptions(
                first as PaywallState,
                second as (Any?) -> Unit,
                third as PackageOption,
                composer,
                updatedFlags
            )

            25 -> PackageComposables.Card(
                second as PackageType,
                first as String,
                third as Modifier,
                composer,
                updatedFlags
            )

            26 -> SubscribeButton(
                first as () -> Unit,
                second as d1.k_2,
                third as Modifier,
                composer,
                updatedFlags
            )

            27 -> SubscriptionStatus(
                first as String,
                second as SubscriptionInfo,
                third as Modifier,
                composer,
                updatedFlags
            )

            28 -> UpgradeBanner(
                first as Modifier,
                second as PackageType,
                third as () -> Unit,
                composer,
                updatedFlags
            )

            else -> y.n_2.a(
                first as y.b_2,
                second as Modifier,
                third as ComposableLambdaImpl,
                composer,
                updatedFlags
            )
        }
    }
}
