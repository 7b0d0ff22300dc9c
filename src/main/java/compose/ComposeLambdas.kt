/*
 * Builds one three-argument function whose behaviour is picked by an integer kind, used for screen
 * content, remembered modifiers, a layout measure step, navigation destinations and a drag
 * handler. Most branches read the composer from the second argument and the captured target from
 * this instance. They then follow one pattern: open a group, ask the composer whether the key
 * changed, reuse or rebuild a remembered value, and close the group. Kind 5 and kind 4 work
 * together: kind 5 keeps a TextFieldSizeCache current during composition and wraps a new kind-4
 * instance as a layout, which reads the cached minimum size during measurement. Within any branch
 * the calls to rememberedValue must keep the same order on every composition, since each call
 * reads the next slot.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package compose

import account.AccountScreen
import actions.ActionLambda
import actions.DownloadActions
import analytics.ScreenTracking
import android.os.BaseBundle
import androidx.compose.runtime.Composer
import androidx.compose.ui.CompositionLocalMapInjectionElement
import androidx.compose.ui.Modifier
import animation.AnimateAsState
import animation.AnimationSpecs
import animation.Easings
import animation.TransitionSpec
import app1001.common.domain.model.Season
import bindings.BindingLambda
import browse.BrowseLambda
import browse.BrowseState
import buttons.Buttons
import callbacks.Callback
import callbacks.UnaryCallback
import core.Alignments
import core.EmptyModifier
import core.ModifierFactory
import di.ViewModelFactories
import downloads.DownloadsScreen
import effects.RetryView
import effects.ScreenEffects
import entry.EntryScreen
import font.FontResolver
import font.FontResolverImpl
import font.FontWeightValue
import graphics.Palette
import handlers.HandlerLambda
import helpers.ComposeHelpers
import home.HomeActions
import interaction.InteractionTracker
import kotlin.jvm.internal.Lambda
import loginui.UiHelpers
import magiclogin.MagicLoginUiState
import magiclogin.MagicLoginViewModel
import material.IconButtons
import material.IconViews
import material.TabPositionInfo
import material.TextComponent
import material.TypographyLocals
import material.TypographySet
import measure.MeasurableNode
import measure.MeasureContext
import nav.NavActions
import navhost.ClickActions
import navhost.LoginActions
import navhost.RouteActions
import navhost.StartupActions
import navigation.BackStackEntry
import node.NodeSetters
import overlays.OverlayContent
import platform.ClickHandler
import platform.InspectorDefaults
import platform.PlatformLocals
import playback.PlaybackController
import player.PlayerEvent
import playerui.PlayerControlsState
import pointer.PointerChange
import rails.RailItems
import refs.FunctionRef
import resources.PainterResources
import routes.AccountRoute
import routes.AccountRouteAction
import routes.EntryRoute
import routes.EntryRouteAction
import routes.MagicLoginEffect
import routes.MagicLoginRoute
import routes.RegistrationRoute
import routes.RegistrationRouteAction
import runtime.ComposerConstants
import runtime.ComposerSentinel
import runtime.Effects
import runtime.MutableValueState
import runtime.NodeUpdater
import runtime.RuntimeComposer
import runtime.ValueState
import screens.ScreenFunctions
import search.SearchContent
import selection.SelectionController
import selection.SelectionDefaults
import selection.SelectionLambda
import startup.StartupEffect
import strings.StringResources
import style.TextStyling
import text.MagnifierFactory
import text.TextDragState
import text.TextFieldSizeCache
import text.TextLambdas
import text.TextSizes
import units.DpValue
import units.PackedConstraints
import units.PackedSize
import units.ScreenDensity
import units.UiDirection
import util.StyleResolver
import util.ViewModelProviders
import viewmodel.OwnerLocals
import runtime.startGroup
import runtime.endGroup
import runtime.changedFlag
import runtime.isSkipping
import runtime.startLegacyGroup
import runtime.currentCompositionLocalMap
import runtime.composer
import units.copy
import units.minWidth
import units.maxWidth
import units.minHeight
import units.maxHeight
import units.value
import material.bodyStyle
import style.spanStyle
import font.resolve
import font.value
import analytics.trackScreen

/**
 * Three-argument lambdas shared by several screens; [kind] selects the body and
 * [target] holds the captured value.
 */
class ComposeLambdas(@JvmField val target: Any?, @JvmField val kind: Int) :
    Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Builds a kind-3 instance, so the callback becomes overlay content rendered by
     * OverlayContent.content.
     */
    constructor(action: Callback) : this(action, 3)

    /**
     * The role of each argument depends on kind. p2 is the composer in every branch except kind 4
     * and the fallback branch. p1 is a modifier, scope, node updater, back stack entry, player
     * event or measure scope. p3 is either an Int of change flags or packed constraints. The
     * result is a Modifier, a layout result, a TransitionSpec, a lambda or Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Shared base modifier for branches that start a modifier chain from nothing, and the
        // value kind 2 compares against to skip materialization.
        val emptyModifier = EmptyModifier.INSTANCE
        // Only kind 12 assigns this. It stays null in every other branch.
        var assetIdArgument: String? = null
        // Sentinel returned by rememberedValue for a slot that has never been written. Every
        // branch compares against it by identity to detect the first composition.
        val empty = ComposerConstants.EMPTY
        val captured = target
        // An unknown kind falls through to the else branch, which treats the target as a
        // TextDragState. Such a call fails with a ClassCastException if the target is anything
        // else.
        return when (kind) {
            0 -> {
                val composer = p2 as RuntimeComposer
                // Remember pattern used by many branches: changed(callback) compares the key with
                // the value stored from the last composition. The CallbackModifier is rebuilt only
                // when the key differs or the slot is still empty, so the same instance is
                // returned while the callback stays equal.
                composer.startGroup(-1608161351)
                val callback = captured as UnaryCallback
                val changed = composer.changed(callback)
                var remembered = composer.rememberedValue()
                if (changed || remembered === empty) {
                    // On the first composition, remembered equals the sentinel. A new modifier is
                    // stored, and later compositions with an equal callback return the stored one.
                    remembered = CallbackModifier(callback)
                    composer.updateRememberedValue(remembered)
                }
                val result = remembered as CallbackModifier
                composer.endGroup(false)
                result
            }
            1 -> {
                val composer = p2 as RuntimeComposer
                composer.startGroup(-1415685722)
                // Same remember pattern as kind 0, keyed on the ModifierState instead of a
                // callback.
                val state = captured as ModifierState
                val changed = composer.changed(state)
                var remembered = composer.rememberedValue()
                if (changed || remembered === empty) {
                    remembered = StateModifier(state)
                    composer.updateRememberedValue(remembered)
                }
                val result = remembered as StateModifier
                composer.endGroup(false)
                result
            }
            2 -> {
                // The node-side composer comes from the NodeUpdater, while p2 is the composition's
                // composer. The key hash and composition locals are read from the latter and
                // written through the former.
                val nodeComposer = (p1 as NodeUpdater).composer
                val composer = p2 as Composer
                val impl = composer as RuntimeComposer
                val keyHash = impl.compoundKeyHash
                var modifier = captured as Modifier
                // An empty modifier is set on the node as is. Any other modifier first gets the
                // current composition locals injected in front of it and is then materialized
                // against the composer.
                if (modifier !== emptyModifier) {
                    val locals = impl.currentCompositionLocalMap()
                    modifier = ModifierFactory.materialize(composer, CompositionLocalMapInjectionElement(locals).then(modifier))
                }
                val updater = nodeComposer as RuntimeComposer
                updater.startLegacyGroup(509942095)
                Effects.setNodeValue(updater, modifier, NodeSetters.SET_MODIFIER)
                val setHash = NodeSetters.SET_COMPOSITE_KEY_HASH
                // The key hash is written only when inserting or when the stored value differs,
                // which avoids a redundant node update on recomposition.
                if (updater.inserting || updater.rememberedValue() != keyHash) {
                    ComposeHelpers.applyCompositeKeyHash(keyHash, updater, keyHash, setHash)
                }
                updater.endGroup(false)
                Unit
            }
            3 -> {
                val composer = p2 as Composer
                // Skip check on the incoming flags: when flags and 0x51 equals 16 and the composer
                // reports it can skip, the group is skipped and nothing is emitted. For example,
                // flags 16 gives 16 and may skip, while flags 17 gives 17 and always renders.
                if (((p3 as Number).toInt() and 0x51) == 16) {
                    val skipping = composer as RuntimeComposer
                    if (skipping.isSkipping()) {
                        skipping.skipToGroupEnd()
                        return Unit
                    }
                }
                // Renders the captured callback as overlay content with zero change flags, so the
                // callee gets no change information from here.
                OverlayContent.content(captured as Callback, composer, 0)
                Unit
            }
            4 -> {
                val scope = p1 as MeasureContext
                val measurable = p2 as MeasurableNode
                // Runs as a layout measure step. The target is the cache kept up to date by kind
                // 5.
                val constraints = (p3 as PackedConstraints).value
                // minSize packs two ints: width in the upper 32 bits and height in the lower 32
                // bits.
                val minSize = (captured as TextFieldSizeCache).minSize
                // Raise the minimum width and height to the cached size, kept within the incoming bounds.
                val placeable = measurable.measure(
                    PackedConstraints.copy(
                        constraints,
                        (minSize shr 32).toInt().coerceIn(PackedConstraints.minWidth(constraints), PackedConstraints.maxWidth(constraints)),
                        0,
                        (minSize and 0xffffffffL).toInt().coerceIn(PackedConstraints.minHeight(constraints), PackedConstraints.maxHeight(constraints)),
                        0,
                        10
                    )
                )
                val width = placeable.width
                val height = placeable.height
                // Placement is delegated to a PlacementLambda of kind 8 holding the measured
                // placeable. The layout reports exactly the placeable's width and height with no
                // alignment lines.
                val placement = PlacementLambda(placeable, 8)
                scope.layout(width, height, emptyMap(), placement)
            }
            5 -> {
                val composer = p2 as RuntimeComposer
                composer.startGroup(1582736677)
                // Density, font resolver and layout direction are read from composition locals.
                // They feed both the resolved style and the size cache, so a change in any of them
                // reaches the minimum size.
                val density = composer.consume(PlatformLocals.DENSITY) as ScreenDensity
                val fontResolver = composer.consume(PlatformLocals.FONT_RESOLVER) as FontResolver
                val layoutDirection = composer.consume(PlatformLocals.LAYOUT_DIRECTION) as UiDirection
                val style = captured as TextStyling
                // Uses or instead of ||, so both changed calls run and each records its key.
                // Short-circuiting would leave the second key unrecorded whenever the first one
                // changed.
                val styleChanged = composer.changed(style) or composer.changed(layoutDirection)
                var styleValue = composer.rememberedValue()
                if (styleChanged || styleValue === empty) {
                    // The remembered style has defaults filled in for the current layout
                    // direction. It is recomputed only when the raw style or the direction
                    // changes.
                    styleValue = StyleResolver.resolveDefaults(style, layoutDirection)
                    composer.updateRememberedValue(styleValue)
                }
                val resolvedStyle = styleValue as TextStyling
                val fontChanged = composer.changed(fontResolver) or composer.changed(resolvedStyle)
                var typefaceValue = composer.rememberedValue()
                if (fontChanged || typefaceValue === empty) {
                    val spanStyle = resolvedStyle.spanStyle
                    val family = spanStyle.fontFamily
                    val weight = spanStyle.fontWeight
                    // Missing font attributes fall back here: weight to NORMAL, style to 0 and
                    // synthesis to 1. These values go straight to the resolver.
                    val resolvedWeight = weight ?: FontWeightValue.NORMAL
                    val fontStyle = spanStyle.fontStyle
                    val fontStyleValue = if (fontStyle != null) fontStyle.value else 0
                    val synthesis = spanStyle.fontSynthesis
                    val synthesisValue = if (synthesis != null) synthesis.value else 1
                    // The resolver returns a state holder rather than a typeface. Its current
                    // value is read below, so a typeface that finishes loading later can be picked
                    // up on recomposition.
                    typefaceValue = (fontResolver as FontResolverImpl).resolve(family, resolvedWeight, fontStyleValue, synthesisValue)
                    composer.updateRememberedValue(typefaceValue)
                }
                val typefaceState = typefaceValue as ValueState
                var cacheValue = composer.rememberedValue()
                // The cache object is created only once per slot. Later compositions mutate the
                // same instance instead of replacing it.
                if (cacheValue === empty) {
                    val typeface = typefaceState.value
                    val newCache = TextFieldSizeCache()
                    cacheValue = newCache
                    newCache.layoutDirection = layoutDirection
                    newCache.density = density
                    newCache.fontResolver = fontResolver
                    newCache.textStyle = style
                    newCache.typeface = typeface
                    newCache.minSize = TextSizes.computeMinSize(style, density, fontResolver)
                    composer.updateRememberedValue(cacheValue)
                }
                val cache = cacheValue as TextFieldSizeCache
                // This runs on every composition, not only on the first. Any difference in
                // direction, density, resolver, resolved style or typeface overwrites the fields
                // in place and recomputes minSize.
                val typeface = typefaceState.value
                // Recompute the minimum size whenever one of its inputs has changed.
                if (layoutDirection !== cache.layoutDirection || density != cache.density || fontResolver != cache.fontResolver
                    || resolvedStyle != cache.textStyle || typeface != cache.typeface
                ) {
                    cache.layoutDirection = layoutDirection
                    cache.density = density
                    cache.fontResolver = fontResolver
                    cache.textStyle = resolvedStyle
                    cache.typeface = typeface
                    cache.minSize = TextSizes.computeMinSize(resolvedStyle, density, fontResolver)
                }
                // changedInstance compares by identity. The cache is mutated in place rather than
                // replaced, so the kind-4 measure lambda normally stays the same instance across
                // compositions.
                val cacheChanged = composer.changedInstance(cache)
                var measureValue = composer.rememberedValue()
                if (cacheChanged || measureValue === empty) {
                    // A nested ComposeLambdas of kind 4 over this cache is the measure function
                    // passed to the layout modifier below.
                    measureValue = ComposeLambdas(cache, 4)
                    composer.updateRememberedValue(measureValue)
                }
                @Suppress("UNCHECKED_CAST")
                val result = androidx.compose.ui.layout.a_2.b(emptyModifier, measureValue as Function3<Any?, Any?, Any?, Any?>)
                composer.endGroup(false)
                result
            }
            6 -> {
                val scope = p1 as RowContentScope
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                // Fills in the scope's change bits when the caller left bits 0xe clear: 4 if the
                // scope changed, 2 if it did not. Example: flags 16 with an unchanged scope gives
                // dirty 18, which passes the skip test below. Flags 0 gives 2, which does not.
                val dirty = if ((flags and 0xe) == 0) flags or (if ((composer as RuntimeComposer).changed(scope)) 4 else 2) else flags
                if ((dirty and 0x5b) == 18) {
                    val skipping = composer as RuntimeComposer
                    if (skipping.isSkipping()) {
                        skipping.skipToGroupEnd()
                        return Unit
                    }
                }
                val typographyLocal = TypographyLocals.LOCAL_TYPOGRAPHY
                // Text uses the body style from the current typography local rather than a style
                // passed in.
                val textStyle = ((composer as RuntimeComposer).consume(typographyLocal) as TypographySet).bodyStyle
                val modifier = androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0f)
                val alignment = Alignments.ROW_ALIGNMENT
                // Alignment is applied through the row scope, so this branch only works when p1 is
                // a RowContentScopeImpl.
                val alignedModifier = (scope as RowContentScopeImpl).align(modifier, alignment)
                // The captured Season is passed as the single format argument of the string
                // resource.
                TextComponent.text(
                    StringResources.formatted(2131952531, arrayOf<Any?>(captured as Season), composer), alignedModifier, 0L, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65532
                )
                Unit
            }
            7 -> {
                val modifier = p1 as Modifier
                val composer = p2 as RuntimeComposer
                composer.startGroup(1980580247)
                val density = composer.consume(PlatformLocals.DENSITY) as ScreenDensity
                var sizeValue = composer.rememberedValue()
                // A size state starting at PackedSize(0) is created once and never rebuilt. Both
                // lambdas below share it: one writes the measured size, and the other reads it
                // together with the controller.
                if (sizeValue === empty) {
                    sizeValue = Effects.stateOf(PackedSize(0L), ComposerSentinel.STRUCTURAL_EQUALITY)
                    composer.updateRememberedValue(sizeValue)
                }
                val sizeState = sizeValue as MutableValueState
                val controller = captured as SelectionController
                val controllerChanged = composer.changedInstance(controller)
                var centerValue = composer.rememberedValue()
                if (controllerChanged || centerValue === empty) {
                    // Rebuilt when the controller instance changes, compared by identity.
                    centerValue = BindingLambda(5, controller, sizeState)
                    composer.updateRememberedValue(centerValue)
                }
                val center = centerValue as Callback
                val densityChanged = composer.changed(density)
                var sizeCallbackValue = composer.rememberedValue()
                // Rebuilt when density changes, since converting the size depends on density.
                if (densityChanged || sizeCallbackValue === empty) {
                    sizeCallbackValue = SelectionLambda(density, sizeState, 1)
                    composer.updateRememberedValue(sizeCallbackValue)
                }
                val onSizeChanged = sizeCallbackValue as UnaryCallback
                val magnifierSpec = SelectionDefaults.SPEC
                val factory = MagnifierFactory(center, onSizeChanged)
                // The magnifier is attached through a composed modifier, so the factory runs per
                // element with no inspector information.
                val result = ModifierFactory.composed(modifier, InspectorDefaults.NO_INFO, factory)
                composer.endGroup(false)
                result
            }
            8 -> {
                val composer = p2 as Composer
                // The downloads content is followed by screen tracking for the same composition.
                // The two strings passed to trackScreen are the name and key reported for this
                // screen.
                DownloadsScreen.content(null, captured as DownloadActions, composer, 0)
                ScreenTracking.trackScreen("Downloads", "downloads", composer, 54)
                Unit
            }
            9 -> {
                val modifier = p1 as Modifier
                val composer = p2 as RuntimeComposer
                composer.startGroup(-398757863)
                val tabPosition = captured as TabPositionInfo
                val width = tabPosition.width
                val easing = Easings.DEFAULT
                // Width and left offset animate with identical 250-millisecond tweens using the
                // same easing, so size and position move together when the selected tab changes.
                val widthState = AnimateAsState.animateDp(width, AnimationSpecs.tween(250, 0, easing, 2), null, composer, 0, 12)
                val offsetSpec = AnimationSpecs.tween(250, 0, easing, 2)
                val offsetState = AnimateAsState.animateDp(tabPosition.left, offsetSpec, null, composer, 0, 12)
                val wrapped = androidx.compose.foundation.layout.c_2.s(
                    androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), Alignments.TAB_ALIGNMENT, 2
                )
                val offsetChanged = composer.changed(offsetState)
                var offsetValue = composer.rememberedValue()
                // The offset lambda reads the animated offset state. It is remembered against that
                // state, so it survives the frame-by-frame animation.
                if (offsetChanged || offsetValue === empty) {
                    offsetValue = TextLambdas(offsetState, 17)
                    composer.updateRememberedValue(offsetValue)
                }
                // The animated width is read here during composition, so this branch recomposes on
                // each animation frame of the width.
                val result = androidx.compose.foundation.layout.c_2.p(
                    androidx.compose.foundation.layout.a_2.h(wrapped, offsetValue as UnaryCallback),
                    (widthState.value as DpValue).value
                )
                composer.endGroup(false)
                result
            }
            10 -> {
                val entry = p1 as BackStackEntry
                val composer = p2 as Composer
                val route = EntryRoute.ROUTE
                // Missing arguments give false for both flags and an empty asset id, so the
                // destination opens even without a bundle.
                val arguments: BaseBundle? = entry.arguments
                val backToContentDetails = if (arguments != null) arguments.getBoolean("back_to_content_details") else false
                val proceedToSubscription = if (arguments != null) arguments.getBoolean("proceed_to_subscription") else false
                var assetId: String? = null
                if (arguments != null) {
                    assetId = arguments.getString("asset_id")
                }
                if (assetId == null) {
                    assetId = ""
                }
                val impl = composer as RuntimeComposer
                impl.startGroup(1177078654)
                val navActions = captured as NavActions
                // All four changed calls run because of or. The action is rebuilt when the actions
                // object, the asset id or either flag differs from the last composition.
                val changed = impl.changed(navActions) or impl.changed(assetId) or impl.changedFlag(proceedToSubscription) or
                    impl.changedFlag(backToContentDetails)
                var actionValue = impl.rememberedValue()
                if (changed || actionValue === empty) {
                    // The final integer selects the action variant in EntryRouteAction. Kinds 11
                    // and 12 pass their own values to their action classes.
                    actionValue = EntryRouteAction(navActions, assetId, proceedToSubscription, backToContentDetails, 0)
                    impl.updateRememberedValue(actionValue)
                }
                val action = actionValue as Callback
                impl.endGroup(false)
                // The screen receives only the remembered action. The group was closed before the
                // call, so the screen's content is not part of that group.
                EntryScreen.show(action, null, impl, 0)
                Unit
            }
            11 -> {
                val entry = p1 as BackStackEntry
                val composer = p2 as Composer
                val route = RegistrationRoute.ROUTE
                val arguments: BaseBundle? = entry.arguments
                // Same argument handling as kind 10: absent bundle values become false and an
                // empty asset id.
                val proceedToSubscription = if (arguments != null) arguments.getBoolean("proceed_to_subscription") else false
                val backToContentDetails = if (arguments != null) arguments.getBoolean("back_to_content_details") else false
                var assetId: String? = null
                if (arguments != null) {
                    assetId = arguments.getString("asset_id")
                }
                if (assetId == null) {
                    assetId = ""
                }
                val impl = composer as RuntimeComposer
                impl.startGroup(1177150470)
                val routeActions = captured as RouteActions
                // Same four-key rebuild rule as kind 10, with RouteActions as the first key.
                val changed = impl.changed(routeActions) or impl.changed(assetId) or impl.changedFlag(proceedToSubscription) or
                    impl.changedFlag(backToContentDetails)
                var actionValue = impl.rememberedValue()
                if (changed || actionValue === empty) {
                    actionValue = RegistrationRouteAction(routeActions, assetId, proceedToSubscription, backToContentDetails, 2)
                    impl.updateRememberedValue(actionValue)
                }
                val action = actionValue as Callback
                impl.endGroup(false)
                ScreenFunctions.registrationScreen(action, null, impl, 0)
                Unit
            }
            12 -> {
                val entry = p1 as BackStackEntry
                val composer = p2 as Composer
                val route = AccountRoute.ROUTE
                val arguments: BaseBundle? = entry.arguments
                // Same defaults as kinds 10 and 11, except that the asset id is held in the
                // variable declared at the top of invoke.
                val proceedToSubscription = if (arguments != null) arguments.getBoolean("proceed_to_subscription") else false
                val backToContentDetails = if (arguments != null) arguments.getBoolean("back_to_content_details") else false
                if (arguments != null) {
                    assetIdArgument = arguments.getString("asset_id")
                }
                if (assetIdArgument == null) {
                    assetIdArgument = ""
                }
                val impl = composer as RuntimeComposer
                impl.startGroup(1177169756)
                val routeActions = captured as RouteActions
                // Same four-key rebuild rule as kinds 10 and 11.
                val changed = impl.changed(routeActions) or impl.changed(assetIdArgument) or impl.changedFlag(proceedToSubscription) or
                    impl.changedFlag(backToContentDetails)
                var actionValue = impl.rememberedValue()
                if (changed || actionValue === empty) {
                    actionValue = AccountRouteAction(routeActions, assetIdArgument, proceedToSubscription, backToContentDetails, 1)
                    impl.updateRememberedValue(actionValue)
                }
                val action = actionValue as Callback
                impl.endGroup(false)
                AccountScreen.show(action, impl, 0)
                Unit
            }
            13 -> {
                val entry = p1 as BackStackEntry
                val composer = p2 as Composer
                val routeArguments = MagicLoginRoute.ARGUMENTS
                val arguments: BaseBundle? = entry.arguments
                // An absent bundle or missing code argument gives an empty code string.
                val codeArgument: String? = if (arguments != null) arguments.getString("code") else null
                val code = codeArgument ?: ""
                val impl = composer as RuntimeComposer
                impl.startLegacyGroup(-550968255)
                // Fails with IllegalStateException when no ViewModelStoreOwner is available,
                // before any view model is created.
                val owner = OwnerLocals.current(impl)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory = ViewModelFactories.factoryFor(owner, impl)
                impl.startLegacyGroup(564614654)
                // Both legacy groups are closed right after the view model lookup: the inner one
                // around this call, the outer one opened before the owner lookup.
                val viewModel = ViewModelProviders.viewModel(MagicLoginViewModel::class.java, owner, factory, impl)
                impl.endGroup(false)
                impl.endGroup(false)
                val loginViewModel = viewModel as MagicLoginViewModel
                // A function reference bound to processEvent on this view model is passed to the
                // screen as its event handler.
                val processEvent = FunctionRef(
                    1, loginViewModel, MagicLoginViewModel::class.java, "processEvent",
                    "processEvent(Lmobile/feature/login/ui/magic_login/MagicLoginEvent;)V", 0, 12
                )
                // Collects the view model's UI state flow into composition state. Reading .value
                // below makes this branch recompose on each new state.
                val uiState = ScreenFunctions.collectAsState(loginViewModel.uiState(), impl)
                // The lifecycle observer is registered before the effect is launched and before
                // the screen is drawn.
                ScreenEffects.observeLifecycle(loginViewModel, impl, 8)
                val loginActions = captured as LoginActions
                val effect = MagicLoginEffect(loginViewModel, loginActions, null)
                // The launched effect is keyed on the events object, so it restarts only when that
                // object changes. It is given the view model and the login actions.
                Effects.launchedEffect(impl, loginViewModel.events, effect)
                UiHelpers.magicLoginScreen(uiState.value as MagicLoginUiState, processEvent, code, loginActions, impl, 0)
                Unit
            }
            14 -> {
                val event = p1 as PlayerEvent
                val controller = captured as PlaybackController
                // Returns a new lambda capturing p3, the controller and the event, without running
                // anything. p2 is unused in this branch.
                CapturingLambda(p3, 13, controller, event)
            }
            15 -> {
                val composer = p2 as Composer
                // Same skip test as kind 3.
                if (((p3 as Number).toInt() and 0x51) == 16) {
                    val skipping = composer as RuntimeComposer
                    if (skipping.isSkipping()) {
                        skipping.skipToGroupEnd()
                        return Unit
                    }
                }
                val impl = composer as RuntimeComposer
                // The optional content runs in its own group with zero flags. A null target leaves
                // the group empty and the box below is still emitted.
                impl.startGroup(1821686713)
                @Suppress("UNCHECKED_CAST")
                val content = captured as Function2<Any?, Any?, Any?>?
                if (content != null) {
                    content.invoke(impl, 0)
                }
                impl.endGroup(false)
                val modifier = androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0f)
                // Box measure policy with the box alignment. false is passed as its second
                // argument.
                val measurePolicy = BoxPolicies.boxMeasurePolicy(Alignments.BOX_ALIGNMENT, false)
                val keyHash = impl.compoundKeyHash
                val locals = impl.currentCompositionLocalMap()
                val materialized = ModifierFactory.materialize(impl, modifier)
                val nodeFactory = NodeSetters.CONSTRUCTOR
                // Emit the box layout node, creating it when inserting and reusing it otherwise.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                // Node properties are set in this order: measure policy, composition locals, key
                // hash and then the modifier.
                Effects.setNodeValue(impl, measurePolicy, NodeSetters.SET_MEASURE_POLICY)
                Effects.setNodeValue(impl, locals, NodeSetters.SET_RESOLVED_LOCALS)
                val setHash = NodeSetters.SET_COMPOSITE_KEY_HASH
                // As in kind 2, the key hash is written only on insert or when the stored value
                // differs.
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    ComposeHelpers.applyCompositeKeyHash(keyHash, impl, keyHash, setHash)
                }
                Effects.setNodeValue(impl, materialized, NodeSetters.SET_MODIFIER)
                val iconModifier = androidx.compose.foundation.layout.c_2.c(
                    androidx.compose.foundation.layout.c_2.e(emptyModifier, 30), 1.0f
                )
                // The icon passes no content description. Its size is set by the modifier built
                // just above.
                IconViews.icon(PainterResources.painterResource(2131231390, impl, 0), null, iconModifier, Palette.DEFAULT_TINT, impl, 3512, 0)
                // Closes the reusable node group opened for the box.
                impl.endGroup(true)
                Unit
            }
            16 -> {
                val composer = p2 as Composer
                // Modifier and label are built outside the remembered group, so they are
                // recomputed on every composition.
                val modifier = androidx.compose.foundation.layout.c_2.p(emptyModifier, 150)
                val label = StringResources.string(2131952551, composer, 0)
                val impl = composer as RuntimeComposer
                impl.startGroup(307860443)
                val controls = captured as PlayerControlsState
                val changed = impl.changed(controls)
                var actionValue = impl.rememberedValue()
                // The click handler is rebuilt only when the controls state differs.
                if (changed || actionValue === empty) {
                    actionValue = HandlerLambda(controls, 29)
                    impl.updateRememberedValue(actionValue)
                }
                val onClick = actionValue as Callback
                impl.endGroup(false)
                // The button carries the test tag player_screen_skip_intro.
                Buttons.primaryButton(
                    label, onClick, modifier, null, false, false, false, null, null, 0L, "player_screen_skip_intro",
                    impl, 384, 6, 1016
                )
                Unit
            }
            17 -> {
                val composer = p2 as RuntimeComposer
                composer.startGroup(1557182353)
                val browseState = captured as BrowseState
                // Same remember pattern, keyed on the browse state. The retry callback is rebuilt
                // only when that state changes.
                val changed = composer.changed(browseState)
                var actionValue = composer.rememberedValue()
                if (changed || actionValue === empty) {
                    actionValue = ActionLambda(browseState, 11)
                    composer.updateRememberedValue(actionValue)
                }
                val onRetry = actionValue as Callback
                composer.endGroup(false)
                // Only the retry callback is supplied. The other arguments are left at 0 or null.
                RetryView.show(0, 0, 0, null, onRetry, null, composer, 0, 47)
                Unit
            }
            18 -> {
                val composer = p2 as Composer
                // Same skip test as kinds 3 and 15.
                if (((p3 as Number).toInt() and 0x51) == 16) {
                    val skipping = composer as RuntimeComposer
                    if (skipping.isSkipping()) {
                        skipping.skipToGroupEnd()
                        return Unit
                    }
                }
                // The close button is tagged search_close_icon_button. Its icon comes from the
                // shared SearchContent.CLOSE_ICON content.
                val modifier = UiHelpers.testTag(emptyModifier, "search_close_icon_button")
                val content = SearchContent.CLOSE_ICON
                IconButtons.iconButton(captured as ClickHandler, modifier, false, null, content, composer, 24576, 12)
                Unit
            }
            19 -> {
                val composer = p2 as RuntimeComposer
                composer.startGroup(615820380)
                val startupActions = captured as StartupActions
                // The effect body is rebuilt when the startup actions change. The launch below is
                // keyed on Unit, so a rebuilt body does not restart an effect that is already
                // running.
                val changed = composer.changed(startupActions)
                var effectValue = composer.rememberedValue()
                if (changed || effectValue === empty) {
                    effectValue = StartupEffect(startupActions, null)
                    composer.updateRememberedValue(effectValue)
                }
                @Suppress("UNCHECKED_CAST")
                val effect = effectValue as Function2<Any?, Any?, Any?>
                composer.endGroup(false)
                Effects.launchedEffect(composer, Unit, effect)
                Unit
            }
            20 -> {
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                // Same skip test as kind 3, applied to the incoming flags.
                if ((flags and 0x51) == 16) {
                    val skipping = composer as RuntimeComposer
                    if (skipping.isSkipping()) {
                        skipping.skipToGroupEnd()
                        return Unit
                    }
                }
                val impl = composer as RuntimeComposer
                impl.startGroup(955354390)
                val browseState = captured as BrowseState
                val changed = impl.changed(browseState)
                var actionValue = impl.rememberedValue()
                if (changed || actionValue === empty) {
                    // Remembered click handler keyed on the browse state, passed to the view-all
                    // rail item.
                    actionValue = BrowseLambda(browseState, 19)
                    impl.updateRememberedValue(actionValue)
                }
                val onClick = actionValue as Callback
                impl.endGroup(false)
                RailItems.viewAllItem(onClick, impl, 0)
                Unit
            }
            21 -> {
                val modifier = p1 as Modifier
                val composer = p2 as RuntimeComposer
                composer.startGroup(1503444280)
                // The interaction source lives in its own nested group, so its slot position does
                // not depend on the click handler's group.
                composer.startGroup(-1778435067)
                val sourceValue = composer.rememberedValue()
                val interactionSource =
                    (if (sourceValue === empty) ComposeHelpers.rememberInteractionSource(composer) else sourceValue) as InteractionTracker
                composer.endGroup(false)
                composer.startGroup(-1778432984)
                val clickActions = captured as ClickActions
                val changed = composer.changed(clickActions)
                var actionValue = composer.rememberedValue()
                if (changed || actionValue === empty) {
                    // The click handler is rebuilt when the ClickActions object changes.
                    actionValue = BrowseLambda(clickActions, 20)
                    composer.updateRememberedValue(actionValue)
                }
                val onClick = actionValue as Callback
                composer.endGroup(false)
                val result = androidx.compose.foundation.a_2.e(modifier, interactionSource, null, false, null, onClick, 28)
                // Closes the outer group opened at the start of this branch.
                composer.endGroup(false)
                result
            }
            22 -> {
                val composer = p2 as RuntimeComposer
                // Opens and closes an empty group, then returns the captured spec unchanged. The
                // composer is otherwise unused.
                composer.startGroup(438406499)
                composer.endGroup(false)
                captured as TransitionSpec
            }
            23 -> {
                val composer = p2 as Composer
                // Forwards to the home host content with a null first argument and zero flags.
                ScreenEffects.hostContent(null, captured as HomeActions, composer, 0)
                Unit
            }
            else -> {
                // Used as a pointer drag callback: p2 is the pointer change and p1 is ignored. The
                // change's position is passed on to the drag observer of the captured
                // TextDragState.
                val change = p2 as PointerChange
                val position = change.position
                (captured as TextDragState).dragObserver.onDrag(position)
                Unit
            }
        }
    }
}
