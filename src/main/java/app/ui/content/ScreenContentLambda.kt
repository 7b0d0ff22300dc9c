/*
 * Implements one two-argument function object whose behaviour is chosen by the integer variant, so
 * a single class serves several unrelated call sites: a zip extra-field reader (0), two text-field
 * action callbacks (2 and 3), and Compose content bodies (1, 4, 5, 6, 7, 8 and the default). The
 * four captured slots first to fourth are untyped, and each branch casts them to what it expects,
 * so callers must fill them in the order that branch reads them; the secondary constructors fix
 * that order for variants 1 and 4. Composable branches take the composer as p1 and a changed-bit
 * Int as p2, and skip when nothing changed. Most of them then emit layout nodes by one sequence:
 * capture key hash, locals and modifier, start a reusable node, create or reuse it, set policy,
 * locals, key hash and modifier, emit children, close with end(true).
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.content

import align.TextAlignValue
import alpha.AlphaLambda
import android.content.res.Configuration
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app1001.common.domain.model.Channel
import app1001.common.domain.model.cms.LocaleData
import app1001.common.domain.model.isp.GracePeriodStatus
import app1001.common.domain.model.subscription.Subscription
import async.TaskScope
import banners.GraceBanner
import bars.AppBars
import buttons.Buttons
import callbacks.PairCallback
import cards.InfoCards
import channels.ChannelTab
import com.google.accompanist.pager.PagerState
import containers.Containers
import control.Controller
import dividers.Dividers
import effects.EffectLambda
import events.ScreenActions
import fields.Fields
import focus.FocusHandle
import focus.FocusTarget
import form.FormState
import graphics.Colors
import graphics.Shapes
import holder.StateHolder
import host.Host
import host.HostContent
import html.HtmlText
import java.io.IOException
import keys.KeyHashes
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import lambdas.ComposableBlock
import lambdas.ComposableLambdas
import language.LanguageState
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.ColumnWeights
import layout.IndexedContent
import layout.LayoutOps
import layout.ValueLambda
import localization.Localizer
import material.TabClick
import material.TabComposable
import material.TextComposable
import navigation.EventSink
import navigation.IconContent
import node.EventCallback
import node.NodeSetters
import offers.OfferList
import platform.KeyboardController
import platform.KeyboardControllerImpl
import platform.ScreenHost
import platform.StateLambda
import primary.PrimaryEvent
import res.StringRes
import runtime.ComposeOps
import runtime.ComposerDefaults
import runtime.MutableValue
import runtime.SlotComposer
import runtime.currentLocalMap
import runtime.end
import runtime.isSkipping
import runtime.startGroup
import search.QueryLambda
import search.SearchSlots
import secondary.SecondaryEvent
import strings.StringOps
import subscription.DialogMode
import subscription.OfferCallback
import subscription.SubscriptionHeader
import subscription.SubscriptionState
import theme.AppColors
import theme.Dimens
import theme.LocalColors
import theme.Typography
import theme.background
import toggles.ToggleLambda
import transitions.Converters
import transitions.Transition
import transitions.TransitionSpec
import transitions.Transitions
import transitions.currentState
import transitions.segment
import transitions.targetStateHolder
import app1001.common.domain.model.cms.`$stable`
import app1001.common.domain.model.subscription.`$stable`
import mobile.app.R
import ui.Alignments
import ui.EmptyModifier
import ui.ModifierMaterializer
import units.Units
import widgets.GraceDialog
import widgets.Loading
import widgets.Scrolling
import zip.ZipSource

/**
 * Lambda body for the screen content, selected by [variant].
 */
@Suppress("UNCHECKED_CAST")
class ContentLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val variant: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Builds the variant 1 body, a titled page of HTML text: title becomes the app bar text,
     * onBack drives the back icon, text is the HTML, and language chooses the text alignment, with
     * only "ar" treated differently.
     */
    constructor(title: String, onBack: Function0<*>, text: String, language: String) :
            this(title, onBack, text, language, 1)

    /**
     * Builds the variant 4 body, the language picker: languageState supplies the list of locales
     * and the active one, selectedCode holds the code picked in the list, and actions receives the
     * save-and-restart request.
     */
    constructor(onBack: Function0<*>, languageState: LanguageState, actions: ScreenActions, selectedCode: MutableValue) :
            this(onBack, languageState, actions, selectedCode, 4)

    /**
     * Every branch returns Unit. The meaning of p1 and p2 depends on variant: a Composer and
     * changed-bit Int for composable variants, a header ID and data size for 0, and the field text
     * and a submit flag for 2 and 3. A mismatch between variant and arguments fails with
     * ClassCastException at the first cast.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Compared by identity with rememberedValue() in the remember blocks below; when they
        // match, a new callback is built and stored in that slot.
        val empty = ComposerDefaults.EMPTY
        val emptyModifier = EmptyModifier.INSTANCE
        when (variant) {
            // Reads one zip extra field: p1 is its header ID and p2 its data size. Fields with any
            // other ID fall through to return Unit without reading anything from the source.
            0 -> {
                val headerId = (p1 as Number).toInt()
                val dataSize = (p2 as Number).toLong()
                // 0x5455: extended timestamp extra field
                if (headerId == 21589) {
                    // Counts the bytes the flags promise: 1 for the flags byte plus 4 per present
                    // timestamp. Example: flags 0b011 (modification and access) needs 1 + 4 + 4 =
                    // 9 bytes, so a data size of 5 throws.
                    var requiredSize = 1L
                    // Checked before the first read so that a zero-length field throws before the
                    // flags byte is consumed.
                    if (dataSize < 1L) {
                        throw IOException("bad zip: extended timestamp extra too short")
                    }
                    val source = first as ZipSource
                    // Bit 0 marks a modification time, bit 1 an access time and bit 2 a creation
                    // time; any higher bits are ignored.
                    val flags = source.readByte()
                    val hasModTime = (flags.toInt() and 1) == 1
                    val hasAccTime = (flags.toInt() and 2) == 2
                    val hasCreTime = (flags.toInt() and 4) == 4
                    if (hasModTime) {
                        // Plain assignment works because requiredSize is still 1 at this point, so
                        // the result equals 1 + 4.
                        requiredSize = 5L
                    }
                    if (hasAccTime) {
                        requiredSize += 4L
                    }
                    // The creation time adds its 4 bytes only inside this comparison; with all
                    // three flags set the field must hold at least 13 bytes.
                    if (dataSize < (if (hasCreTime) requiredSize + 4L else requiredSize)) {
                        throw IOException("bad zip: extended timestamp extra too short")
                    }
                    // Values are read in the fixed order modification, access, creation, following
                    // the field's layout. Each one is a 4-byte little-endian count of seconds that
                    // is scaled to milliseconds, so 1000000 becomes 1000000000.
                    if (hasModTime) {
                        // second, third and fourth are Ref.ObjectRef cells owned by the caller,
                        // and results reach the caller only through them. A cell whose flag is
                        // clear is left untouched, keeping whatever value the caller put there.
                        val lastModifiedTime: Long? = source.readIntLe() * 1000L
                        (second as Ref.ObjectRef<Long?>).element = lastModifiedTime
                    }
                    if (hasAccTime) {
                        val lastAccessTime: Long? = source.readIntLe() * 1000L
                        (third as Ref.ObjectRef<Long?>).element = lastAccessTime
                    }
                    if (hasCreTime) {
                        val creationTime: Long? = source.readIntLe() * 1000L
                        (fourth as Ref.ObjectRef<Long?>).element = creationTime
                    }
                }
                return Unit
            }
            // first is the title, second the back action, third the HTML string and fourth the
            // language code. The output is an outer column holding the title bar, with a scrolling
            // inner column below it that holds the text.
            1 -> {
                val composer = p1 as Composer
                // The mask 0xb keeps bits 0, 1 and 3 of the changed flags. A result of 2 combined
                // with a composer that allows skipping means nothing changed, so the whole group
                // is reused and no node work is done.
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val skipping = composer as SlotComposer
                    if (skipping.isSkipping()) {
                        skipping.skipToGroupEnd()
                        return Unit
                    }
                }
                val fill = androidx.compose.foundation.layout.c_2.c
                val topArrangement = Arrangements.TOP
                val startAlignment = Alignments.START
                // A column policy with top arrangement and start alignment, handed to the outer
                // node as its measure policy.
                val columnPolicy = ColumnPolicies.measurePolicy(topArrangement, startAlignment, composer, 0)
                val composerImpl = composer as SlotComposer
                // The key hash, locals and materialized modifier are captured before the node
                // opens, then written into it right after, in the order policy, locals, key hash,
                // modifier.
                val keyHash = composerImpl.compoundKeyHash
                val locals = composerImpl.currentLocalMap()
                val modifier = ModifierMaterializer.materialize(composer, fill)
                val factory = NodeSetters.CONSTRUCTOR
                // emits the outer column node
                composerImpl.startReusableNode()
                // inserting is true when this position is composed for the first time, so a node
                // is built from factory. On recomposition the existing node is reused and only its
                // values are refreshed.
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                val setPolicy = NodeSetters.SET_MEASURE_POLICY
                ComposeOps.setNodeValue(composer, columnPolicy, setPolicy)
                val setLocals = NodeSetters.SET_LOCALS
                ComposeOps.setNodeValue(composer, locals, setLocals)
                val setKeyHash = NodeSetters.SET_KEY_HASH
                // The key hash setter runs only when inserting or when the remembered value
                // differs, so an unchanged node skips that write.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    KeyHashes.apply(keyHash, composerImpl, keyHash, setKeyHash)
                }
                val setModifier = NodeSetters.SET_MODIFIER
                ComposeOps.setNodeValue(composer, modifier, setModifier)
                val onBack = second as Function0<*>
                // The back icon is wrapped in a keyed composable lambda built around onBack, and
                // the title text is taken directly from first.
                AppBars.titleBar(
                    null, 0L, 0L,
                    ComposableLambdas.composableLambda(-2094946165, composer, IconContent(onBack, 1)),
                    first as String, null, null, 0.0f, 0L, composer, 3072, 487
                )
                // The inner column scrolls using a state remembered in this composition, so the
                // scroll position survives recomposition.
                val scrollModifier = Scrolling.scroll(fill, Scrolling.rememberState(composer))
                val contentPolicy = ColumnPolicies.measurePolicy(topArrangement, startAlignment, composer, 0)
                val contentKeyHash = composerImpl.compoundKeyHash
                val contentLocals = composerImpl.currentLocalMap()
                val contentModifier = ModifierMaterializer.materialize(composer, scrollModifier)
                // emits the scrollable content column node
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                ComposeOps.setNodeValue(composer, contentPolicy, setPolicy)
                ComposeOps.setNodeValue(composer, contentLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != contentKeyHash) {
                    KeyHashes.apply(contentKeyHash, composerImpl, contentKeyHash, setKeyHash)
                }
                ComposeOps.setNodeValue(composer, contentModifier, setModifier)
                // marks parentheses as right-to-left so they render correctly
                val text = StringOps.replace(StringOps.replace(third as String, "(", "&rlm;("), ")", "&rlm;)")
                // Only the exact code "ar" yields alignment value 1; every other code, including
                // null, yields 4.
                val textAlign = if (fourth as String? == "ar") 1 else 4
                val horizontalPadding = 16f
                HtmlText.text(
                    text,
                    androidx.compose.foundation.layout.a_2.m(emptyModifier, horizontalPadding, 64f, 19f, horizontalPadding),
                    0L, 0L, TextAlignValue(textAlign), 0, null, null, null, null, false, null, composer, 0, 4076
                )
                // The two end(true) calls close the inner scrolling column first and then the
                // outer column, matching the two startReusableNode calls above; removing either
                // one leaves the node groups unbalanced.
                composerImpl.end(true)
                composerImpl.end(true)
                return Unit
            }
            // first receives the new text on every call. When submit is true, the keyboard is
            // hidden if one is present and focus is cleared. PrimaryEvent is sent to fourth
            // whether or not the text was submitted.
            2 -> {
                val value = p1 as String
                val submit = p2 as Boolean
                (first as Function1<String, *>)(value)
                if (submit) {
                    // A null keyboard controller is tolerated; focus is still cleared through
                    // third afterwards.
                    val keyboard = second as KeyboardController?
                    if (keyboard != null) {
                        (keyboard as KeyboardControllerImpl).hide()
                    }
                    FocusHandle.clear(third as FocusHandle)
                }
                (fourth as EventSink).invoke(PrimaryEvent.INSTANCE)
                return Unit
            }
            // Follows the same steps as variant 2 but sends SecondaryEvent, so two fields can
            // share one callback shape while reporting different events.
            3 -> {
                val value = p1 as String
                val submit = p2 as Boolean
                (first as Function1<String, *>)(value)
                if (submit) {
                    val keyboard = second as KeyboardController?
                    if (keyboard != null) {
                        (keyboard as KeyboardControllerImpl).hide()
                    }
                    FocusHandle.clear(third as FocusHandle)
                }
                (fourth as EventSink).invoke(SecondaryEvent.INSTANCE)
                return Unit
            }
            // first is the back action, second the LanguageState, third the ScreenActions and
            // fourth the MutableValue holding the selected code. The page has a title bar, then a
            // scrolling column with the locale rows, a divider, a restart note, a weighted spacer
            // and the save button.
            4 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val skipping = composer as SlotComposer
                    if (skipping.isSkipping()) {
                        skipping.skipToGroupEnd()
                        return Unit
                    }
                }
                val fill = androidx.compose.foundation.layout.c_2.c
                // Insets go on the outer column only; the inner column gets its own width-based
                // padding further down.
                val insetModifier = LayoutOps.applyInsets(fill)
                val topArrangement = Arrangements.TOP
                val startAlignment = Alignments.START
                val columnPolicy = ColumnPolicies.measurePolicy(topArrangement, startAlignment, composer, 0)
                val composerImpl = composer as SlotComposer
                val keyHash = composerImpl.compoundKeyHash
                val locals = composerImpl.currentLocalMap()
                val modifier = ModifierMaterializer.materialize(composer, insetModifier)
                val factory = NodeSetters.CONSTRUCTOR
                // emits the outer column node
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                val setPolicy = NodeSetters.SET_MEASURE_POLICY
                ComposeOps.setNodeValue(composer, columnPolicy, setPolicy)
                val setLocals = NodeSetters.SET_LOCALS
                ComposeOps.setNodeValue(composer, locals, setLocals)
                val setKeyHash = NodeSetters.SET_KEY_HASH
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    KeyHashes.apply(keyHash, composerImpl, keyHash, setKeyHash)
                }
                val setModifier = NodeSetters.SET_MODIFIER
                ComposeOps.setNodeValue(composer, modifier, setModifier)
                val onBack = first as Function0<*>
                AppBars.titleBar(
                    null, 0L, 0L,
                    ComposableLambdas.composableLambda(1418910696, composer, IconContent(onBack, 2)),
                    StringRes.get(R.string.language, composer, 0), null, null, 0.0f, 0L, composer, 3072, 487
                )
                val scrollModifier = Scrolling.scroll(fill, Scrolling.rememberState(composer))
                // The width breakpoints sit inside one group, and each branch opens and closes a
                // group with its own key, so the slot layout stays consistent when the screen
                // width moves across a breakpoint.
                composerImpl.startGroup(881321676)
                val configurationLocal = AndroidCompositionLocals_androidKt.a
                val screenWidthDp = (composerImpl.consume(configurationLocal) as Configuration).screenWidthDp
                // wider screens get extra side padding
                val sidePadding: Float
                // Only widths in [905, 1240) and [1240, 1440) get side padding, set to 32% of the
                // width with integer division; narrower, wider and negative widths get 0. Example:
                // 1000 dp gives 1000 * 32 / 100 = 320, and 1239 dp gives 396 because the fraction
                // is dropped.
                if (screenWidthDp >= 0 && screenWidthDp < 600) {
                    composerImpl.startGroup(-636896707)
                    composerImpl.end(false)
                    sidePadding = 0f
                } else if (600 <= screenWidthDp && screenWidthDp < 905) {
                    composerImpl.startGroup(-636895811)
                    composerImpl.end(false)
                    sidePadding = 0f
                } else if (905 <= screenWidthDp && screenWidthDp < 1240) {
                    composerImpl.startGroup(-636893027)
                    sidePadding = ((composerImpl.consume(configurationLocal) as Configuration).screenWidthDp * 32 / 100).toFloat()
                    composerImpl.end(false)
                } else if (1240 <= screenWidthDp && screenWidthDp < 1440) {
                    composerImpl.startGroup(-636890211)
                    sidePadding = ((composerImpl.consume(configurationLocal) as Configuration).screenWidthDp * 32 / 100).toFloat()
                    composerImpl.end(false)
                } else {
                    composerImpl.startGroup(-636889539)
                    composerImpl.end(false)
                    sidePadding = 0f
                }
                composerImpl.end(false)
                val padding = 16f
                // The fixed 16 is added on top of the breakpoint padding, so a 1000 dp screen
                // passes 336 here and a phone-width screen passes 16.
                val paddedModifier = androidx.compose.foundation.layout.a_2.k(scrollModifier, sidePadding + padding, padding)
                val contentPolicy = ColumnPolicies.measurePolicy(topArrangement, startAlignment, composer, 0)
                val contentKeyHash = composerImpl.compoundKeyHash
                val contentLocals = composerImpl.currentLocalMap()
                val contentModifier = ModifierMaterializer.materialize(composer, paddedModifier)
                // emits the scrollable content column node
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                ComposeOps.setNodeValue(composer, contentPolicy, setPolicy)
                ComposeOps.setNodeValue(composer, contentLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != contentKeyHash) {
                    KeyHashes.apply(contentKeyHash, composerImpl, contentKeyHash, setKeyHash)
                }
                ComposeOps.setNodeValue(composer, contentModifier, setModifier)
                // One locale row is emitted per entry of languageState.locales, in the order that
                // iterable yields them, all inside this enclosing group.
                composerImpl.startGroup(1818231109)
                val languageState = second as LanguageState
                val selectedCode = fourth as MutableValue
                for (item in languageState.locales as Iterable<*>) {
                    val data = item as LocaleData
                    // Selection is decided by string equality of codes, so a null selected value
                    // matches only a locale whose code is also null.
                    val isSelected = selectedCode.value as String? == data.code
                    composerImpl.startGroup(-1001802042)
                    // Each row has its own remembered select callback inside its own group. The
                    // callback is rebuilt only on first composition or when changed(selectedCode)
                    // reports a difference.
                    val changed = composerImpl.changed(selectedCode)
                    var onSelect = composerImpl.rememberedValue()
                    if (changed || onSelect === empty) {
                        onSelect = StateLambda(selectedCode, 11)
                        composerImpl.updateRememberedValue(onSelect)
                    }
                    composerImpl.end(false)
                    Containers.languageRow(data, isSelected, onSelect as Function1<*, *>, composer, LocaleData.`$stable`)
                }
                composerImpl.end(false)
                Dividers.divider(
                    androidx.compose.foundation.layout.c_2.e(
                        androidx.compose.foundation.layout.a_2.l(
                            androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0f), 0.0f, 10f, 1
                        ), 1f
                    ),
                    0L, 0.0f, 0.0f, composer, 6, 14
                )
                TextComposable.text(
                    Localizer.string(composer, R.string.language_restart_note), null, Typography.BODY, Units.sp(14), null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058
                )
                // The weighted spacer takes up the leftover height in the column, which places the
                // save button at the bottom when the content above is short.
                LayoutOps.spacer(composer, ColumnWeights.weight(emptyModifier, 1.0f))
                val saveLabel = StringRes.get(R.string.settings_save_and_restart, composer, 0)
                val buttonModifier = androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0f)
                // Save stays disabled while the selected code equals the active language's code,
                // and becomes enabled only after a different locale is picked.
                val enabled = selectedCode.value as String? != languageState.current.code
                val fontSize = Units.sp(16)
                composerImpl.startGroup(1818273245)
                val actions = third as ScreenActions
                // The non-short-circuit or makes both changed() calls run on every pass. Each call
                // records its value in a slot, so the slot positions stay the same whichever input
                // changed.
                val changed = composerImpl.changed(actions) or composerImpl.changed(selectedCode)
                var onSave = composerImpl.rememberedValue()
                if (changed || onSave === empty) {
                    onSave = PairCallback(16, actions, selectedCode)
                    composerImpl.updateRememberedValue(onSave)
                }
                composerImpl.end(false)
                Buttons.primary(
                    saveLabel, buttonModifier, enabled, false, false, null, null, null, null, fontSize,
                    "language_selection_screen_save_and_restart", onSave as Function0<*>, composer, 805334064, 6, 480
                )
                // Closes the content column first and then the outer column, in reverse order of
                // opening.
                composerImpl.end(true)
                composerImpl.end(true)
                return Unit
            }
            // first is the channel list, second the PagerState, third the page-selection callback
            // and fourth the TaskScope. One tab is emitted per channel in list order. No layout
            // node is opened here, so the tabs become children of whatever node the caller has
            // open.
            5 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val skipping = composer as SlotComposer
                    if (skipping.isSkipping()) {
                        skipping.skipToGroupEnd()
                        return Unit
                    }
                }
                (first as List<*>).forEachIndexed { index, item ->
                    val channel = item as Channel
                    val modifier = androidx.compose.foundation.layout.c_2.b(emptyModifier, 1.0f)
                    val itemSize = Dimens.ITEM
                    val composerImpl = composer as SlotComposer
                    composerImpl.startGroup(2127061230)
                    val screenWidthDp =
                        (composerImpl.consume(AndroidCompositionLocals_androidKt.a) as Configuration).screenWidthDp
                    // Evaluated case by case, this yields 180 only for widths in [905, 1440) and
                    // 80 everywhere else, including negative widths. Example: 1000 dp gives 180,
                    // 1500 dp gives 80.
                    val tabWidth = if (screenWidthDp >= 0 && screenWidthDp < 600
                        || 600 <= screenWidthDp && screenWidthDp < 905 || (905 > screenWidthDp
                                || screenWidthDp >= 1240) && (1240 > screenWidthDp || screenWidthDp >= 1440)
                    ) 80f else 180f
                    composerImpl.end(false)
                    val sizedModifier = androidx.compose.foundation.layout.c_2.p(modifier, tabWidth)
                    val state = second as PagerState
                    val currentPage = state.currentPage
                    val shape = Shapes.RECTANGLE
                    val backgroundModifier: Modifier
                    // The tab at the pager's current page gets the accent colour and every other
                    // tab gets the background colour. Both branches use the same inner group key
                    // for the colour lookup, so the slot structure matches in either case.
                    if (index == currentPage) {
                        composerImpl.startGroup(1685882742)
                        composerImpl.startGroup(-1647318738)
                        val colors = composerImpl.consume(LocalColors.KEY) as AppColors
                        composerImpl.end(false)
                        backgroundModifier = androidx.compose.foundation.a_2.b(emptyModifier, colors.accent(), shape)
                        composerImpl.end(false)
                    } else {
                        composerImpl.startGroup(1686071346)
                        composerImpl.startGroup(-1647318738)
                        val colors = composerImpl.consume(LocalColors.KEY) as AppColors
                        composerImpl.end(false)
                        backgroundModifier = androidx.compose.foundation.a_2.b(emptyModifier, colors.background(), shape)
                        composerImpl.end(false)
                    }
                    val tabModifier = sizedModifier.then(backgroundModifier)
                    val selected = index == state.currentPage
                    val transparent = Colors.TRANSPARENT
                    val scope = fourth as TaskScope
                    val onPageSelected = third as Function0<*>
                    // Each tab's click handler captures its own index together with the pager
                    // state, the selection callback and the scope. Its content is a keyed lambda
                    // that renders the channel.
                    TabComposable.tab(
                        selected, TabClick(index, state, onPageSelected, scope), tabModifier, false, null,
                        ComposableLambdas.composableLambda(1092514612, composer, ChannelTab(channel)), null,
                        transparent, transparent, composer, 113442816, 88
                    )
                }
                return Unit
            }
            // first is the ScreenActions, second the FocusTarget for the search field, third the
            // ScreenHost shown in the toolbar, and fourth the MutableValue holding the FormState.
            // The output is one padded column with a toolbar followed by a search field.
            6 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val skipping = composer as SlotComposer
                    if (skipping.isSkipping()) {
                        skipping.skipToGroupEnd()
                        return Unit
                    }
                }
                val modifier = androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0f)
                val horizontalPadding = 8f
                val paddedModifier = androidx.compose.foundation.layout.a_2.l(modifier, horizontalPadding, 0.0f, 2)
                val columnPolicy = ColumnPolicies.measurePolicy(Arrangements.TOP, Alignments.START, composer, 0)
                val composerImpl = composer as SlotComposer
                val keyHash = composerImpl.compoundKeyHash
                val locals = composerImpl.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(composer, paddedModifier)
                val factory = NodeSetters.CONSTRUCTOR
                // emits the column node
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                ComposeOps.setNodeValue(composer, columnPolicy, NodeSetters.SET_MEASURE_POLICY)
                ComposeOps.setNodeValue(composer, locals, NodeSetters.SET_LOCALS)
                val setKeyHash = NodeSetters.SET_KEY_HASH
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    KeyHashes.apply(keyHash, composerImpl, keyHash, setKeyHash)
                }
                ComposeOps.setNodeValue(composer, materialized, NodeSetters.SET_MODIFIER)
                // The theme colours are read inside their own group, using the same key as the
                // colour lookups in variant 5.
                composerImpl.startGroup(-1647318738)
                val colors = composerImpl.consume(LocalColors.KEY) as AppColors
                composerImpl.end(false)
                val background = colors.background()
                val host = third as ScreenHost
                AppBars.toolbar(
                    null, background, 0L,
                    ComposableLambdas.composableLambda(185575515, composer, ValueLambda(host, 18)),
                    SearchSlots.LEADING, SearchSlots.TRAILING, 0.0f, composer, 224256, 69
                )
                val fieldModifier = androidx.compose.foundation.layout.a_2.l(
                    androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0f), horizontalPadding, 0.0f, 2
                )
                // The text is re-read from the FormState in fourth on every composition, so the
                // field shows whatever that value currently holds.
                val fieldValue = ((fourth as MutableValue).value as FormState).text
                val hint = StringRes.get(R.string.search_hint, composer, 0)
                composerImpl.startGroup(858579655)
                val actions = first as ScreenActions
                // The query-change callback is rebuilt only on first composition or when
                // changed(actions) reports a new actions object.
                val changed = composerImpl.changed(actions)
                var onQueryChange = composerImpl.rememberedValue()
                if (changed || onQueryChange === empty) {
                    onQueryChange = QueryLambda(actions, 0)
                    composerImpl.updateRememberedValue(onQueryChange)
                }
                composerImpl.end(false)
                Fields.searchField(
                    fieldValue, onQueryChange as Function1<*, *>, second as FocusTarget, hint, fieldModifier, null,
                    composer, 24960
                )
                // A single end(true) closes the one column node opened above.
                composerImpl.end(true)
                return Unit
            }
            // first is the Controller, second the StateHolder, third the Host and fourth the
            // HostContent. This branch registers an effect tying host and controller together,
            // then renders the host container with an indexed-content block built from content and
            // controller.
            7 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val skipping = composer as SlotComposer
                    if (skipping.isSkipping()) {
                        skipping.skipToGroupEnd()
                        return Unit
                    }
                }
                val host = third as Host
                val controller = first as Controller
                // The effect is keyed on controller alone; host is captured inside it but is not
                // part of the key.
                ComposeOps.disposableEffect(controller, EffectLambda(17, host, controller), composer)
                val content = fourth as HostContent
                val block = ComposableLambdas.rememberLambda(-497631156, composer, IndexedContent(25, content, controller))
                Containers.hostContainer(controller, second as StateHolder, block, composer, 456)
                return Unit
            }
            // first is the SubscriptionState, second the event callback, third the ScreenActions
            // and fourth the MutableValue controlling dialog visibility. A box holds a spaced
            // column with the header, banner, cards and offers, and after that column the loading
            // indicator and the grace dialog.
            8 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val skipping = composer as SlotComposer
                    if (skipping.isSkipping()) {
                        skipping.skipToGroupEnd()
                        return Unit
                    }
                }
                val fill = androidx.compose.foundation.layout.c_2.c
                val boxPolicy = BoxPolicies.measurePolicy(Alignments.TOP_START, false)
                val composerImpl = composer as SlotComposer
                val keyHash = composerImpl.compoundKeyHash
                val locals = composerImpl.currentLocalMap()
                val modifier = ModifierMaterializer.materialize(composer, fill)
                val factory = NodeSetters.CONSTRUCTOR
                // emits the box node
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                val setPolicy = NodeSetters.SET_MEASURE_POLICY
                ComposeOps.setNodeValue(composer, boxPolicy, setPolicy)
                val setLocals = NodeSetters.SET_LOCALS
                ComposeOps.setNodeValue(composer, locals, setLocals)
                val setKeyHash = NodeSetters.SET_KEY_HASH
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    KeyHashes.apply(keyHash, composerImpl, keyHash, setKeyHash)
                }
                val setModifier = NodeSetters.SET_MODIFIER
                ComposeOps.setNodeValue(composer, modifier, setModifier)
                val spacing = 16f
                val paddedModifier = androidx.compose.foundation.layout.a_2.j(fill, spacing)
                // The column's children are spaced 16 apart, matching the 16 padding around the
                // column.
                val columnPolicy = ColumnPolicies.measurePolicy(Arrangements.spacedBy(spacing), Alignments.START, composer, 6)
                val columnKeyHash = composerImpl.compoundKeyHash
                val columnLocals = composerImpl.currentLocalMap()
                val columnModifier = ModifierMaterializer.materialize(composer, paddedModifier)
                // emits the content column node
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                ComposeOps.setNodeValue(composer, columnPolicy, setPolicy)
                ComposeOps.setNodeValue(composer, columnLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                    KeyHashes.apply(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                ComposeOps.setNodeValue(composer, columnModifier, setModifier)
                val state = first as SubscriptionState
                val status = state.status
                val headerFlags = Subscription.`$stable` shl 6
                SubscriptionHeader.header(status, state.details, state.subscription, composer, headerFlags)
                val gracePeriodStatus = state.gracePeriodStatus
                // Outcomes of the two flags: expired and handled shows neither the banner nor the
                // cancelled card; expired and not handled shows both; not expired shows the banner
                // only, whatever isHandled holds and even when gracePeriodStatus is null.
                val expired = gracePeriodStatus is GracePeriodStatus.ExpiredGracePeriod
                val handled = state.isHandled
                val hideBanner = expired && handled
                composerImpl.startGroup(1055838612)
                val dialogVisible = fourth as MutableValue
                if (!hideBanner) {
                    composerImpl.startGroup(1055844795)
                    // There is no changed() check here, so the callback is built once and stays
                    // bound to the dialogVisible object seen on the first composition.
                    var onShowDialog = composerImpl.rememberedValue()
                    if (onShowDialog === empty) {
                        onShowDialog = ToggleLambda(dialogVisible, 27)
                        composerImpl.updateRememberedValue(onShowDialog)
                    }
                    composerImpl.end(false)
                    GraceBanner.banner(gracePeriodStatus, onShowDialog as Function0<*>, composer, GracePeriodStatus.`$stable` or 0x30)
                }
                composerImpl.end(false)
                composerImpl.startGroup(1055848694)
                if (expired && !handled) {
                    InfoCards.card(
                        null, StringRes.get(R.string.plan_benefits_cancelled_title, composer, 0), state.message, false, null, null, null,
                        composer, 3072, 113
                    )
                }
                composerImpl.end(false)
                val cardModifier = androidx.compose.foundation.layout.a_2.l(emptyModifier, 0.0f, 12f, 1)
                val cardTitle = StringRes.get(R.string.voucher_card_title, composer, 0)
                val cardText = StringRes.get(R.string.voucher_card_text, composer, 0)
                val cardAction = StringRes.get(R.string.voucher_card_action, composer, 0)
                composerImpl.startGroup(1055880441)
                // The voucher action, confirm and secondary callbacks all wrap the same onEvent
                // with the numbers 4, 5 and 6. Each one is rebuilt only when changed(onEvent)
                // reports a difference.
                val onEvent = second as Function1<*, *>
                val eventChanged = composerImpl.changed(onEvent)
                var onCardAction = composerImpl.rememberedValue()
                if (eventChanged || onCardAction === empty) {
                    onCardAction = EventCallback(4, onEvent)
                    composerImpl.updateRememberedValue(onCardAction)
                }
                composerImpl.end(false)
                InfoCards.card(
                    cardModifier, cardTitle, cardText, true, onCardAction as Function0<*>, cardAction, null,
                    composer, 3078, 64
                )
                composerImpl.startGroup(1055884348)
                val actions = third as ScreenActions
                // The offers list takes the remaining column height only when showOffers is set;
                // the surrounding group is opened either way, so the slot layout stays stable.
                if (state.showOffers) {
                    val offersModifier = ColumnWeights.weight(emptyModifier, 1.0f)
                    composerImpl.startGroup(1055887767)
                    val actionsChanged = composerImpl.changed(actions)
                    var onOffer = composerImpl.rememberedValue()
                    if (actionsChanged || onOffer === empty) {
                        onOffer = OfferCallback(actions, 0)
                        composerImpl.updateRememberedValue(onOffer)
                    }
                    composerImpl.end(false)
                    OfferList.list(
                        offersModifier, null, null, false, null, null, null, false, onOffer as Function1<*, *>,
                        composer, 0, 254
                    )
                }
                composerImpl.end(false)
                // Closes the spaced column. The loading indicator and dialog that follow are
                // emitted into the box, not the column.
                composerImpl.end(true)
                composerImpl.startGroup(-1036897090)
                // The indicator shows whenever state.plans is empty, and that includes a state
                // that finished loading with no plans.
                if (state.plans.isEmpty()) {
                    Loading.indicator(false, composer, 0, 1)
                }
                composerImpl.end(false)
                // Because of the short-circuit &&, a null grace status hides the dialog without
                // reading dialogVisible at all. Otherwise dialogVisible must hold a Boolean, or
                // the cast fails.
                val showDialog = gracePeriodStatus != null && dialogVisible.value as Boolean
                val mode = DialogMode.DEFAULT
                composerImpl.startGroup(-1036880022)
                val confirmChanged = composerImpl.changed(onEvent)
                var onConfirm = composerImpl.rememberedValue()
                if (confirmChanged || onConfirm === empty) {
                    onConfirm = EventCallback(5, onEvent)
                    composerImpl.updateRememberedValue(onConfirm)
                }
                composerImpl.end(false)
                composerImpl.startGroup(-1036875066)
                val secondaryChanged = composerImpl.changed(onEvent)
                var onSecondary = composerImpl.rememberedValue()
                if (secondaryChanged || onSecondary === empty) {
                    onSecondary = EventCallback(6, onEvent)
                    composerImpl.updateRememberedValue(onSecondary)
                }
                composerImpl.end(false)
                composerImpl.startGroup(-1036870364)
                // The dismiss callback captures both actions and dialogVisible and is rebuilt when
                // changed(actions) reports a difference.
                val dismissChanged = composerImpl.changed(actions)
                var onDismiss = composerImpl.rememberedValue()
                if (dismissChanged || onDismiss === empty) {
                    onDismiss = PairCallback(26, actions, dialogVisible)
                    composerImpl.updateRememberedValue(onDismiss)
                }
                composerImpl.end(false)
                val dialogFlags = GracePeriodStatus.`$stable` shl 3 or 0x6000
                val message = state.message
                GraceDialog.dialog(
                    showDialog, state.gracePeriodStatus, state.dialogInfo, message, mode,
                    onConfirm as Function0<*>, onSecondary as Function0<*>, onDismiss as Function0<*>,
                    composer, dialogFlags
                )
                composerImpl.end(true)
                return Unit
            }
            else -> {
                val composer = p1 as Composer
                // This branch masks with 3 rather than 0xb, so only the two low changed bits
                // decide whether to skip.
                if (((p2 as Number).toInt() and 3) == 2) {
                    val skipping = composer as SlotComposer
                    if (skipping.isSkipping()) {
                        skipping.skipToGroupEnd()
                        return Unit
                    }
                }
                val spec = second as TransitionSpec
                val specFactory = ValueLambda(spec, 22)
                val converter = Converters.FLOAT
                val transition = first as Transition
                val currentState = transition.currentState()
                val composerImpl = composer as SlotComposer
                // fully visible when the state matches this content's key
                composerImpl.startGroup(-438678252)
                // Both alphas come from equals against third. A transition from third to another
                // key animates from 1 to 0, and one toward third animates from 0 to 1.
                val initialAlpha = if (currentState == third) 1.0f else 0.0f
                composerImpl.end(false)
                val initialValue: Float? = initialAlpha
                val targetState = transition.targetStateHolder.value
                composerImpl.startGroup(-438678252)
                val targetAlpha = if (targetState == third) 1.0f else 0.0f
                composerImpl.end(false)
                // The spec handed to animate comes from specFactory applied to the transition's
                // current segment, and the float converter maps the alpha values.
                val alpha = Transitions.animate(
                    transition, initialValue, targetAlpha,
                    specFactory.invoke(transition.segment(), composerImpl, 0) as TransitionSpec,
                    converter, composerImpl, 0
                )
                // The layer block captures the animated alpha and is rebuilt only on first
                // composition or when changed(alpha) is true.
                val changed = composerImpl.changed(alpha)
                var layerBlock = composerImpl.rememberedValue()
                if (changed || layerBlock === empty) {
                    layerBlock = AlphaLambda(alpha, 3)
                    composerImpl.updateRememberedValue(layerBlock)
                }
                val modifier = androidx.compose.ui.graphics.a_2.a(emptyModifier, layerBlock as Function1<*, *>)
                val boxPolicy = BoxPolicies.measurePolicy(Alignments.TOP_START, false)
                val keyHash = composerImpl.compoundKeyHash
                val locals = composerImpl.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(composerImpl, modifier)
                val factory = NodeSetters.CONSTRUCTOR
                // emits the box node
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                ComposeOps.setNodeValue(composerImpl, boxPolicy, NodeSetters.SET_MEASURE_POLICY)
                ComposeOps.setNodeValue(composerImpl, locals, NodeSetters.SET_LOCALS)
                val setKeyHash = NodeSetters.SET_KEY_HASH
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    KeyHashes.apply(keyHash, composerImpl, keyHash, setKeyHash)
                }
                ComposeOps.setNodeValue(composerImpl, materialized, NodeSetters.SET_MODIFIER)
                // The content runs inside the box node, before end(true) closes it, and receives
                // third, which is the same key the alpha comparisons use, together with changed
                // flags of 0.
                val changedFlags: Int? = 0
                (fourth as ComposableBlock).invoke(third, composerImpl, changedFlags)
                composerImpl.end(true)
                return Unit
            }
        }
    }
}
