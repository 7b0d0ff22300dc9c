/*
 * Implements many small behaviours as one two-argument function object, and picks the behaviour
 * from a case number fixed at construction. Most branches are composable bodies: they take a
 * Composer and change flags, either skip or emit UI, and return Completion.INSTANCE. The other
 * branches are measure callbacks (1, 4), drag updates (7, 16), HTTP request builders (18, 19), an
 * array filler (23), a key matcher (24) and a string-and-int callback (14). All state comes from
 * the two values captured at construction. Case 1 builds a case 0 instance around its content and
 * subcomposes it during measurement, so those two branches run as a pair.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, io.ktor.utils.io.InternalAPI::class)

package app.ui.actions

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app1001.common.domain.model.Asset
import app1001.common.domain.model.subscription.ActivateSubscriptionRequest
import badges.LiveBadge
import brush.TwoColorGradient
import buttons.AppButtons
import clickable.ClickableLabel
import com.brightcove.player.view.BaseVideoView
import common.CommonComposables
import common.Lists
import composable.ComposableBlock
import composable.ComposableBlocks
import constraints.LayoutBounds
import content.ContentWrapper
import content.SemanticsLabel
import contexts.ContextElement
import contexts.ContextPart
import controls.Buttons
import core.Completion
import destinations.RouteDestination
import dialogs.DialogAction
import dialogs.DialogContent
import effects.DisposeHandler
import events.EventForwarder
import font.Weight
import functions.Action
import functions.Callback
import graphics.ColorConstants
import graphics.Colors
import helpers.ComposeHelpers
import http.UrlBuilder
import icons.AppIcons
import iconsdata.IconSpec
import input.FieldValue
import json.JsonBuilder
import jsonmodel.JsonNode
import keys.BaseKey
import keys.KeyType
import kotlin.jvm.internal.Lambda
import lazylist.CachedItem
import lazylist.ItemComposer
import lazylist.ItemContentFactory
import lazylist.ItemMeasureScope
import lazylist.ItemProvider
import lazylist.StateHolderWrapper
import loading.LoadingViews
import locale.LocaleSetting
import app.search.Dimens
import material.Label
import measure.LayoutPolicy
import measure.LayoutResult
import measure.SlotState
import measure.SubcomposeScope
import node.IndexedAction
import node.NodeSetters
import outlined.Outlines
import payment.PaymentStatusInfo
import player.ControlsModel
import player.PlayerControls
import app.playback.MediaControlsController as PlayerState
import player.ProgressTicker
import popup.PopupHost
import popup.PopupMeasurePolicy
import popup.PopupPositionCallback
import popup.PopupSemantics
import previews.PreviewInvoker
import rail.RailUiState
import reflect.Types
import request.RequestBuilder
import resources.Strings
import richtext.RichTextBuilder
import richtext.SpanFormat
import routing.RouteEntry
import runtime.ComposeOps
import runtime.ComposerCore
import runtime.IntState
import runtime.MutableValue
import runtime.SlotMarkers
import runtime.StateValue
import semantics.SemanticsModifiers
import shapes.Shapes
import sheet.SheetDragScope
import slots.StateContent
import style.TextAlignment
import support.Support
import texts.AlphaModifiers
import texts.Headings
import theme.AppColors
import theme.Spacing
import theme.ThemeLocals
import theme.ThemeWrapper
import ui.Alignments
import ui.EmptyModifier
import ui.Modifiers
import units.ComposeExt
import widgets.ColorPalette
import widgets.ContentHolder
import widgets.DragScope
import widgets.IconWidgets
import widgets.PaletteLocals
import widgets.PlayStateUpdater
import widgets.TextStyleProvider
import widgets.TypeScale
import window.PopupWindowLayout
import window.WindowMeasurePolicy
import window.WindowPositionCallback
import window.WindowSemantics
import wrappers.ForwardingAction
import core.INSTANCE
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.RowPolicies
import layout.RowScopeImpl as RowWeights
import app.ui.actions.PaddingValues as Insets
import runtime.canSkip
import runtime.changedFlag
import runtime.currentKeyHash
import runtime.currentLocals
import runtime.endGroup
import runtime.intValue
import runtime.startGroup
import runtime.startReusableGroup
import font.EMPHASIZED
import richtext.build
import constraints.packed
import measure.measure_3p2s80s
import measure.subcompose
import input.annotated
import theme.fieldBackground
import theme.iconTint
import theme.linkColor
import widgets.labelStyle
import mobile.app.R
import json.build
import request.params
import destinations.content
import widgets.setFloat
import player.progress

/**
 * Two-argument lambda whose behaviour is chosen by [caseIndex]: composable content,
 * measure callbacks and request builders share this one class.
 */
class UiContentLambda(caseIndex: Int, capture0: Any?, capture1: Any?) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch of invoke. Values 0 to 27 each have their own branch. Any other value,
     * negatives included, falls through to the else branch, which draws a loading box.
     */
    @JvmField
    val caseIndex = caseIndex
    /**
     * First captured value. Its type depends on the branch, for example a composable block in
     * cases 0, 1 and 5, the rail state in case 2 and a request builder in cases 18 and 19. Each
     * branch casts it when it runs, so a wrong type fails with ClassCastException only when invoke
     * is called, not at construction.
     */
    @JvmField
    val capture0 = capture0
    /**
     * Second captured value, also typed per branch, for example a click action, a layout policy or
     * a request payload. Like capture0 it is cast only inside the branch that reads it.
     */
    @JvmField
    val capture1 = capture1

    /**
     * Takes the arguments in a different order and passes them to the primary constructor as
     * (caseIndex, content, capture1), so the content always ends up in capture0.
     */
    constructor(capture1: Any?, content: ComposableBlock, caseIndex: Int) : this(caseIndex, content, capture1)

    /**
     * Fixes the case at 27, so invoke goes to paymentStatusScreen with the status in capture0 and
     * the start-watching action in capture1.
     */
    constructor(status: PaymentStatusInfo, onStartWatching: Action) : this(27, status, onStartWatching)

    /**
     * What p1 and p2 mean depends on the branch. Composable branches receive a Composer and an int
     * of change flags. Measure branches return the measurement result, and case 24 returns a
     * Boolean. Every other branch returns Completion.INSTANCE so that the result always fits
     * Function2.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (caseIndex) {
            // Content body for the constrained scope that case 1 builds. capture1 is that scope
            // and capture0 is the user content that receives it.
            0 -> {
                val composer = p1 as Composer
                // The low two bits of the flags decide skipping. For p2 = 6, 6 and 3 = 2, so the
                // body is skipped if the composer reports it can skip. For p2 = 1, 1 and 3 = 1, so
                // the body always runs.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposerCore).canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    (capture0 as ComposableBlock).invoke(capture1 as ConstrainedScope, composer, 0)
                }
                // Returning the shared Completion instance keeps the Function2 contract without
                // allocating anything.
                return Completion.INSTANCE
            }
            1 -> {
                // Measure callback. p1 is the subcompose scope and p2 holds the incoming
                // constraints.
                val scope = p1 as SubcomposeScope
                // The constraints are unwrapped to their packed value so they can be stored in the
                // scope and passed on to the policy unchanged.
                val constraints = (p2 as LayoutBounds).packed
                val boxScope = ConstrainedScope(scope, constraints)
                val slotId = Completion.INSTANCE
                val content = capture0 as ComposableBlock
                // Wraps the content in a case 0 instance, so the content is invoked with boxScope
                // and can read the constraints of this pass.
                val boxContent = UiContentLambda(0, content, boxScope)
                // The same constant slot id is passed on every measure pass, so each pass
                // subcomposes into the one slot and does not open a new one.
                val measurables = scope.subcompose(slotId, ComposableBlock(-1945019079, boxContent, true))
                // The measured children and the original constraints go to the captured layout
                // policy. Its result is returned in place of Completion.
                return (capture1 as LayoutPolicy).measure_3p2s80s(scope, measurables, constraints)
            }
            2 -> {
                val composer = p1 as Composer
                // This mask is 0xb, not 3. For p2 = 10, 10 and 11 = 10, so the body runs. For p2 =
                // 2 or 6 the result is 2, so it may be skipped.
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as ComposerCore).canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    val root = EmptyModifier.INSTANCE
                    val modifier = androidx.compose.foundation.layout.c_2.c(root, 1.0f)
                    val horizontal = Spacing.horizontal
                    val vertical = Spacing.vertical
                    val modifier1 = androidx.compose.foundation.layout.a_2.i(modifier,
                            Insets(horizontal, vertical, horizontal, vertical))
                    // capture0 holds the rail's UI state. It is read again at every use, so each
                    // check sees the current value.
                    val railState: StateValue = capture0 as MutableValue
                    // With a "view all" link, the title and the link are pushed to opposite ends.
                    // Without one, the title sits at the start.
                    val arrangement = if ((railState.value as RailUiState).showViewAll) Arrangements.SPACE_BETWEEN else Arrangements.START
                    val centerVertically = Alignments.CENTER_VERTICALLY
                    val rowPolicy = RowPolicies.rowPolicy(arrangement, centerVertically, composer, 48)
                    val composerCore = composer as ComposerCore
                    // The key hash and locals are read before the node opens, so the node records
                    // the values of its call site.
                    val keyHash = composerCore.currentKeyHash
                    val locals = composerCore.currentLocals()
                    val modifier2 = Modifiers.materialize(composer, modifier1)
                    val constructor = NodeSetters.CONSTRUCTOR
                    // Opens a layout node. On first composition (inserting) a new node is built
                    // with the constructor. Later compositions reuse the existing node, and the
                    // setters below only update it.
                    composerCore.startNode()
                    if (composerCore.inserting) {
                        composerCore.createNode(constructor)
                    } else {
                        composerCore.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY
                    ComposeOps.setNodeProperty(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = NodeSetters.SET_LOCALS
                    ComposeOps.setNodeProperty(composer, locals, setLocals)
                    val setKeyHash = NodeSetters.SET_KEY_HASH
                    // The key hash is written only on insert or when the remembered value differs,
                    // so an unchanged node is not touched again.
                    if (composerCore.inserting || composerCore.rememberedValue() != keyHash) {
                        ComposeHelpers.updateKeyHash(keyHash, composerCore, keyHash, setKeyHash)
                    }
                    val setModifier = NodeSetters.SET_MODIFIER
                    ComposeOps.setNodeProperty(composer, modifier2, setModifier)
                    val rowScope = RowWeights.INSTANCE
                    // Three branches: live content with items shows a badge plus the title, any
                    // other non-empty title with items shows only the title, and anything else
                    // shows nothing. With no items there is never a title, even for live content.
                    if ((railState.value as RailUiState).asset.isLiveContent
                            && !((railState.value as RailUiState).items as Collection<*>).isEmpty()) {
                        // Each branch opens its own group, so switching branches between
                        // compositions replaces that group's content instead of mixing slots.
                        composerCore.startGroup(1565582164)
                        // The live badge and title sit in their own inner row with fixed spacing,
                        // nested inside the outer row.
                        val liveRowPolicy = RowPolicies.rowPolicy(Arrangements.spacedBy(10f), centerVertically, composer, 54)
                        val liveKeyHash = composerCore.currentKeyHash
                        val liveLocals = composerCore.currentLocals()
                        val modifier3 = Modifiers.materialize(composer, root)
                        composerCore.startNode()
                        if (composerCore.inserting) {
                            composerCore.createNode(constructor)
                        } else {
                            composerCore.useNode()
                        }
                        ComposeOps.setNodeProperty(composer, liveRowPolicy, setMeasurePolicy)
                        ComposeOps.setNodeProperty(composer, liveLocals, setLocals)
                        if (composerCore.inserting || composerCore.rememberedValue() != liveKeyHash) {
                            ComposeHelpers.updateKeyHash(liveKeyHash, composerCore, liveKeyHash, setKeyHash)
                        }
                        ComposeOps.setNodeProperty(composer, modifier3, setModifier)
                        LiveBadge.show(composer, 0)
                        // The 0.8f weight with fill false lets the title take up to that share of
                        // the row's free width, leaving room for the link. The title is clipped to
                        // two lines.
                        Headings.sectionTitle((railState.value as RailUiState).asset.title, 0L, null, null,
                                rowScope.weight(androidx.compose.foundation.layout.c_2.t(root, null, 3), 0.8f, false), 2, 1,
                                composer, 1769472, 14)
                        // true closes the inner row node opened for the live case. The next call
                        // closes only the branch group.
                        composerCore.endGroup(true)
                        composerCore.endGroup(false)
                    } else if ((railState.value as RailUiState).asset.title.length > 0
                            && !((railState.value as RailUiState).items as Collection<*>).isEmpty()) {
                        composerCore.startGroup(1566280377)
                        Headings.sectionTitle((railState.value as RailUiState).asset.title, 0L, null, null,
                                rowScope.weight(androidx.compose.foundation.layout.c_2.t(root, null, 3), 0.8f, false), 2, 1,
                                composer, 1769472, 14)
                        composerCore.endGroup(false)
                    } else {
                        // An empty group is still opened, so the group count stays the same
                        // whichever branch runs.
                        composerCore.startGroup(1566664777)
                        composerCore.endGroup(false)
                    }
                    composerCore.startGroup(-365102615)
                    if ((railState.value as RailUiState).showViewAll) {
                        // The test tag is built from the first item's containerId, for example
                        // "view_all_" followed by that id.
                        val modifier3 = ComposeExt.testTag(root,
                                "view_all_" + (Lists.first((railState.value as RailUiState).items) as Asset).containerId)
                        composerCore.startGroup(-365095327)
                        val builder = RichTextBuilder()
                        composerCore.startGroup(-365093652)
                        composerCore.startGroup(-1647318738)
                        val colors = composerCore.consume(ThemeLocals.LOCAL_COLORS) as AppColors
                        composerCore.endGroup(false)
                        val linkColor = colors.linkColor()
                        val fontSize = ComposeExt.sp(18)
                        val weight = Weight.EMPHASIZED
                        // Pushes a link-coloured, 18sp, emphasized span. Only the view-all text
                        // appended inside try/finally gets this style.
                        val styleIndex = builder.pushStyle(SpanFormat(linkColor, fontSize, weight, null, null, null, null, 0L,
                                null, null, null, 0L, null, null, 65528))
                        // The pop in finally keeps the builder's style stack balanced even if
                        // reading the string throws.
                        try {
                            builder.append(Strings.get(R.string.view_all, composer, 0))
                        } finally {
                            builder.pop(styleIndex)
                        }
                        composerCore.endGroup(false)
                        val label = builder.build()
                        composerCore.endGroup(false)
                        composerCore.startGroup(-365076685)
                        val onViewAll = capture1
                        // The handler is rebuilt when either the view-all action or the rail state
                        // object changes.
                        val changed = composerCore.changed(onViewAll) or composerCore.changed(railState)
                        var handler = composerCore.rememberedValue()
                        // SlotMarkers.EMPTY marks a slot never written, so the first composition
                        // always creates and stores the handler.
                        if (changed || handler == SlotMarkers.EMPTY) {
                            handler = ViewAllHandler(5, onViewAll, railState)
                            composerCore.updateRememberedValue(handler)
                        }
                        val onClick = handler as Callback
                        composerCore.endGroup(false)
                        ClickableLabel.show(label, modifier3, null, false, 0, 0, null, onClick, composer, 0, 124)
                    }
                    composerCore.endGroup(false)
                    // Closes the outer row node opened near the top of this branch.
                    composerCore.endGroup(true)
                }
                return Completion.INSTANCE
            }
            3 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposerCore).canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // Content for one lazy-list item. capture0 is the item factory and capture1 is
                    // the cached entry for the item's key.
                    val factory = capture0 as ItemContentFactory
                    // The provider is fetched again on every run, so the count and keys reflect
                    // the current list.
                    val provider = factory.itemProvider.invoke() as ItemProvider
                    val item = capture1 as CachedItem
                    // The cached index is checked first. Only when it is out of range or points at
                    // another key is the list searched.
                    var index = item.lastIndex
                    val itemCount = provider.itemCount()
                    val key = item.key
                    // The cached index is stale when the key moved; look it up again.
                    if (index >= itemCount || provider.keyAt(index) != key) {
                        // indexOf gives -1 for a missing key. Example: lastIndex 5 with 5 items
                        // fails the range check. If the key is now at 2, lastIndex becomes 2. If
                        // indexOf gives -1, lastIndex keeps 5 and the item is treated as removed.
                        index = provider.indexOf(key)
                        if (index != -1) {
                            item.lastIndex = index
                        }
                    }
                    val active = index != -1
                    val composerCore = composer as ComposerCore
                    // The reusable group is keyed on the active flag, so switching between active
                    // and inactive is tracked as a change of group.
                    composerCore.startReusableGroup(active)
                    // Records whether the active flag changed since the last composition. The
                    // deactivate call below uses it.
                    val activeChanged = composerCore.changedFlag(active)
                    composerCore.startGroup(-869707859)
                    if (active) {
                        composerCore.startGroup(-2120139493)
                        ItemComposer.composeItem(provider, factory.saveableHolder, index, item.key, composerCore, 0)
                        composerCore.endGroup(false)
                    } else {
                        // When the key is no longer in the list, the item's content is deactivated
                        // instead of composed.
                        composerCore.deactivateToEndGroup(activeChanged)
                    }
                    composerCore.endGroup(false)
                    composerCore.endReusableGroup()
                    // The dispose handler is remembered per item instance and recreated only when
                    // a different cached entry is passed.
                    val itemChanged = composerCore.changedInstance(item)
                    var disposer = composerCore.rememberedValue()
                    if (itemChanged || disposer == SlotMarkers.EMPTY) {
                        disposer = DisposeHandler(item, 12)
                        composerCore.updateRememberedValue(disposer)
                    }
                    // The disposable effect is keyed on the item key, so a key change disposes the
                    // old effect and starts a new one with the handler.
                    ComposeOps.disposableEffect(key, disposer as Callback, composerCore)
                }
                return Completion.INSTANCE
            }
            4 -> {
                // Measure callback for the lazy layout. It wraps the raw subcompose scope before
                // calling the captured measure function.
                val scope = p1 as SubcomposeScope
                val constraints = (p2 as LayoutBounds).packed
                val factory = capture0 as ItemContentFactory
                // The item measure scope pairs the factory with the subcompose scope, so the
                // measure function can compose items by index through it.
                val itemScope = ItemMeasureScope(factory, scope)
                // The packed constraints are boxed again, because the captured function takes them
                // as a generic argument.
                val bounds = LayoutBounds(constraints)
                // The captured function's result must be a LayoutResult. The cast enforces this
                // before the result is returned.
                return (capture1 as Function2<Any?, Any?, Any?>).invoke(itemScope, bounds) as LayoutResult
            }
            5 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposerCore).canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // The state holder is remembered on each run and stored into the wrapper
                    // before the content is invoked, so the content always reads the holder from
                    // this composition.
                    val holder = CommonComposables.rememberStateHolder(composer)
                    val wrapper = capture1 as StateHolderWrapper
                    wrapper.wrapped.value = holder
                    (capture0 as ComposableBlock).invoke(wrapper, composer, 0)
                }
                return Completion.INSTANCE
            }
            6 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposerCore).canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // The active flag comes from the slot state captured in capture0. The same
                    // reusable-group pattern as case 3 follows.
                    val active = (capture0 as SlotState).active.value as Boolean
                    val composerCore = composer as ComposerCore
                    composerCore.startReusableGroup(active)
                    val activeChanged = composerCore.changedFlag(active)
                    composerCore.startGroup(-869707859)
                    if (active) {
                        (capture1 as Function2<Any?, Any?, Any?>).invoke(composerCore, 0)
                    } else {
                        composerCore.deactivateToEndGroup(activeChanged)
                    }
                    composerCore.endGroup(false)
                    composerCore.endReusableGroup()
                }
                return Completion.INSTANCE
            }
            7 -> {
                // Drag update: p1 is the new position and p2 the velocity, both converted to
                // Float.
                val position = (p1 as Number).toFloat()
                val velocity = (p2 as Number).toFloat()
                val state = (capture0 as DragScope).state
                // Both values go into the drag state first. The position is then also stored in
                // field a of capture1, so the caller can read the last position after the drag.
                state.position.setFloat(position)
                state.velocity.setFloat(velocity)
                (capture1 as kotlin.jvm.internal.y_2).a = position
                return Completion.INSTANCE
            }
            8 -> {
                val composer = p1 as Composer
                // Case 8 reads the captured float state each time it runs and passes the current
                // value to the content as its first argument.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposerCore).canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    (capture0 as ComposableBlock).invoke(((capture1 as StateValue).value as Number).toFloat(), composer, 0)
                }
                return Completion.INSTANCE
            }
            9 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposerCore).canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // Provides the type scale's label style as the text style for the wrapped
                    // content. The wrapper block is remembered, so it is not rebuilt on
                    // recomposition.
                    TextStyleProvider.provide((capture1 as TypeScale).labelStyle,
                            ComposableBlocks.remember(181426554, composer, ContentWrapper(capture0 as ComposableBlock, 3)), composer, 48)
                }
                return Completion.INSTANCE
            }
            10 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposerCore).canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    (capture0 as Function3<Any?, Any?, Any?, Any?>).invoke((capture1 as ContentHolder).content, composer, 0)
                }
                return Completion.INSTANCE
            }
            11 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposerCore).canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // Makes the captured palette available through the palette local to the
                    // captured content, for any descendant that reads that local.
                    ComposeOps.provideLocal(PaletteLocals.localPalette.provides(capture0 as ColorPalette),
                            capture1 as Function2<Any?, Any?, Any?>, composer, 8)
                }
                return Completion.INSTANCE
            }
            12 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposerCore).canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // Popup content box. Its semantics come from the PopupSemantics block.
                    val modifier = SemanticsModifiers.semantics(EmptyModifier.INSTANCE, false, PopupSemantics.BLOCK)
                    val composerCore = composer as ComposerCore
                    val host = capture0 as PopupHost
                    // The position callback is rebuilt only when a different host instance is
                    // captured.
                    val hostChanged = composerCore.changedInstance(host)
                    var positionCallback = composerCore.rememberedValue()
                    if (hostChanged || positionCallback == SlotMarkers.EMPTY) {
                        positionCallback = PopupPositionCallback(host, 1)
                        composerCore.updateRememberedValue(positionCallback)
                    }
                    // Stay invisible until the popup position is known.
                    val modifier1 = AlphaModifiers.alpha(androidx.compose.ui.layout.a_2.e(modifier, positionCallback as Callback),
                            if (host.positionKnown.value as Boolean) 1.0f else 0.0f)
                    // capture1 is the state the popup content reads. The content block built from
                    // it is remembered under a fixed key.
                    val state = capture1 as MutableValue
                    val content = ComposableBlocks.remember(1347607057, composerCore, StateContent(state, 3))
                    val policy = PopupMeasurePolicy.INSTANCE
                    val keyHash = composerCore.currentKeyHash
                    val locals = composerCore.currentLocals()
                    val modifier2 = Modifiers.materialize(composerCore, modifier1)
                    val constructor = NodeSetters.CONSTRUCTOR
                    composerCore.startNode()
                    if (composerCore.inserting) {
                        composerCore.createNode(constructor)
                    } else {
                        composerCore.useNode()
                    }
                    // The popup node uses the shared popup measure policy. The node is set up like
                    // the other nodes in this file, with measure policy, locals, key hash and then
                    // modifier.
                    ComposeOps.setNodeProperty(composerCore, policy, NodeSetters.SET_MEASURE_POLICY)
                    ComposeOps.setNodeProperty(composerCore, locals, NodeSetters.SET_LOCALS)
                    val setKeyHash = NodeSetters.SET_KEY_HASH
                    if (composerCore.inserting || composerCore.rememberedValue() != keyHash) {
                        ComposeHelpers.updateKeyHash(keyHash, composerCore, keyHash, setKeyHash)
                    }
                    ComposeOps.setNodeProperty(composerCore, modifier2, NodeSetters.SET_MODIFIER)
                    Outlines.invokeAndEnd(6, content, composerCore, true)
                }
                return Completion.INSTANCE
            }
            13 -> {
                val composer = p1 as Composer
                // Case 13 renders the clear button for a text field. When the field's text is
                // empty, it emits nothing at all, not even a node.
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as ComposerCore).canSkip()) {
                    composer.skipToGroupEnd()
                } else if ((capture0 as FieldValue).annotated.text.length > 0) {
                    val root = EmptyModifier.INSTANCE
                    val composerCore = composer as ComposerCore
                    // The theme colours are read inside their own group, and read again for the
                    // icon tint further down.
                    composerCore.startGroup(-1647318738)
                    val colorsLocal = ThemeLocals.LOCAL_COLORS
                    val colors = composerCore.consume(colorsLocal) as AppColors
                    composerCore.endGroup(false)
                    // The box gets the field background colour with the default shape.
                    val modifier = androidx.compose.foundation.a_2.b(root, colors.fieldBackground(), Shapes.DEFAULT)
                    val policy = BoxPolicies.boxPolicy(Alignments.TOP_START, false)
                    val keyHash = composerCore.currentKeyHash
                    val locals = composerCore.currentLocals()
                    val modifier1 = Modifiers.materialize(composer, modifier)
                    val constructor = NodeSetters.CONSTRUCTOR
                    composerCore.startNode()
                    if (composerCore.inserting) {
                        composerCore.createNode(constructor)
                    } else {
                        composerCore.useNode()
                    }
                    ComposeOps.setNodeProperty(composer, policy, NodeSetters.SET_MEASURE_POLICY)
                    ComposeOps.setNodeProperty(composer, locals, NodeSetters.SET_LOCALS)
                    val setKeyHash = NodeSetters.SET_KEY_HASH
                    if (composerCore.inserting || composerCore.rememberedValue() != keyHash) {
                        ComposeHelpers.updateKeyHash(keyHash, composerCore, keyHash, setKeyHash)
                    }
                    ComposeOps.setNodeProperty(composer, modifier1, NodeSetters.SET_MODIFIER)
                    val icon = AppIcons.clear()
                    // The icon tint is read from the same colours local as the background.
                    composerCore.startGroup(-1647318738)
                    val iconColors = composerCore.consume(colorsLocal) as AppColors
                    composerCore.endGroup(false)
                    val tint = iconColors.iconTint()
                    val modifier2 = androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.a_2.j(root,
                            2f), 16f)
                    composerCore.startGroup(-17617821)
                    val onClear = capture1 as Callback
                    // The clear action is rebuilt only when the onClear callback changes.
                    // Otherwise the remembered instance is reused.
                    val clearChanged = composerCore.changed(onClear)
                    var clearAction = composerCore.rememberedValue()
                    if (clearChanged || clearAction == SlotMarkers.EMPTY) {
                        clearAction = IndexedAction(3, onClear)
                        composerCore.updateRememberedValue(clearAction)
                    }
                    val onClick = clearAction as Action
                    composerCore.endGroup(false)
                    // The icon is labelled "clear text" for accessibility. The remembered action
                    // is attached as its click handler.
                    IconWidgets.vectorIcon(icon, "clear text", androidx.compose.foundation.a_2.f(modifier2, false, null, onClick, 7), tint,
                            composer, 48, 0)
                    // true closes the box node opened for the clear button.
                    composerCore.endGroup(true)
                }
                return Completion.INSTANCE
            }
            14 -> {
                // p1 is a string and p2 an int. The string goes to the callback first, and the int
                // is stored in the mutable value afterwards.
                val str = p1 as String
                val num = (p2 as Number).toInt()
                (capture0 as Callback).invoke(str)
                (capture1 as MutableValue).value = num
                return Completion.INSTANCE
            }
            15 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposerCore).canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // The accessibility label is resolved from the biometric setup error string
                    // through a7Strings on each run.
                    val label = a7Strings(composer)
                    val start = Dimens.startPadding
                    val end = Dimens.endPadding
                    // Start and end padding are applied to the caller's modifier from capture1,
                    // with no top or bottom padding.
                    val modifier = androidx.compose.foundation.layout.c_2.o(capture1 as Modifier, start, 0.0f, end, 10)
                    val root = EmptyModifier.INSTANCE
                    val composerCore = composer as ComposerCore
                    // The semantics block is remembered and rebuilt only when the label text
                    // changes.
                    val labelChanged = composerCore.changed(label)
                    var semanticsBlock = composerCore.rememberedValue()
                    if (labelChanged || semanticsBlock == SlotMarkers.EMPTY) {
                        semanticsBlock = SemanticsLabel(label, 5)
                        composerCore.updateRememberedValue(semanticsBlock)
                    }
                    val modifier1 = modifier.then(SemanticsModifiers.semantics(root, false, semanticsBlock as Callback))
                    // The box node holds the captured content. After the node's properties are
                    // set, the content is invoked inside the node, and the node is closed.
                    val policy = BoxPolicies.boxPolicy(Alignments.TOP_START, true)
                    val keyHash = composerCore.currentKeyHash
                    val locals = composerCore.currentLocals()
                    val modifier2 = Modifiers.materialize(composerCore, modifier1)
                    val constructor = NodeSetters.CONSTRUCTOR
                    composerCore.startNode()
                    if (composerCore.inserting) {
                        composerCore.createNode(constructor)
                    } else {
                        composerCore.useNode()
                    }
                    ComposeOps.setNodeProperty(composerCore, policy, NodeSetters.SET_MEASURE_POLICY)
                    ComposeOps.setNodeProperty(composerCore, locals, NodeSetters.SET_LOCALS)
                    val setKeyHash = NodeSetters.SET_KEY_HASH
                    if (composerCore.inserting || composerCore.rememberedValue() != keyHash) {
                        ComposeHelpers.updateKeyHash(keyHash, composerCore, keyHash, setKeyHash)
                    }
                    ComposeOps.setNodeProperty(composerCore, modifier2, NodeSetters.SET_MODIFIER)
                    (capture0 as ComposableBlock).invoke(composerCore, 0)
                    composerCore.endGroup(true)
                }
                return Completion.INSTANCE
            }
            16 -> {
                // Same drag update as case 7, but for a sheet drag scope: the state gets position
                // and velocity, and field a of capture1 gets the position.
                val position = (p1 as Number).toFloat()
                val velocity = (p2 as Number).toFloat()
                val state = (capture0 as SheetDragScope).state
                state.position.setFloat(position)
                state.velocity.setFloat(velocity)
                (capture1 as kotlin.jvm.internal.y_2).a = position
                return Completion.INSTANCE
            }
            17 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposerCore).canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // Runs the composable named by the two captured strings, passing an empty
                    // argument array.
                    PreviewInvoker.invokeComposable(capture0 as String, capture1 as String, composer, arrayOf<Any?>())
                }
                return Completion.INSTANCE
            }
            18 -> {
                // Request setup for subscription activation. The path is appended to the URL and a
                // JSON body is built from the captured request.
                val url = p1 as UrlBuilder
                val url2 = p2 as UrlBuilder
                Extensions.appendPath(url, "svod/subscription")
                val json = JsonBuilder(2)
                (capture1 as ActivateSubscriptionRequest).let {
                    // Six fields are copied from the request under fixed JSON keys. Their values
                    // are passed as they are.
                    Support.putJson(json, "productId", it.productId)
                    Support.putJson(json, "purchaseTime", it.purchaseTime)
                    Support.putJson(json, "purchaseToken", it.purchaseToken)
                    Support.putJson(json, "sourceId", it.sourceId)
                    Support.putJson(json, "signature", it.signature)
                    Support.putJson(json, "source", it.source)
                }
                val body = json.build()
                val requestBuilder = capture0 as RequestBuilder
                // The built JSON is set as the request body.
                requestBuilder.body = body
                // Record the body's type so it can be serialized as JSON.
                val kType = kotlin.jvm.internal.C_2.b(JsonNode::class.java)
                // The body's type information is attached to the builder along with the body.
                val type = Types.javaType(kType)
                com.google.android.gms.internal.atv_ads_framework.a_2.q(kotlin.jvm.internal.C_2.a, JsonNode::class.java,
                        type, kType, requestBuilder)
                // Each request built here carries the custom-headers flag with value "true".
                requestBuilder.headers.append("x-add-custom-headers", "true")
                return Completion.INSTANCE
            }
            19 -> {
                val url = p1 as UrlBuilder
                val url2 = p2 as UrlBuilder
                // Adds the locale query parameter from the captured setting, then appends the
                // favorites path.
                url.params.append("locale", (capture1 as LocaleSetting).code)
                Extensions.appendPath(url, "svod/accounts/favorites")
                (capture0 as RequestBuilder).headers.append("x-add-custom-headers", "true")
                return Completion.INSTANCE
            }
            20 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as ComposerCore).canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    val playerState = capture0 as PlayerState
                    // The UI state and progress are collected as state, so the controls recompose
                    // when either flow emits.
                    val uiState = Extensions.collectState(playerState.uiState, composer)
                    val progress = Extensions.collectState(playerState.progress, composer)
                    val composerCore = composer as ComposerCore
                    composerCore.startGroup(-1220241619)
                    var rememberedIcon = composerCore.rememberedValue()
                    val empty = SlotMarkers.EMPTY
                    // The icon resource state starts as the play drawable and is remembered for
                    // the life of this composition.
                    if (rememberedIcon == empty) {
                        rememberedIcon = ComposeOps.intStateOf(R.drawable.ic_player_play)
                        composerCore.updateRememberedValue(rememberedIcon)
                    }
                    val iconResState = rememberedIcon as IntState
                    var rememberedCount = ComposeHelpers.nextRemembered(composerCore, false, -1220238661)
                    if (rememberedCount == empty) {
                        // The count state starts at 330 and is remembered in the next slot. Its
                        // value keys the progress effect below.
                        rememberedCount = ComposeOps.intStateOf(330)
                        composerCore.updateRememberedValue(rememberedCount)
                    }
                    val countState = rememberedCount as IntState
                    composerCore.endGroup(false)
                    val videoView = capture1 as BaseVideoView
                    val eventEmitter = videoView.eventEmitter
                    composerCore.startGroup(-1220235906)
                    var rememberedOnPlay = composerCore.rememberedValue()
                    if (rememberedOnPlay == empty) {
                        // The didPlay listener is registered only in the branch that creates the
                        // remembered updater, so recomposition does not register it twice.
                        rememberedOnPlay = PlayStateUpdater(iconResState, 3)
                        composerCore.updateRememberedValue(rememberedOnPlay)
                        eventEmitter.on("didPlay", EventForwarder(1, rememberedOnPlay as Callback))
                    }
                    val onPlay = rememberedOnPlay as Callback
                    composerCore.endGroup(false)
                    val pauseEmitter = videoView.eventEmitter
                    composerCore.startGroup(-1220232035)
                    var rememberedOnPause = composerCore.rememberedValue()
                    // The didPause listener follows the same rule: one registration, made when the
                    // remembered updater is first created.
                    if (rememberedOnPause == empty) {
                        rememberedOnPause = PlayStateUpdater(iconResState, 4)
                        composerCore.updateRememberedValue(rememberedOnPause)
                        pauseEmitter.on("didPause", EventForwarder(2, rememberedOnPause as Callback))
                    }
                    val onPause = rememberedOnPause as Callback
                    composerCore.endGroup(false)
                    // The progress ticker restarts whenever the count state's value changes,
                    // because that value is the effect key.
                    ComposeOps.launchedEffect(composerCore, countState.intValue(), ProgressTicker(playerState, countState, null))
                    // The player controls receive the collected states, the icon and count states
                    // and the video view, inside the theme wrapper.
                    ThemeWrapper.wrap(null, null, ComposableBlocks.remember(1992156811, composerCore,
                            PlayerControls(uiState, playerState, progress, iconResState, videoView, countState)), composerCore,
                            384, 3)
                }
                return Completion.INSTANCE
            }
            21 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposerCore).canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // Window popup content box, built like case 12 but with window-specific
                    // semantics, callback and measure policy.
                    val modifier = SemanticsModifiers.semantics(EmptyModifier.INSTANCE, false, WindowSemantics.BLOCK)
                    val composerCore = composer as ComposerCore
                    val layout = capture0 as PopupWindowLayout
                    // The position callback is rebuilt only when a different layout instance is
                    // captured.
                    val layoutChanged = composerCore.changedInstance(layout)
                    var positionCallback = composerCore.rememberedValue()
                    if (layoutChanged || positionCallback == SlotMarkers.EMPTY) {
                        positionCallback = WindowPositionCallback(layout, 1)
                        composerCore.updateRememberedValue(positionCallback)
                    }
                    // Stay invisible until the popup position can be calculated.
                    val modifier1 = AlphaModifiers.alpha(androidx.compose.ui.layout.a_2.e(modifier, positionCallback as Callback),
                            if (layout.canCalculatePosition) 1.0f else 0.0f)
                    val state = capture1 as MutableValue
                    // The content block reads the captured mutable state and is remembered under
                    // its own key.
                    val content = ComposableBlocks.remember(606497925, composerCore, StateContent(state, 8))
                    val policy = WindowMeasurePolicy.INSTANCE
                    val keyHash = composerCore.currentKeyHash
                    val locals = composerCore.currentLocals()
                    val modifier2 = Modifiers.materialize(composerCore, modifier1)
                    val constructor = NodeSetters.CONSTRUCTOR
                    composerCore.startNode()
                    if (composerCore.inserting) {
                        composerCore.createNode(constructor)
                    } else {
                        composerCore.useNode()
                    }
                    ComposeOps.setNodeProperty(composerCore, policy, NodeSetters.SET_MEASURE_POLICY)
                    ComposeOps.setNodeProperty(composerCore, locals, NodeSetters.SET_LOCALS)
                    val setKeyHash = NodeSetters.SET_KEY_HASH
                    if (composerCore.inserting || composerCore.rememberedValue() != keyHash) {
                        ComposeHelpers.updateKeyHash(keyHash, composerCore, keyHash, setKeyHash)
                    }
                    ComposeOps.setNodeProperty(composerCore, modifier2, NodeSetters.SET_MODIFIER)
                    Outlines.invokeAndEnd(6, content, composerCore, true)
                }
                return Completion.INSTANCE
            }
            22 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as ComposerCore).canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // A row with centred arrangement and top alignment holds a single button.
                    val modifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(EmptyModifier.INSTANCE,
                            1.0f), 16f)
                    val rowPolicy = RowPolicies.rowPolicy(Arrangements.CENTER, Alignments.TOP, composer, 6)
                    val composerCore = composer as ComposerCore
                    val keyHash = composerCore.currentKeyHash
                    val locals = composerCore.currentLocals()
                    val modifier1 = Modifiers.materialize(composer, modifier)
                    val constructor = NodeSetters.CONSTRUCTOR
                    composerCore.startNode()
                    if (composerCore.inserting) {
                        composerCore.createNode(constructor)
                    } else {
                        composerCore.useNode()
                    }
                    ComposeOps.setNodeProperty(composer, rowPolicy, NodeSetters.SET_MEASURE_POLICY)
                    ComposeOps.setNodeProperty(composer, locals, NodeSetters.SET_LOCALS)
                    val setKeyHash = NodeSetters.SET_KEY_HASH
                    if (composerCore.inserting || composerCore.rememberedValue() != keyHash) {
                        ComposeHelpers.updateKeyHash(keyHash, composerCore, keyHash, setKeyHash)
                    }
                    ComposeOps.setNodeProperty(composer, modifier1, NodeSetters.SET_MODIFIER)
                    composerCore.startGroup(1723603936)
                    val controls = capture0 as ControlsModel
                    // The dialog action is keyed only on the controls model. The state in capture1
                    // is captured when the action is created, and a different capture1 alone does
                    // not rebuild it.
                    val controlsChanged = composerCore.changed(controls)
                    var rememberedAction = composerCore.rememberedValue()
                    if (controlsChanged || rememberedAction == SlotMarkers.EMPTY) {
                        val state = capture1 as MutableValue
                        rememberedAction = DialogAction(controls, state, 1)
                        composerCore.updateRememberedValue(rememberedAction)
                    }
                    val onClick = rememberedAction as Action
                    composerCore.endGroup(false)
                    // The button shows the fixed dialog label and runs the remembered action on
                    // click.
                    Buttons.button(onClick, null, false, null, null, null, null, null, null, DialogContent.LABEL, composer, 805306368,
                            510)
                    composerCore.endGroup(true)
                }
                return Completion.INSTANCE
            }
            23 -> {
                // Fills the captured array one element per call. p1 is only checked to be
                // Completion.
                p1 as Completion
                val element = p2 as ContextElement
                // Post-increment: with the counter at 0, the element goes to slot 0 and the
                // counter becomes 1. The array must have room for every call, or the write throws.
                val index = (capture1 as kotlin.jvm.internal.z_2).a++
                val elements = capture0 as Array<ContextPart>
                elements[index] = element
                return Completion.INSTANCE
            }
            24 -> {
                // Key matcher that returns a Boolean, not Completion.
                val first = p1 as KeyType
                val second = p2 as KeyType
                // True only when both keys equal the captured keys in order: p1 against capture0
                // and p2 against capture1.
                return first == (capture0 as BaseKey) && second == (capture1 as BaseKey)
            }
            25 -> {
                val composer = p1 as Composer
                // Renders the captured destination's content for the captured route entry.
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as ComposerCore).canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    (capture0 as RouteDestination).content.invoke(capture1 as RouteEntry, composer, 8)
                }
                return Completion.INSTANCE
            }
            26 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as ComposerCore).canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // The icon is sized 24, and its drawable is looked up by name in the app's
                    // resources.
                    val modifier = androidx.compose.foundation.layout.c_2.l(EmptyModifier.INSTANCE, 24f)
                    val spec = capture1 as IconSpec
                    val drawableName = spec.drawableName
                    val context = capture0 as Context
                    // Unknown drawable names fall back to the default logo.
                    val res = try {
                        // getIdentifier returns 0 for an unknown name. takeIf turns that into
                        // null, so the logo drawable is used instead.
                        context.resources.getIdentifier(drawableName, "drawable", context.packageName)
                            .takeIf { it != 0 } ?: R.drawable.logo
                    } catch (e: Exception) {
                        // Any exception during the lookup also falls back to the logo, so the icon
                        // always has a drawable.
                        R.drawable.logo
                    }
                    // The resolved drawable is painted with the spec's description as its content
                    // label.
                    IconWidgets.painterIcon(Support.painter(res, composer, 0), spec.description, modifier, 0L, composer, 392, 8
                    )
                }
                return Completion.INSTANCE
            }
            27 -> {
                // Payment status screen, which has its own method below.
                return paymentStatusScreen(p1, p2)
            }
            else -> {
                // Fallback for every case number not listed above: a centre-start box around a
                // loading view.
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as ComposerCore).canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    val policy = BoxPolicies.boxPolicy(Alignments.CENTER_START, false)
                    val composerCore = composer as ComposerCore
                    val keyHash = composerCore.currentKeyHash
                    val locals = composerCore.currentLocals()
                    // The box uses the caller's modifier from capture0, materialized before the
                    // node opens.
                    val modifier = Modifiers.materialize(composer, capture0 as Modifier)
                    val constructor = NodeSetters.CONSTRUCTOR
                    composerCore.startNode()
                    if (composerCore.inserting) {
                        composerCore.createNode(constructor)
                    } else {
                        composerCore.useNode()
                    }
                    ComposeOps.setNodeProperty(composer, policy, NodeSetters.SET_MEASURE_POLICY)
                    ComposeOps.setNodeProperty(composer, locals, NodeSetters.SET_LOCALS)
                    val setKeyHash = NodeSetters.SET_KEY_HASH
                    if (composerCore.inserting || composerCore.rememberedValue() != keyHash) {
                        ComposeHelpers.updateKeyHash(keyHash, composerCore, keyHash, setKeyHash)
                    }
                    ComposeOps.setNodeProperty(composer, modifier, NodeSetters.SET_MODIFIER)
                    // The loading view receives the captured action. true then closes the box
                    // node.
                    LoadingViews.show(capture1 as Action, composer, 0)
                    composerCore.endGroup(true)
                }
                return Completion.INSTANCE
            }
        }
    }

    /**
     * Reads the biometric setup error string for the current composition.
     */
    private fun a7Strings(composer: Composer): String = Extensions.string(composer, R.string.biometric_setup_error)

    /**
     * Draws a full-screen column with a vertical gradient. Its top part is a centred header
     * (status header, title, message) and its bottom part is a full-width start-watching button.
     * Three layout nodes are opened, and each is closed with endGroup(true) in reverse order.
     */
    private fun paymentStatusScreen(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 0xb) == 2 && (composer as ComposerCore).canSkip()) {
            composer.skipToGroupEnd()
        } else {
            val root = EmptyModifier.INSTANCE
            val fill = androidx.compose.foundation.layout.c_2.c
            val topColor = Colors.fromArgb(4278190361L)
            val bottomColor = Colors.fromArgb(4280361536L)
            // The background is a two-colour gradient between the two fixed colours above, top
            // colour first.
            val modifier = androidx.compose.foundation.a_2.a(fill, TwoColorGradient(topColor, bottomColor), null, 6)
            val centerHorizontally = Alignments.CENTER_HORIZONTALLY
            // With SPACE_BETWEEN, the header column is pushed to the top and the button column to
            // the bottom.
            val screenPolicy = ColumnPolicies.columnPolicy(Arrangements.SPACE_BETWEEN, centerHorizontally, composer, 54)
            val composerCore = composer as ComposerCore
            val keyHash = composerCore.currentKeyHash
            val locals = composerCore.currentLocals()
            val modifier1 = Modifiers.materialize(composer, modifier)
            val constructor = NodeSetters.CONSTRUCTOR
            composerCore.startNode()
            if (composerCore.inserting) {
                composerCore.createNode(constructor)
            } else {
                composerCore.useNode()
            }
            val setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY
            ComposeOps.setNodeProperty(composer, screenPolicy, setMeasurePolicy)
            val setLocals = NodeSetters.SET_LOCALS
            ComposeOps.setNodeProperty(composer, locals, setLocals)
            val setKeyHash = NodeSetters.SET_KEY_HASH
            if (composerCore.inserting || composerCore.rememberedValue() != keyHash) {
                ComposeHelpers.updateKeyHash(keyHash, composerCore, keyHash, setKeyHash)
            }
            val setModifier = NodeSetters.SET_MODIFIER
            ComposeOps.setNodeProperty(composer, modifier1, setModifier)
            val center = Arrangements.CENTER
            val modifier2 = androidx.compose.foundation.layout.c_2.r(androidx.compose.foundation.layout.c_2.c(root,
                    1.0f))
            val padding = 16f
            // The header column gets 16 padding on all sides and centres its children on both
            // axes.
            val modifier3 = androidx.compose.foundation.layout.a_2.j(modifier2, padding)
            val headerPolicy = ColumnPolicies.columnPolicy(center, centerHorizontally, composer, 54)
            val headerKeyHash = composerCore.currentKeyHash
            val headerLocals = composerCore.currentLocals()
            val modifier4 = Modifiers.materialize(composer, modifier3)
            composerCore.startNode()
            if (composerCore.inserting) {
                composerCore.createNode(constructor)
            } else {
                composerCore.useNode()
            }
            ComposeOps.setNodeProperty(composer, headerPolicy, setMeasurePolicy)
            ComposeOps.setNodeProperty(composer, headerLocals, setLocals)
            if (composerCore.inserting || composerCore.rememberedValue() != headerKeyHash) {
                ComposeHelpers.updateKeyHash(headerKeyHash, composerCore, headerKeyHash, setKeyHash)
            }
            ComposeOps.setNodeProperty(composer, modifier4, setModifier)
            val status = capture0 as PaymentStatusInfo
            // The status header is drawn from the captured status, before the title and message.
            CommonComposables.statusHeader(null, status, composer, 0)
            // Title and message text both come from resource ids on the status. Only their sizes
            // (20 and 16 sp) and weights (700 and 400) differ.
            val title = Strings.get(status.titleRes, composer, 0)
            val titleSize = ComposeExt.sp(20)
            val titleWeight = Weight(700)
            val textColor = ColorConstants.TEXT
            Label.render(title, androidx.compose.foundation.layout.a_2.j(root, 8f), textColor, titleSize, null, titleWeight, null, 0L, null,
                    TextAlignment(3), 0L, 0, false, 0, 0, null, null, composer, 200112, 0, 130512)
            Label.render(Strings.get(status.messageRes, composer, 0), null, textColor, ComposeExt.sp(16), null, Weight(400), null, 0L,
                    null, TextAlignment(3), 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 130514)
            // Closes the header column, so the button column that follows becomes a sibling in the
            // outer column.
            composerCore.endGroup(true)
            // The button column is full width, with the same 16 padding horizontally and 24
            // vertically.
            val modifier5 = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.r(androidx.compose.foundation.layout.c_2.c(root,
                    1.0f)), padding, 24f)
            val buttonPolicy = ColumnPolicies.columnPolicy(Arrangements.TOP, Alignments.START, composer, 0)
            val buttonKeyHash = composerCore.currentKeyHash
            val buttonLocals = composerCore.currentLocals()
            val modifier6 = Modifiers.materialize(composer, modifier5)
            composerCore.startNode()
            if (composerCore.inserting) {
                composerCore.createNode(constructor)
            } else {
                composerCore.useNode()
            }
            ComposeOps.setNodeProperty(composer, buttonPolicy, setMeasurePolicy)
            ComposeOps.setNodeProperty(composer, buttonLocals, setLocals)
            if (composerCore.inserting || composerCore.rememberedValue() != buttonKeyHash) {
                ComposeHelpers.updateKeyHash(buttonKeyHash, composerCore, buttonKeyHash, setKeyHash)
            }
            ComposeOps.setNodeProperty(composer, modifier6, setModifier)
            val modifier7 = androidx.compose.foundation.layout.c_2.c(root, 1.0f)
            composerCore.startGroup(-1120789156)
            val buttonText = Strings.get(R.string.start_watching, composer, 0)
            composerCore.endGroup(false)
            // If the string lookup gives null, the button gets an empty label.
            val label = buttonText ?: ""
            composerCore.startGroup(-1120796329)
            val onStartWatching = capture1
            // The click wrapper is rebuilt only when the start-watching action changes.
            val changed = composerCore.changed(onStartWatching)
            var rememberedClick = composerCore.rememberedValue()
            if (changed || rememberedClick == SlotMarkers.EMPTY) {
                rememberedClick = ForwardingAction(onStartWatching as Action, 3)
                composerCore.updateRememberedValue(rememberedClick)
            }
            val onClick = rememberedClick as Action
            composerCore.endGroup(false)
            // The primary button takes the full width of its column and carries a fixed test tag
            // for UI tests.
            AppButtons.primaryButton(label, onClick, modifier7, 2131231515, false, false, false, null, null, 0L,
                    "payment_status_screen_start_watching", composer, 384, 6, 1008)
            // Closes the button column. The next call closes the outer screen column.
            composerCore.endGroup(true)
            composerCore.endGroup(true)
        }
        return Completion.INSTANCE
    }
}
