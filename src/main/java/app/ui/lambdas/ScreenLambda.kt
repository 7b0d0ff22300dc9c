/*
 * Packs two dozen numbered UI callbacks, plus a fallback, into one three-argument function type.
 * The constructor stores an integer kind and two captured values, and invoke switches on kind,
 * casting f0 and f1 to whatever that body expects; a mismatched pairing fails with a
 * ClassCastException at call time. Kinds 0 to 15 run inline, 16 to 23 forward to the private
 * helpers, and any other kind renders the status-message row. Most bodies are composable and read
 * remembered slots in a fixed order, so their steps can't be reordered. Kinds 0, 1, 16 and 19
 * return a Modifier or layout result instead of Unit.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("DEPRECATION_ERROR")

package app.ui.lambdas

import actions.StateAction
import analytics.ScreenTracking
import android.graphics.Typeface
import android.os.BaseBundle
import android.text.Spannable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import animation.AnimatedValue
import animation.AnimatedValues
import animation.Easings
import animation.ScopeFactory
import animation.TransitionState
import animation.TweenSpec
import app1001.common.domain.model.AuthState
import backstack.BackStackEntry
import basics.Borders
import basics.Indicator
import basics.IndicatorModifier
import basics.Launchers
import basics.ViewModelEffects
import buttons.AppButtons
import callbacks.EventCallback
import cards.CardIcons
import cards.MessageType
import cards.SheetIcons
import cards.StatusMessage
import common.MoreMenuState
import common.TypefaceSource
import components.ActionIcons
import components.DismissAction
import components.IconImage
import components.StyledText
import components.Surfaces
import components.TypeScale
import components.TypeScaleLocals
import composables.ComposableBlock
import composables.ComposableLambdas
import content.ContentLambda
import dates.DateIcons
import dialogs.DialogLambda
import drag.DragDelta
import drag.DragEventLoop
import drag.DragNode
import effects.SettingsEffectHandler
import extensions.ComposeExtensions
import extensions.SettingsScreens
import fonts.FontResolver
import fonts.StaticTypeface
import fonts.Weight
import formats.DateFormats
import graphics.ColorValue
import helpers.KeyHashUpdater
import host.ActivityLambda
import icons.LoginIcons
import input.InputLambda
import input.PointerChange
import input.PointerInputs
import interaction.InteractionHub
import java.time.LocalDate
import kotlin.jvm.internal.Lambda
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.ItemLambda
import layout.LayoutLambda
import layout.RowPolicies
import layout.RowScopeImpl
import layout.ScreenHost
import layout.SurfaceContent
import lazy.ItemCollector
import lazy.ItemRenderer
import locals.ScreenController
import locals.UiLocals
import measure.MeasurableItem
import measure.MeasureContext
import menu.MenuOption
import mobile.app.Mobile1001Activity
import more.MoreScreens
import nav.NavigationActions
import navhost.NavHandle
import navigation.AppNavigator
import navigation.AuthNavigator
import navigation.MainNavigator
import navigation.NavigatorLambda
import navstate.ScreenState
import nodes.NodeSetters
import offsets.OffsetValue
import onboarding.OnBoardingEffectHandler
import onboarding.OnBoardingScreens
import onboarding.OnBoardingState
import onboarding.OnBoardingViewModel
import otp.OtpBackAction
import otp.OtpEffect
import otp.OtpRoutes
import otp.OtpSubmitAction
import owners.ViewModelOwners
import painters.UiResources
import painting.PainterHandle
import palette.AppColors
import palette.ColorLocals
import palette.Dimens
import palette.Palette
import paragraph.TextMeasureState
import refs.TypefaceLink
import res.StringResources
import resources.Strings
import runtime.ComposerCore
import runtime.ComposerMarkers
import runtime.Effects
import runtime.MarkerValue
import runtime.MutableValue
import runtime.ReadValue
import runtime.ScopeHolder
import screens.ScreenHelpers
import search.SearchScreens
import semantics.SemanticsBuilder
import settings.AppSettings
import settings.SettingsState
import app.settings.SettingsViewModel
import shapes.Shapes
import shared.EventLambda
import shared.EventReference
import shared.PlayerUiState
import spans.CustomTypefaceSpan
import subscription.ManageSubscriptionScreens
import subscription.ManageSubscriptionState
import app.subscription.ManageSubscriptionViewModel
import subscription.NavigateLambda
import subscription.SubscriptionEffectHandler
import subscription.SubscriptionLambda
import systembars.SystemBars
import tags.UiHelpers
import tasks.CoroutineLaunch
import text.PlatformStyle
import text.SpanStyleData
import text.TextStyleData
import textstyle.LineAlignment
import textstyle.LineHeightSpec
import textstyle.TextAlignValue
import tracking.TrackingDefaults
import tracking.TrackingEffect
import tracking.TrackingLambda
import units.ConstraintsValue
import units.DensityValue
import util.Helpers
import velocity.VelocityRecorder
import velocitytools.Trackers
import widgets.AlphaAnimationEffect
import widgets.ButtonStyles
import widgets.ClickLambda
import widgets.IconButtons
import widgets.ScaleAnimationEffect
import widgets.SlotLayouts
import widgets.StateHolder
import widgets.TextComposables
import widgets.TypographyLocals
import widgets.TypographySet
import widgets.WidgetLambda
import animation.state
import animation.valueState
import basics.rememberInstance
import components.bodyStyle
import fonts.EMPHASIS
import fonts.NORMAL
import fonts.resolve
import graphics.BARS
import graphics.OVERLAY
import graphics.SURFACE
import app.settings.appSettings
import app.settings.effects
import app.settings.uiState
import measure.isLookingAhead
import mobile.app.R
import offsets.offsetBetween
import offsets.value
import onboarding.effects
import onboarding.uiState
import palette.accentColor
import palette.errorColor
import palette.textColor
import runtime.changedBoolean
import runtime.currentCompositionLocalMap
import runtime.endGroup
import runtime.isSkipping
import runtime.scope
import runtime.startGroup
import subscription.isFree
import subscription.plan
import subscription.uiState
import text.copy
import text.value
import units.value
import widgets.labelStyle

// Shared three-argument lambda; `kind` selects which body runs, f0 and f1 hold the captured values.
class ScreenLambda(
    @JvmField val kind: Int,
    @JvmField val f0: Any?,
    @JvmField val f1: Any?,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Creates a kind 2 instance, the fading and scaling box. Only the list (into f0) and the
     * holder (into f1) are kept. Kind 2 scans the list to choose its animation delay and passes
     * the holder to the action that runs when the alpha animation finishes.
     */
    constructor(first: widgets.Anchor, second: widgets.Anchor, list: ArrayList<*>, holder: StateHolder) : this(2, list, holder)

    /**
     * Creates a kind 17 instance. The screen state goes into f0 and the back callback into f1, and
     * animatedContent reads them in that order.
     */
    constructor(state: ScreenState, onBack: () -> Any?) : this(17, state, onBack)

    /**
     * The arguments are stored in swapped order: transform lands in f0 and factory in f1. Kind 1
     * feeds f1 to derivedStateOf as the offset source and calls f0 with an offset provider to get
     * the returned Modifier, so swapping them here would break both casts.
     */
    constructor(factory: () -> Any?, transform: (Any?) -> Any?) : this(1, transform, factory)

    /**
     * Creates a kind 16 instance for measureItem. The predicate is kept in f0 and the transition
     * in f1.
     */
    constructor(predicate: (Any?) -> Any?, transition: TransitionState) : this(16, predicate, transition)

    /**
     * Measures the single child with the incoming constraints and reports a layout size. During a
     * lookahead pass, the size is taken from the predicate applied to the transition's target
     * state; in the normal pass, the measured size is used unchanged.
     */
    private fun measureItem(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as MeasureContext
        val placeable = (p2 as MeasurableItem).measure((p3 as ConstraintsValue).value)
        val size: Long
        // If the predicate returns false for the target state, the layout reports 0×0 in
        // lookahead. This lets the lookahead size already match where the transition is heading. A
        // true result, or any non-lookahead pass, keeps the placeable's real width and height.
        if (scope.isLookingAhead()) {
            val value = (f1 as TransitionState).targetState
            if (!((f0 as (Any?) -> Any?).invoke(value) as Boolean)) {
                size = 0L
            } else {
                size = Helpers.packSize(placeable.width, placeable.height)
            }
        } else {
            size = Helpers.packSize(placeable.width, placeable.height)
        }
        // Width is read from the high 32 bits and height from the low 32 bits of the packed Long.
        // For example, a 120×48 placeable packs to a value whose high word is 120 and low word is
        // 48, and unpacks back to 120 and 48. The zero case unpacks to 0 and 0.
        val width = (size shr 32).toInt()
        val height = (size and 0xffffffffL).toInt()
        // The placement lambda gets the measured placeable whatever size is reported, so in the
        // zero case the layout reports 0×0 but still holds the measured child.
        val placement = LayoutLambda(placeable, 16)
        return scope.layout(width, height, emptyMap(), placement)
    }

    /**
     * Hosts the given screen state inside a surface with the SURFACE background. The content
     * lambda, built from f0's state and f1's back callback, is remembered under a fixed key, so
     * repeated compositions reuse the same content wrapper for this call site.
     */
    private fun animatedContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        val background = ColorValue.SURFACE
        val onBack = f1 as () -> Any?
        val state = f0 as ScreenState
        Surfaces.surface(
            androidx.compose.foundation.layout.c_2.c, null, background, 0L, 0.0f, 0.0f, null,
            ComposableLambdas.remember(163954258, composer, SurfaceContent(state, onBack)),
            composer, 12583302, 122
        )
        return Unit
    }

    /**
     * Composes the onboarding screen. It resolves the view model from the current owner, collects
     * its UI state with lifecycle awareness, launches its effect handler, sets the system-bar
     * colours, and passes three remembered event callbacks to the screen composable. f0 supplies
     * navigation actions and f1 the main navigator.
     */
    private fun onBoardingScreen(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        val core = composer as ComposerCore
        // Two nested replaceable groups wrap the view-model lookup, and they are closed in reverse
        // order. If no owner is present, an IllegalStateException is thrown before any group is
        // closed.
        core.startReplaceableGroup(-550968255)
        val owner = ViewModelOwners.current(core)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val extras = Helpers.viewModelExtras(owner, core)
        core.startReplaceableGroup(564614654)
        val viewModel = ComposeExtensions.viewModel(OnBoardingViewModel::class.java, owner, extras, core)
        core.endGroup(false)
        core.endGroup(false)
        val onBoarding = viewModel as OnBoardingViewModel
        val uiState = ScreenHelpers.collectWithLifecycle(onBoarding.uiState(), core)
        // A new bound reference to processEvent is built on every composition. The remembered
        // callbacks below are rebuilt only when the composer reports this reference as changed.
        val onEvent = EventReference(
            1, onBoarding, OnBoardingViewModel::class.java, "processEvent",
            "processEvent(Lmobile/app/ui/onBoarding/OnBoardingEvent;)V", 0, 27
        )
        val navigation = f0 as NavigationActions
        val navigator = f1 as MainNavigator
        val effects = onBoarding.effects
        // The handler is launched keyed on the view model's effects object. It is restarted only
        // when that object changes, not on every recomposition.
        Effects.launchedEffect(core, effects, OnBoardingEffectHandler(effects, navigation, navigator, null))
        val barColor = ColorValue.BARS
        // The same BARS colour is passed for both colour arguments of the system-bar call.
        SystemBars.setColors(null, barColor, barColor, false, false, 0.0f, false, core, 432, 121)
        val state = uiState.value as OnBoardingState
        // Each of the three callbacks follows the same pattern. It sits in its own group, reads
        // one remembered slot, and is rebuilt only when onEvent changed or the slot is still
        // empty. The group order has to stay fixed, or a slot would return the wrong callback type
        // and the casts would fail.
        core.startGroup(14428148)
        val callbackChanged = core.changed(onEvent)
        var callback = core.rememberedValue()
        val empty = ComposerMarkers.EMPTY
        if (callbackChanged || callback === empty) {
            callback = EventCallback(onEvent, 2)
            core.updateRememberedValue(callback)
        }
        val onEventWithArg = callback as Function2<Any?, Any?, Any?>
        core.endGroup(false)
        core.startGroup(14425005)
        val actionChanged = core.changed(onEvent)
        var action = core.rememberedValue()
        if (actionChanged || action === empty) {
            action = EventLambda(onEvent, 26)
            core.updateRememberedValue(action)
        }
        val onAction = action as () -> Any?
        core.endGroup(false)
        core.startGroup(14438107)
        val selectChanged = core.changed(onEvent)
        var select = core.rememberedValue()
        if (selectChanged || select === empty) {
            select = SubscriptionLambda(onEvent, 7)
            core.updateRememberedValue(select)
        }
        val onSelect = select as (Any?) -> Any?
        core.endGroup(false)
        OnBoardingScreens.onBoardingScreen(state, onEventWithArg, onAction, onSelect, core, 8)
        return Unit
    }

    /**
     * Returns a modifier wrapping the indicator instance remembered for f0 and f1's interaction
     * hub. The IndicatorModifier is rebuilt only when the composer reports a different instance,
     * so the returned modifier stays the same object across recompositions that keep the instance.
     */
    private fun indicationModifier(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        val core = composer as ComposerCore
        core.startGroup(-353972293)
        val instance = (f0 as Indicator).rememberInstance(f1 as InteractionHub, core)
        val changed = core.changed(instance)
        var element = core.rememberedValue()
        if (changed || element === ComposerMarkers.EMPTY) {
            element = IndicatorModifier(instance)
            core.updateRememberedValue(element)
        }
        val modifier = element as IndicatorModifier
        core.endGroup(false)
        return modifier
    }

    /**
     * Fills a remembered ItemCollector by running f0 and then renders the collected items with
     * f1's renderer. The collector is created once per call site and reused afterwards.
     */
    private fun renderItems(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        // The body is skipped only when the masked change bits equal 16 and the composer is
        // skipping; in every other case the items are rebuilt.
        if (((p3 as Number).toInt() and 0x11) == 16 && (composer as ComposerCore).isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val core = composer as ComposerCore
            var cached = core.rememberedValue()
            if (cached === ComposerMarkers.EMPTY) {
                cached = ItemCollector()
                core.updateRememberedValue(cached)
            }
            val collector = cached as ItemCollector
            // Because the collector is reused across compositions, it is cleared first. Otherwise
            // each recomposition would append a second copy of every item before rendering.
            collector.items.clear()
            (f0 as InputLambda).invoke(collector)
            collector.render(f1 as ItemRenderer, core, 0)
        }
        return Unit
    }

    /**
     * Draws a label, f1, in the local typography's label style, with fixed 14 and 8 arguments
     * applied to the modifier and an optional test tag taken from f0.
     */
    private fun tabText(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        if ((changed and 0x51) == 16 && (composer as ComposerCore).isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val base = Modifier
            val padded = androidx.compose.foundation.layout.a_2.k(base, 14f, 8f)
            val tag = f0 as String?
            val modifier = padded.then(if (tag != null) UiHelpers.testTag(base, tag) else base)
            val local = TypographyLocals.LOCAL_TYPOGRAPHY
            val style = ((composer as ComposerCore).consume(local) as TypographySet).labelStyle
            TextComposables.text(
                f1 as String, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                composer, 0, 0, 65532
            )
        }
        return Unit
    }

    /**
     * Pointer callback for drag handling. For each change that the node's canDrag accepts, it
     * starts the node's event loop if needed, records the change for velocity, and queues the
     * offset delta on the node's channel. Changes that canDrag rejects are ignored entirely,
     * including for velocity.
     */
    private fun handleDrag(p1: Any?, p2: Any?, p3: Any?): Any? {
        val change = p1 as PointerChange
        val previous = p2 as PointerChange
        val offset = (p3 as OffsetValue).value
        val node = f0 as DragNode
        if ((node.canDrag as (Any?) -> Any?).invoke(change) as Boolean) {
            // The event loop is started only when isListening is false. The flag is set before the
            // coroutine launches, so later changes in the same gesture only queue deltas. The
            // channel is created lazily with capacity Int.MAX_VALUE, and an existing channel is
            // kept.
            if (!node.isListening) {
                if (node.events == null) {
                    node.events = Helpers.channel(Int.MAX_VALUE, 6, null)
                }
                node.isListening = true
                CoroutineLaunch.launch(node.coroutineScope, null, null, DragEventLoop(node, null), 3)
            }
            Trackers.addChange(f1 as VelocityRecorder, change)
            // The delta is measured between the previous change's position and the offset passed
            // as p3.
            val delta = OffsetValue.offsetBetween(previous.position, offset)
            val channel = node.events
            if (channel != null) {
                // The result of offer is not checked, and nothing is queued when events is null.
                channel.offer(DragDelta(delta))
            }
        }
        return Unit
    }

    /**
     * Builds the bottom-sheet content: a spaced, centred column holding a title row with a close
     * icon, a body text, a full-width primary button, and a cancel button. The primary button runs
     * f0, while the close icon and cancel button both run f1's dismiss action.
     */
    private fun bottomSheetContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        if ((changed and 0x51) == 16 && (composer as ComposerCore).isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val spacing = 16f
            val arrangement = Arrangements.spacedBy(spacing)
            val base = Modifier
            val modifier = androidx.compose.foundation.layout.a_2.n(
                androidx.compose.foundation.layout.a_2.l(base, spacing, 0.0f, 2), 0.0f, 0.0f, 0.0f, spacing, 7
            )
            val columnPolicy = ColumnPolicies.columnPolicy(arrangement, uicore.Alignments.CENTER_HORIZONTAL, composer, 6)
            val core = composer as ComposerCore
            val hash = core.compoundKeyHash
            val locals = core.currentCompositionLocalMap()
            val materialized = uicore.ModifierMaterializer.materialize(composer, modifier)
            val factory = NodeSetters.CONSTRUCTOR
            // Layout nodes are emitted in a fixed sequence. First a reusable node is started, then
            // a new one is created while inserting or the existing one is reused. After that the
            // measure policy, composition locals, key hash and materialized modifier are set, and
            // a later endGroup(true) closes the node. Children composed before that endGroup
            // become the node's children.
            core.startReusableNode()
            if (core.inserting) {
                core.createNode(factory)
            } else {
                core.useNode()
            }
            val setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY
            Effects.setNodeValue(composer, columnPolicy, setMeasurePolicy)
            val setLocals = NodeSetters.SET_LOCALS
            Effects.setNodeValue(composer, locals, setLocals)
            val setKeyHash = NodeSetters.SET_KEY_HASH
            // The key hash is written only on insertion or when the remembered value differs from
            // the current hash. This avoids rewriting it on every recomposition.
            if (core.inserting || core.rememberedValue() != hash) {
                KeyHashUpdater.update(hash, core, hash, setKeyHash)
            }
            val setModifier = NodeSetters.SET_MODIFIER
            Effects.setNodeValue(composer, materialized, setModifier)
            val rowModifier = androidx.compose.foundation.layout.c_2.c(base, 1.0f)
            val centerVertical = uicore.Alignments.CENTER_VERTICAL
            val rowPolicy = RowPolicies.rowPolicy(Arrangements.SPACE_BETWEEN, centerVertical, composer, 54)
            val rowHash = core.compoundKeyHash
            val rowLocals = core.currentCompositionLocalMap()
            val rowMaterialized = uicore.ModifierMaterializer.materialize(composer, rowModifier)
            core.startReusableNode()
            if (core.inserting) {
                core.createNode(factory)
            } else {
                core.useNode()
            }
            Effects.setNodeValue(composer, rowPolicy, setMeasurePolicy)
            Effects.setNodeValue(composer, rowLocals, setLocals)
            if (core.inserting || core.rememberedValue() != rowHash) {
                KeyHashUpdater.update(rowHash, core, rowHash, setKeyHash)
            }
            Effects.setNodeValue(composer, rowMaterialized, setModifier)
            val title = Strings.string(composer, 2131952545)
            val titleSize = UiHelpers.sp(18)
            val textColor = Palette.TEXT
            StyledText.text(
                title, null, textColor, titleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 3072, 0, 131058
            )
            val closeIcon = SheetIcons.ICON
            val dismiss = f1 as DismissAction
            ActionIcons.iconButton(dismiss, null, false, null, null, closeIcon, composer, 196608, 30)
            // Closes the title row, so the following text and buttons become children of the
            // column rather than the row.
            core.endGroup(true)
            StyledText.text(
                Strings.string(composer, 2131952546), null, textColor, UiHelpers.sp(16), null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058
            )
            val primaryModifier = androidx.compose.foundation.layout.c_2.c(base, 1.0f)
            val primaryLabel = StringResources.stringResource(2131952545, composer, 0)
            val accent = Palette.ACCENT
            val contentPadding = ButtonStyles.CONTENT_PADDING
            val buttonColors = ButtonStyles.colors(ColorValue.SURFACE, accent, accent, composer, 0)
            // The primary button uses the same string resource id as the sheet title.
            AppButtons.primaryButton(
                primaryLabel, f0 as () -> Any?, "", primaryModifier, false, false, false, 0L, accent, buttonColors,
                composer, 3456, 240
            )
            val secondaryModifier = androidx.compose.foundation.layout.c_2.c(base, 1.0f)
            AppButtons.secondaryButton(
                Strings.string(composer, R.string.cancel), dismiss, "", secondaryModifier, false, false, false, composer,
                3456, 112
            )
            // Closes the column node opened at the start of the sheet.
            core.endGroup(true)
        }
        return Unit
    }

    /**
     * Runs the body selected by kind. What p1, p2 and p3 mean depends on the body: composables get
     * the Composer in p2 and change flags in p3, kind 7 gets a span style and a character range,
     * kind 16 gets measure arguments, and kind 22 gets pointer changes.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Remembered slots hold this marker until first written, so every lazy initialisation
        // below compares against it by identity.
        val empty: MarkerValue = ComposerMarkers.EMPTY
        return when (kind) {
            // Builds a pointer-input modifier that tracks presses. The press state starts null and
            // is kept in a remembered mutable value. The handler in f0 is wrapped so the latest
            // one is read without restarting input handling.
            0 -> {
                val composer = p2 as Composer
                val core = composer as ComposerCore
                core.startGroup(-102778667)
                val cachedScope = core.rememberedValue()
                // If the scope slot is empty, a scope is created from the composer's coroutine
                // context; otherwise the cached holder is reused.
                val scope = ((if (cachedScope === empty) {
                    ScopeFactory.rememberScope(Effects.coroutineContext(core), core)
                } else {
                    cachedScope
                }) as ScopeHolder).scope
                var pressed = core.rememberedValue()
                if (pressed === empty) {
                    pressed = Effects.mutableStateOf(null, runtime.StateMarker.policy)
                    core.updateRememberedValue(pressed)
                }
                val pressState = pressed as MutableValue
                val latestHandler = Effects.rememberUpdated(f0 as (Any?) -> Any?, core)
                val interactions = f1 as InteractionHub
                val interactionsChanged = core.changed(interactions)
                var disposer = core.rememberedValue()
                if (interactionsChanged || disposer === empty) {
                    disposer = InputLambda(21, pressState, interactions)
                    core.updateRememberedValue(disposer)
                }
                // The disposable effect is keyed on the interaction hub. A new hub disposes the
                // old registration and runs a newly built InputLambda over the same press state.
                Effects.disposableEffect(interactions, disposer as (Any?) -> Any?, core)
                // The input block is rebuilt when the scope instance, the hub or the wrapped
                // handler changes. Keeping it stable otherwise avoids restarting the pointer
                // handler.
                val blockChanged = core.changedInstance(scope) or core.changed(interactions) or core.changed(latestHandler)
                var block = core.rememberedValue()
                if (blockChanged || block === empty) {
                    val source = f1 as InteractionHub
                    block = PressInputLambda(scope, pressState, source, latestHandler, null)
                    core.updateRememberedValue(block)
                }
                // pointerInput is keyed on the hub alone, so it restarts when the hub changes.
                val modifier = PointerInputs.pointerInput(Modifier, interactions, block as Function2<Any?, Any?, Any?>)
                core.endGroup(false)
                modifier
            }
            // Animates an offset toward a derived target and hands a provider of the animated
            // value to f0, which returns the modifier. The derived state and the animatable are
            // each created only on the first composition, so a later different f1 does not replace
            // the derived source.
            1 -> {
                val composer = p2 as Composer
                val core = composer as ComposerCore
                core.startGroup(759876635)
                var derived = core.rememberedValue()
                if (derived === empty) {
                    derived = Effects.derivedStateOf(f1 as () -> Any?)
                    core.updateRememberedValue(derived)
                }
                val target = derived as ReadValue
                var animatable = core.rememberedValue()
                // The animatable starts at the target's current offset and uses the tracking
                // spring spec and visibility threshold. The first frame therefore shows the target
                // position rather than animating in from zero.
                if (animatable === empty) {
                    val current = (target.value as OffsetValue).value
                    val initial = offsets.packedOffset(current)
                    val threshold = TrackingDefaults.VISIBILITY_THRESHOLD
                    val thresholdOffset = offsets.packedOffset(threshold)
                    val spring = TrackingDefaults.SPRING_SPEC
                    animatable = AnimatedValue(initial, spring, thresholdOffset, 8)
                    core.updateRememberedValue(animatable)
                }
                val animated = animatable as AnimatedValue
                val animatedChanged = core.changedInstance(animated)
                var effect = core.rememberedValue()
                if (animatedChanged || effect === empty) {
                    effect = TrackingEffect(target, animated, null)
                    core.updateRememberedValue(effect)
                }
                // The tracking effect is launched with key Unit, so it starts once and keeps
                // running for the lifetime of this call site.
                Effects.launchedEffect(core, Unit, effect as Function2<Any?, Any?, Any?>)
                val state = animated.state
                val stateChanged = core.changed(state)
                var provider = core.rememberedValue()
                if (stateChanged || provider === empty) {
                    provider = TrackingLambda(0, state)
                    core.updateRememberedValue(provider)
                }
                val offsetProvider = provider as () -> Any?
                val modifier = (f0 as (Any?) -> Any?).invoke(offsetProvider) as Modifier
                core.endGroup(false)
                modifier
            }
            // Wraps the content composable from p1 in a box whose alpha and scale animate in and
            // whose semantics are adjusted. Duration and delay come from the list in f0, and the
            // finish action uses f1's holder.
            2 -> {
                val content = p1 as Function2<Any?, Any?, Any?>
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                // When the caller left the content's change bits unset, they are filled in: 4 if
                // the content instance changed and 2 if it did not. This lets the skip check below
                // treat an unchanged content as stable.
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as ComposerCore).changedInstance(content)) 4 else 2
                }
                // The box is skipped only when the masked flags equal 18 and the composer is
                // skipping.
                if ((changed and 0x13) == 18) {
                    val core = composer as ComposerCore
                    if (core.isSkipping()) {
                        core.skipToGroupEnd()
                        return Unit
                    }
                }
                val expanded = null == null
                var delay = 75
                val duration: Int
                if (expanded) {
                    duration = 150
                } else {
                    duration = 75
                }
                // With a 150 ms duration, the delay is 75 unless the list holds exactly one
                // non-null entry. For example, [a, null] counts one entry and gets delay 0, while
                // [a, b] keeps 75.
                if (expanded) {
                    val list = f0 as ArrayList<*>
                    val size = list.size
                    val nonNull = ArrayList<Any?>(size)
                    val count = list.size
                    for (index in 0 until count) {
                        val item = list[index]
                        if (item != null) {
                            nonNull.add(item)
                        }
                    }
                    if (nonNull.size == 1) {
                        delay = 0
                    }
                } else {
                    delay = 0
                }
                val fadeEasing = Easings.FADE_EASING
                val alphaSpec = TweenSpec(duration, delay, fadeEasing)
                val core = composer as ComposerCore
                val nullChanged = core.changedInstance(null)
                val holder = f1 as StateHolder
                val actionChanged = nullChanged or core.changedInstance(holder)
                var action = core.rememberedValue()
                if (actionChanged || action === empty) {
                    action = StateAction(null, holder)
                    core.updateRememberedValue(action)
                }
                val onFinished = action as () -> Any?
                var alpha = core.rememberedValue()
                // Alpha starts at 0 and scale at 0.8 on first composition. The two launched
                // effects, keyed on the expanded flag, then animate them with the tween specs
                // built above. Only the alpha effect receives the finish action.
                if (alpha === empty) {
                    alpha = AnimatedValues.of(if (!expanded) 1.0f else 0.0f)
                    core.updateRememberedValue(alpha)
                }
                val alphaAnim = alpha as AnimatedValue
                val alphaChanged = core.changedInstance(alphaAnim) or core.changedBoolean(expanded) or
                    core.changedInstance(alphaSpec) or core.changed(onFinished)
                var alphaEffect = core.rememberedValue()
                if (alphaChanged || alphaEffect === empty) {
                    val effect = AlphaAnimationEffect(alphaAnim, expanded, alphaSpec, onFinished, null)
                    core.updateRememberedValue(effect)
                    alphaEffect = effect
                }
                Effects.launchedEffect(core, expanded, alphaEffect as Function2<Any?, Any?, Any?>)
                val alphaState = alphaAnim.state
                val scaleEasing = Easings.SCALE_EASING
                val scaleSpec = TweenSpec(duration, delay, scaleEasing)
                var scale = core.rememberedValue()
                if (scale === empty) {
                    scale = AnimatedValues.of(if (!expanded) 1.0f else 0.8f)
                    core.updateRememberedValue(scale)
                }
                val scaleAnim = scale as AnimatedValue
                val scaleChanged = core.changedInstance(scaleAnim) or core.changedBoolean(expanded) or
                    core.changedInstance(scaleSpec)
                var scaleEffect = core.rememberedValue()
                if (scaleChanged || scaleEffect === empty) {
                    scaleEffect = ScaleAnimationEffect(scaleAnim, expanded, scaleSpec, null)
                    core.updateRememberedValue(scaleEffect)
                }
                Effects.launchedEffect(core, expanded, scaleEffect as Function2<Any?, Any?, Any?>)
                val scaleState = scaleAnim.state
                val layered = androidx.compose.ui.graphics.a_2.b(
                    Modifier,
                    (scaleState.valueState.value as Number).toFloat(), (scaleState.valueState.value as Number).toFloat(),
                    (alphaState.valueState.value as Number).toFloat(), 0.0f, 0.0f, null, false, 131064
                )
                val semanticsChanged = core.changedInstance(null)
                var semanticsBlock = core.rememberedValue()
                if (semanticsChanged || semanticsBlock === empty) {
                    semanticsBlock = WidgetLambda(null, 11)
                    core.updateRememberedValue(semanticsBlock)
                }
                val modifier = SemanticsBuilder.withSemantics(layered, false, semanticsBlock as (Any?) -> Any?)
                val policy = BoxPolicies.boxPolicy(uicore.Alignments.TOP_START, false)
                val hash = core.compoundKeyHash
                val locals = core.currentCompositionLocalMap()
                val materialized = uicore.ModifierMaterializer.materialize(core, modifier)
                val factory = NodeSetters.CONSTRUCTOR
                core.startReusableNode()
                if (core.inserting) {
                    core.createNode(factory)
                } else {
                    core.useNode()
                }
                Effects.setNodeValue(core, policy, NodeSetters.SET_MEASURE_POLICY)
                Effects.setNodeValue(core, locals, NodeSetters.SET_LOCALS)
                val setKeyHash = NodeSetters.SET_KEY_HASH
                if (core.inserting || core.rememberedValue() != hash) {
                    KeyHashUpdater.update(hash, core, hash, setKeyHash)
                }
                Effects.setNodeValue(core, materialized, NodeSetters.SET_MODIFIER)
                // The content is invoked inside the box node with only the masked bits 0xe of the
                // change flags, before endGroup(true) closes the node.
                content.invoke(core, changed and 0xe)
                core.endGroup(true)
                Unit
            }
            // Places f0's block and f1's content into a slot layout, unless the masked flags equal
            // 16 and the composer is skipping.
            3 -> {
                val composer = p2 as Composer
                if (((p3 as Number).toInt() and 0x11) == 16) {
                    val core = composer as ComposerCore
                    if (core.isSkipping()) {
                        core.skipToGroupEnd()
                        return Unit
                    }
                }
                SlotLayouts.slot(f0 as ComposableBlock, f1 as Function2<Any?, Any?, Any?>, composer, 0)
                Unit
            }
            // Emits a box containing the menu option's label text, followed by the option's item
            // content. The item content is composed with the density local overridden by f1.
            4 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16) {
                    val core = composer as ComposerCore
                    if (core.isSkipping()) {
                        core.skipToGroupEnd()
                        return Unit
                    }
                }
                val modifier = androidx.compose.foundation.layout.c_2.c(Modifier, 1.0f)
                val policy = BoxPolicies.boxPolicy(uicore.Alignments.TOP_START, false)
                val core = composer as ComposerCore
                val hash = core.compoundKeyHash
                val locals = core.currentCompositionLocalMap()
                val materialized = uicore.ModifierMaterializer.materialize(composer, modifier)
                val factory = NodeSetters.CONSTRUCTOR
                core.startReusableNode()
                if (core.inserting) {
                    core.createNode(factory)
                } else {
                    core.useNode()
                }
                Effects.setNodeValue(composer, policy, NodeSetters.SET_MEASURE_POLICY)
                Effects.setNodeValue(composer, locals, NodeSetters.SET_LOCALS)
                val setKeyHash = NodeSetters.SET_KEY_HASH
                if (core.inserting || core.rememberedValue() != hash) {
                    KeyHashUpdater.update(hash, core, hash, setKeyHash)
                }
                Effects.setNodeValue(composer, materialized, NodeSetters.SET_MODIFIER)
                val option = f0 as MenuOption
                TextComposables.text(
                    option.label,
                    androidx.compose.foundation.layout.c_2.t(
                        androidx.compose.foundation.layout.c_2.q(Modifier, 0.0f, 64f, 1),
                        uicore.Alignments.CENTER_HORIZONTAL, 2
                    ),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068
                )
                // Only the content inside provideLocal sees the f1 density. The label text above
                // it uses the surrounding density.
                Effects.provideLocal(
                    UiLocals.LOCAL_DENSITY.provides(f1 as DensityValue),
                    ComposableLambdas.remember(-107185095, composer, ItemLambda(option, 10)), composer, 56
                )
                core.endGroup(true)
                Unit
            }
            // Draws an icon button tagged with the string in f0. Clicking it runs a dialog action
            // over f1's visibility state, and the button's content is also built from that state.
            5 -> {
                val composer = p2 as Composer
                val modifier = UiHelpers.testTag(Modifier, f0 as String)
                val core = composer as ComposerCore
                core.startGroup(782101447)
                var click = core.rememberedValue()
                val visibleState = f1 as MutableValue
                // The click lambda is remembered with no change key, so it keeps the visibility
                // state it captured first even if a later call passes another one.
                if (click === empty) {
                    click = DialogLambda(visibleState, 10)
                    core.updateRememberedValue(click)
                }
                val onClick = click as () -> Any?
                core.endGroup(false)
                IconButtons.iconButton(
                    onClick, modifier, false, null,
                    ComposableLambdas.remember(1130820066, core, ContentLambda(visibleState, 4)), core, 24582, 12
                )
                Unit
            }
            // Composes the OTP validation destination from a back-stack entry. It reads four
            // navigation arguments, launches an OTP effect, and builds submit, back and navigate
            // callbacks. It then shows the OTP screen and records a screen-tracking event.
            6 -> {
                val entry = p1 as BackStackEntry
                val composer = p2 as Composer
                val route = OtpRoutes.ROUTE
                val arguments = entry.arguments
                val proceedToSubscription: Boolean
                // A missing argument bundle gives false, false, an empty asset id and an empty
                // phone number. Absent string keys also become empty strings rather than null.
                if (arguments != null) {
                    proceedToSubscription = arguments.getBoolean("proceed_to_subscription")
                } else {
                    proceedToSubscription = false
                }
                val backToContentDetails: Boolean
                if (arguments != null) {
                    backToContentDetails = arguments.getBoolean("back_to_content_details")
                } else {
                    backToContentDetails = false
                }
                var assetId: String?
                if (arguments != null) {
                    assetId = arguments.getString("asset_id")
                } else {
                    assetId = null
                }
                if (assetId == null) {
                    assetId = ""
                }
                val phoneNumberArg: String?
                if (arguments != null) {
                    phoneNumberArg = arguments.getString("phone_number")
                } else {
                    phoneNumberArg = null
                }
                val phoneNumber = phoneNumberArg ?: ""
                val core = composer as ComposerCore
                core.startGroup(1177018114)
                val effectChanged = core.changedBoolean(proceedToSubscription)
                var effect = core.rememberedValue()
                if (effectChanged || effect === empty) {
                    effect = OtpEffect(proceedToSubscription, null)
                    core.updateRememberedValue(effect)
                }
                val launch = effect as Function2<Any?, Any?, Any?>
                core.endGroup(false)
                // The effect is rebuilt when the proceed flag changes, but it is launched with key
                // Unit. A rebuilt instance therefore does not restart a launch that is already
                // running.
                Effects.launchedEffect(core, Unit, launch)
                core.startGroup(1177027100)
                val proceedChanged = core.changedBoolean(proceedToSubscription)
                val authNavigator = f0 as AuthNavigator
                // The submit action captures all four inputs and is rebuilt when any of them is
                // reported changed, so it never acts on a stale asset id or flag.
                val submitChanged = proceedChanged or core.changed(authNavigator) or core.changed(assetId) or
                    core.changedBoolean(backToContentDetails)
                var submit = core.rememberedValue()
                if (submitChanged || submit === empty) {
                    submit = OtpSubmitAction(proceedToSubscription, authNavigator, assetId, backToContentDetails)
                    core.updateRememberedValue(submit)
                }
                val onSubmit = submit as () -> Any?
                core.endGroup(false)
                core.startGroup(1177036485)
                val backProceedChanged = core.changedBoolean(proceedToSubscription)
                val controller = f1 as ScreenController
                val backChanged = backProceedChanged or core.changed(controller)
                var back = core.rememberedValue()
                if (backChanged || back === empty) {
                    back = OtpBackAction(proceedToSubscription, controller, 1)
                    core.updateRememberedValue(back)
                }
                val onBack = back as () -> Any?
                core.endGroup(false)
                core.startGroup(1177051111)
                val controllerChanged = core.changed(controller)
                var navigate = core.rememberedValue()
                if (controllerChanged || navigate === empty) {
                    navigate = NavigationLambda(controller, 23)
                    core.updateRememberedValue(navigate)
                }
                val onNavigate = navigate as (Any?) -> Any?
                core.endGroup(false)
                // The OTP screen is given the submit, back and navigate callbacks along with the
                // proceed flag and phone number, and the screen is then tracked under the name and
                // category literals passed below.
                ScreenHelpers.otpScreen(onSubmit, proceedToSubscription, onBack, phoneNumber, onNavigate, null, core, 0)
                ScreenTracking.trackScreen("OTP Validation", "login", core, 54)
                Unit
            }
            // Span callback: applies a resolved typeface to the characters from start to end of
            // the Spannable in f0, based on the span style's font family, weight, style and
            // synthesis.
            7 -> {
                val style = p1 as SpanStyleData
                val start = (p2 as Number).toInt()
                val end = (p3 as Number).toInt()
                val family = style.fontFamily
                val weight = style.fontWeight
                // Missing attributes fall back to NORMAL weight, style value 0 and synthesis value
                // 1 before resolution.
                val resolvedWeight = if (weight == null) Weight.NORMAL else weight
                val fontStyle = style.fontStyle
                val styleValue = if (fontStyle != null) fontStyle.value else 0
                val synthesis = style.fontSynthesis
                val synthesisValue = if (synthesis != null) synthesis.value else 1
                val measureState = (f1 as TypefaceSource).owner as TextMeasureState
                val resolved = (measureState.fontResolver as FontResolver).resolve(family, resolvedWeight, styleValue, synthesisValue)
                val typeface: Typeface
                // A resolved value that is not a StaticTypeface is linked onto the measure state's
                // typefaceRef chain ahead of the previous link, so the state holds a reference to
                // it. Its typeface is then read through the new link. Static results are used
                // directly.
                if (resolved !is StaticTypeface) {
                    val previous = measureState.typefaceRef
                    val link = TypefaceLink(resolved, previous)
                    measureState.typefaceRef = link
                    typeface = link.typeface as Typeface
                } else {
                    typeface = resolved.typeface as Typeface
                }
                val span = CustomTypefaceSpan(typeface, 1)
                (f0 as Spannable).setSpan(span, start, end, 33)
                Unit
            }
            // Shows a login icon button only while f0's auth state reports not logged in. Clicking
            // it runs f1, wrapped in a click lambda that is rebuilt when f1 changes. When logged
            // in, the body emits nothing after the skip check.
            8 -> {
                val composer = p2 as Composer
                if (((p3 as Number).toInt() and 0x51) == 16) {
                    val core = composer as ComposerCore
                    if (core.isSkipping()) {
                        core.skipToGroupEnd()
                        return Unit
                    }
                }
                if (!(f0 as AuthState).isLoggedIn()) {
                    val core = composer as ComposerCore
                    core.startGroup(1821664615)
                    val onLogin = f1 as () -> Any?
                    val loginChanged = core.changed(onLogin)
                    var click = core.rememberedValue()
                    if (loginChanged || click === empty) {
                        click = ClickLambda(onLogin, 9)
                        core.updateRememberedValue(click)
                    }
                    val onClick = click as () -> Any?
                    core.endGroup(false)
                    IconButtons.iconButton(
                        onClick, UiHelpers.testTag(Modifier, "modular_screen_login_icon_button"), false, null,
                        LoginIcons.ICON, core, 24576, 12
                    )
                }
                Unit
            }
            // Builds a rounded, clipped, bordered row that holds a padded inner row. The inner row
            // contains an emphasised accent label and a circular bordered badge showing f1's badge
            // value. The rounded corner, 10, is also passed as the inner row's first padding
            // argument.
            9 -> {
                val composer = p2 as Composer
                val centerVertical = uicore.Alignments.CENTER_VERTICAL
                val corner = 10f
                val shape = Shapes.rounded(corner)
                val modifier = androidx.compose.foundation.a_2.b(
                    ComposeExtensions.clip(f0 as Modifier, shape), ColorValue.OVERLAY, Shapes.rounded(corner)
                )
                val borderWidth = 1f
                val bordered = Borders.border(modifier, borderWidth, ScreenTracking.colors(composer).accentColor(), Shapes.rounded(corner))
                val rowPolicy = RowPolicies.rowPolicy(Arrangements.START, centerVertical, composer, 48)
                val core = composer as ComposerCore
                val hash = core.compoundKeyHash
                val locals = core.currentCompositionLocalMap()
                val materialized = uicore.ModifierMaterializer.materialize(composer, bordered)
                val factory = NodeSetters.CONSTRUCTOR
                core.startReusableNode()
                if (core.inserting) {
                    core.createNode(factory)
                } else {
                    core.useNode()
                }
                val setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY
                Effects.setNodeValue(composer, rowPolicy, setMeasurePolicy)
                val setLocals = NodeSetters.SET_LOCALS
                Effects.setNodeValue(composer, locals, setLocals)
                val setKeyHash = NodeSetters.SET_KEY_HASH
                if (core.inserting || core.rememberedValue() != hash) {
                    KeyHashUpdater.update(hash, core, hash, setKeyHash)
                }
                val setModifier = NodeSetters.SET_MODIFIER
                Effects.setNodeValue(composer, materialized, setModifier)
                val base = Modifier
                val padded = androidx.compose.foundation.layout.a_2.k(base, corner, 5f)
                val innerPolicy = RowPolicies.rowPolicy(Arrangements.spacedBy(8f), centerVertical, composer, 54)
                val innerHash = core.compoundKeyHash
                val innerLocals = core.currentCompositionLocalMap()
                val innerMaterialized = uicore.ModifierMaterializer.materialize(composer, padded)
                core.startReusableNode()
                if (core.inserting) {
                    core.createNode(factory)
                } else {
                    core.useNode()
                }
                Effects.setNodeValue(composer, innerPolicy, setMeasurePolicy)
                Effects.setNodeValue(composer, innerLocals, setLocals)
                if (core.inserting || core.rememberedValue() != innerHash) {
                    KeyHashUpdater.update(innerHash, core, innerHash, setKeyHash)
                }
                Effects.setNodeValue(composer, innerMaterialized, setModifier)
                val label = StringResources.stringResource(2131952395, composer, 0)
                val emphasis = Weight.EMPHASIS
                val labelColor = ScreenTracking.colors(composer).accentColor()
                val typeScaleLocal = TypeScaleLocals.LOCAL_TYPE_SCALE
                val styleComposer = composer as ComposerCore
                val bodyStyle = (styleComposer.consume(typeScaleLocal) as TypeScale).bodyStyle
                StyledText.text(
                    label, base, labelColor, 0L, null, emphasis, null, 0L, null, TextAlignValue(3), 0L, 0, false, 0, 0,
                    null, bodyStyle, composer, 196656, 0, 64984
                )
                val circle = Shapes.CIRCLE
                val badgeModifier = Borders.border(
                    androidx.compose.foundation.layout.c_2.l(ComposeExtensions.clip(base, circle), 24f), borderWidth,
                    ScreenTracking.colors(composer).accentColor(), circle
                )
                val boxPolicy = BoxPolicies.boxPolicy(uicore.Alignments.CENTER, false)
                val boxHash = core.compoundKeyHash
                val boxLocals = core.currentCompositionLocalMap()
                val boxMaterialized = uicore.ModifierMaterializer.materialize(composer, badgeModifier)
                core.startReusableNode()
                if (core.inserting) {
                    core.createNode(factory)
                } else {
                    core.useNode()
                }
                Effects.setNodeValue(composer, boxPolicy, setMeasurePolicy)
                Effects.setNodeValue(composer, boxLocals, setLocals)
                if (core.inserting || core.rememberedValue() != boxHash) {
                    KeyHashUpdater.update(boxHash, core, boxHash, setKeyHash)
                }
                Effects.setNodeValue(composer, boxMaterialized, setModifier)
                // The badge value is shown through toString. Its style is the body style copied
                // with a centred line-height alignment.
                val badge = (f1 as PlayerUiState).badgeValue.toString()
                val badgeColor = ScreenTracking.colors(composer).accentColor()
                val badgeStyle = TextStyleData.copy(
                    (styleComposer.consume(typeScaleLocal) as TypeScale).bodyStyle, 0L, 0L, null, null, 0L, 0, 0L, null,
                    LineHeightSpec(LineAlignment.CENTER, 0), 15728639
                )
                StyledText.text(
                    badge, base, badgeColor, 0L, null, emphasis, null, 0L, null, TextAlignValue(3), 0L, 0, false, 0, 0,
                    null, badgeStyle, composer, 196656, 0, 64984
                )
                // The three endGroup(true) calls close the badge box, the inner row and the outer
                // row, in that order. Each must match one startReusableNode above.
                core.endGroup(true)
                core.endGroup(true)
                core.endGroup(true)
                Unit
            }
            // Composes the settings screen. It resolves the settings view model, collects both its
            // UI state and its app settings with lifecycle awareness, and launches its effect
            // handler with f1's navigator. It then passes one remembered event callback and f0's
            // navigator to the screen.
            10 -> {
                val composer = p2 as Composer
                val core = composer as ComposerCore
                core.startReplaceableGroup(-550968255)
                val owner = ViewModelOwners.current(core)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val extras = Helpers.viewModelExtras(owner, core)
                core.startReplaceableGroup(564614654)
                val viewModel = ComposeExtensions.viewModel(SettingsViewModel::class.java, owner, extras, core)
                core.endGroup(false)
                core.endGroup(false)
                val settings = viewModel as SettingsViewModel
                val uiState = ScreenHelpers.collectWithLifecycle(settings.uiState(), core)
                val appSettings = ScreenHelpers.collectWithLifecycle(settings.appSettings, core)
                val onEvent = EventReference(
                    1, settings, SettingsViewModel::class.java, "processEvent",
                    "processEvent(Lapp1001/common/feature/more_screen/SettingsEvent;)V", 0, 4
                )
                val navigator = f1 as MainNavigator
                val effectHandler = SettingsEffectHandler(settings, navigator, null)
                // The effect handler is keyed on the view model's effects object, so it is
                // relaunched only when that object changes.
                Effects.launchedEffect(core, settings.effects, effectHandler)
                val state = uiState.value as SettingsState
                val settingsValue = appSettings.value as AppSettings
                core.startGroup(1506512921)
                val eventChanged = core.changed(onEvent)
                var callback = core.rememberedValue()
                if (eventChanged || callback === empty) {
                    callback = EventLambda(onEvent, 7)
                    core.updateRememberedValue(callback)
                }
                val onAction = callback as () -> Any?
                core.endGroup(false)
                val stability = 0
                SettingsScreens.settingsScreen(state, settingsValue, f0 as AppNavigator, onAction, core, stability)
                Unit
            }
            11 -> {
                val composer = p2 as Composer
                // Starts an activity-level launch lambda that captures the activity in f0 and the
                // visibility state in f1. The three leading zero arguments are passed unchanged to
                // the launcher.
                val visibleState = f1 as MutableValue
                val activity = f0 as Mobile1001Activity
                Launchers.launch(0, 0, 0, ActivityLambda(19, activity, visibleState), composer, 0)
                Unit
            }
            // Draws a date icon button that runs f0, followed by f1's date formatted with the
            // display format. The body is skipped when the masked flags equal 16 and the composer
            // is skipping.
            12 -> {
                val composer = p2 as Composer
                if (((p3 as Number).toInt() and 0x51) == 16) {
                    val core = composer as ComposerCore
                    if (core.isSkipping()) {
                        core.skipToGroupEnd()
                        return Unit
                    }
                }
                val modifier = androidx.compose.foundation.layout.c_2.l(Modifier, 24f)
                val icon = DateIcons.ICON
                IconButtons.iconButton(f0 as () -> Any?, modifier, false, null, icon, composer, 24624, 12)
                val formatter = DateFormats.DISPLAY_FORMAT
                val text = (f1 as LocalDate).format(formatter)
                TextComposables.text(
                    text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    0, 0, 131070
                )
                Unit
            }
            // Shows the search screen with the event reference in f0 and the controller in f1,
            // then records the search screen-tracking event.
            13 -> {
                val composer = p2 as Composer
                SearchScreens.searchScreen(null, f0 as EventReference, f1 as ScreenController, composer, 0)
                ScreenTracking.trackScreen("Search", "search", composer, 54)
                Unit
            }
            // Composes the subscription destination. It resolves the subscription view model and
            // collects its UI state, which here uses collectAsState rather than the
            // lifecycle-aware collector, and then picks a branch from whether the current plan is
            // free.
            14 -> {
                val composer = p2 as Composer
                val core = composer as ComposerCore
                core.startReplaceableGroup(-550968255)
                val owner = ViewModelOwners.current(core)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val extras = Helpers.viewModelExtras(owner, core)
                core.startReplaceableGroup(564614654)
                val viewModel = ComposeExtensions.viewModel(ManageSubscriptionViewModel::class.java, owner, extras, core)
                core.endGroup(false)
                core.endGroup(false)
                val subscription = viewModel as ManageSubscriptionViewModel
                val uiState = Effects.collectAsState(subscription.uiState(), core)
                val onEvent = EventReference(
                    1, subscription, ManageSubscriptionViewModel::class.java, "processEvent",
                    "processEvent(Lmobile/feature/subscription/screens/manage_subscription/ManageSubscriptionEvent;)V",
                    0, 12
                )
                val free = (uiState.value as ManageSubscriptionState).plan.isFree()
                val host = f0 as ScreenHost
                val navigator = f1 as AppNavigator
                // Free plans get the effect handler, view-model observation, the
                // manage-subscription screen and tracking. Other plans get the subscribe screen.
                // Each branch has its own group key, so remembered slots from one branch are never
                // read by the other.
                if (free) {
                    core.startGroup(386389107)
                    val effectHandler = SubscriptionEffectHandler(subscription, host, null)
                    Effects.launchedEffect(core, subscription.effects, effectHandler)
                    core.startGroup(-1788638939)
                    val hostChanged = core.changed(host)
                    var navigate = core.rememberedValue()
                    if (hostChanged || navigate === empty) {
                        navigate = NavigateLambda(host, 1)
                        core.updateRememberedValue(navigate)
                    }
                    val onNavigate = navigate as (Any?) -> Any?
                    core.endGroup(false)
                    ViewModelEffects.observe(subscription, core, 8)
                    ManageSubscriptionScreens.manageSubscriptionScreen(
                        uiState.value as ManageSubscriptionState, onEvent, navigator, onNavigate, core, 8
                    )
                    ScreenTracking.trackScreen("Subscription", "manage_subscribe", core, 54)
                    core.endGroup(false)
                } else {
                    // This branch builds the navigate lambda with variant 0, while the free branch
                    // uses variant 1. Both are rebuilt when the host changes.
                    core.startGroup(387819912)
                    core.startGroup(-1788601271)
                    val hostChanged = core.changed(host)
                    var navigate = core.rememberedValue()
                    if (hostChanged || navigate === empty) {
                        navigate = NavigateLambda(host, 0)
                        core.updateRememberedValue(navigate)
                    }
                    val onNavigate = navigate as (Any?) -> Any?
                    core.endGroup(false)
                    UiResources.subscribeScreen(navigator, onNavigate, null, core, 0)
                    core.endGroup(false)
                }
                Unit
            }
            // Shows the more screen with f0's menu state and a selection callback over f1's
            // navigation handle. The callback is rebuilt when the handle changes, and the screen
            // is then tracked.
            15 -> {
                val composer = p2 as Composer
                val core = composer as ComposerCore
                core.startGroup(-1796814981)
                val navHandle = f1 as NavHandle
                val handleChanged = core.changed(navHandle)
                var select = core.rememberedValue()
                if (handleChanged || select === empty) {
                    select = NavigatorLambda(navHandle, 1)
                    core.updateRememberedValue(select)
                }
                val onSelect = select as (Any?) -> Any?
                core.endGroup(false)
                MoreScreens.moreScreen(f0 as MoreMenuState, onSelect, core, 0)
                ScreenTracking.trackScreen("More", "more", core, 54)
                Unit
            }
            // Kinds 16 to 23 forward to the private helpers with the same three arguments.
            16 -> measureItem(p1, p2, p3)
            17 -> animatedContent(p1, p2, p3)
            18 -> onBoardingScreen(p1, p2, p3)
            19 -> indicationModifier(p1, p2, p3)
            20 -> renderItems(p1, p2, p3)
            21 -> tabText(p1, p2, p3)
            22 -> handleDrag(p1, p2, p3)
            23 -> bottomSheetContent(p1, p2, p3)
            else -> {
                // Fallback for any kind not listed above. It renders a status message row: a
                // weighted inner row with an icon and text, and a close icon button on the
                // opposite side that runs f0. The message itself comes from f1.
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16) {
                    val core = composer as ComposerCore
                    if (core.isSkipping()) {
                        core.skipToGroupEnd()
                        return Unit
                    }
                }
                val base = Modifier
                val modifier = androidx.compose.foundation.layout.c_2.g(
                    androidx.compose.foundation.layout.c_2.c(
                        androidx.compose.foundation.layout.a_2.k(base, Dimens.HORIZONTAL, Dimens.VERTICAL), 1.0f
                    ),
                    34f, 0.0f, 2
                )
                val rowPolicy = RowPolicies.rowPolicy(Arrangements.SPACE_BETWEEN, uicore.Alignments.CENTER_VERTICAL, composer, 54)
                val core = composer as ComposerCore
                val hash = core.compoundKeyHash
                val locals = core.currentCompositionLocalMap()
                val materialized = uicore.ModifierMaterializer.materialize(composer, modifier)
                val factory = NodeSetters.CONSTRUCTOR
                core.startReusableNode()
                if (core.inserting) {
                    core.createNode(factory)
                } else {
                    core.useNode()
                }
                val setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY
                Effects.setNodeValue(composer, rowPolicy, setMeasurePolicy)
                val setLocals = NodeSetters.SET_LOCALS
                Effects.setNodeValue(composer, locals, setLocals)
                val setKeyHash = NodeSetters.SET_KEY_HASH
                if (core.inserting || core.rememberedValue() != hash) {
                    KeyHashUpdater.update(hash, core, hash, setKeyHash)
                }
                val setModifier = NodeSetters.SET_MODIFIER
                Effects.setNodeValue(composer, materialized, setModifier)
                // Weight 1 with fill true makes the inner row take the space left after the close
                // button in the outer SPACE_BETWEEN row.
                val weighted = RowScopeImpl.INSTANCE.weight(base, 1.0f, true)
                val innerPolicy = RowPolicies.rowPolicy(Arrangements.START, uicore.Alignments.TOP, composer, 0)
                val innerHash = core.compoundKeyHash
                val innerLocals = core.currentCompositionLocalMap()
                val innerMaterialized = uicore.ModifierMaterializer.materialize(composer, weighted)
                core.startReusableNode()
                if (core.inserting) {
                    core.createNode(factory)
                } else {
                    core.useNode()
                }
                Effects.setNodeValue(composer, innerPolicy, setMeasurePolicy)
                Effects.setNodeValue(composer, innerLocals, setLocals)
                if (core.inserting || core.rememberedValue() != innerHash) {
                    KeyHashUpdater.update(innerHash, core, innerHash, setKeyHash)
                }
                Effects.setNodeValue(composer, innerMaterialized, setModifier)
                val message = f1 as StatusMessage
                val iconAndTint: Pair<Any?, Any?>
                // Error messages get the error icon tinted with the error colour, and every other
                // type gets the info icon tinted with the accent colour. Each branch sits in its
                // own group key, so switching type replaces the branch's remembered content.
                if (message.type == MessageType.Error) {
                    core.startGroup(1793370709)
                    val painter = UiResources.painter(R.drawable.ic_popup_error, composer, 0)
                    val colorsComposer = composer as ComposerCore
                    colorsComposer.startGroup(-1647318738)
                    val colors = colorsComposer.consume(ColorLocals.LOCAL_COLORS) as AppColors
                    colorsComposer.endGroup(false)
                    val tint = colors.errorColor()
                    val tintValue = ColorValue(tint)
                    iconAndTint = Pair(painter, tintValue)
                    core.endGroup(false)
                } else {
                    core.startGroup(1793498460)
                    val painter = UiResources.painter(R.drawable.ic_popup_info, composer, 0)
                    val colorsComposer = composer as ComposerCore
                    colorsComposer.startGroup(-1647318738)
                    val colors = colorsComposer.consume(ColorLocals.LOCAL_COLORS) as AppColors
                    colorsComposer.endGroup(false)
                    val tint = colors.accentColor()
                    val tintValue = ColorValue(tint)
                    iconAndTint = Pair(painter, tintValue)
                    core.endGroup(false)
                }
                // Both branches return the painter and tint as a Pair, so the single icon call
                // below serves either case.
                val painter = iconAndTint.first as PainterHandle
                val tint = (iconAndTint.second as ColorValue).value
                IconImage.icon(painter, null, androidx.compose.foundation.layout.c_2.l(base, 20f), tint, composer, 440, 0)
                val text = StringResources.stringResource(message.messageRes, composer, 0)
                val fontSize = UiHelpers.sp(18)
                val style = TextStyleData(0L, 0L, null, 0L, 0, 0, 0L, PlatformStyle(), 16252927)
                val colorsComposer = composer as ComposerCore
                colorsComposer.startGroup(-1647318738)
                val colors = colorsComposer.consume(ColorLocals.LOCAL_COLORS) as AppColors
                colorsComposer.endGroup(false)
                val textColor = colors.textColor()
                StyledText.text(
                    text, androidx.compose.foundation.layout.a_2.n(base, 8f, 0.0f, 0.0f, 0.0f, 14), textColor, 0L,
                    null, null, null, 0L, null, null, fontSize, 0, false, 0, 0, null, style, composer, 48, 6, 64504
                )
                // Closes the inner row, so the close icon button becomes a child of the outer row.
                core.endGroup(true)
                val closeModifier = androidx.compose.foundation.layout.c_2.l(base, 24f)
                val closeIcon = CardIcons.ICON
                // The close button runs f0 directly. The final endGroup(true) closes the outer row
                // node.
                ActionIcons.iconButton(f0 as () -> Any?, closeModifier, false, null, null, closeIcon, composer, 196656, 28)
                core.endGroup(true)
                Unit
            }
        }
    }
}
