/*
 * One restart lambda class serves many composables. Each instance stores a kind, two arguments
 * (target and content), a changed mask and, for kind 9 only, a section state. invoke switches on
 * kind, casts the stored arguments back to the types that composable takes, and calls it again
 * with the given composer. Most branches pass updateChangedFlags(changed or 1), which sets the
 * lowest bit of the stored mask first. Only kinds 2 and 19 read the incoming flags, and only to
 * decide whether to skip. Kind 19 also builds its whole layout inline instead of delegating.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class, androidx.compose.runtime.InternalComposeApi::class, androidx.compose.runtime.ExperimentalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.ui.compose

import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.lazy.layout.Item
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.material.LocalTypography
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Text
import androidx.compose.material.Typography
import androidx.compose.material.h
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.ProvideAndroidCompositionLocals
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.LayoutDirection
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app1001.common.domain.model.Episode
import app1001.common.domain.model.subscription.Subscription
import billing.renderSubscription
import dialogs.ConfirmDialog
import episodes.EpisodeCard
import events.OfferActions
import intents.IntentHandler
import kotlin.jvm.internal.Lambda
import launch.LaunchState
import menu.MoreNavItem
import model.OfferState
import navigation.Navigator
import navitems.NavItem
import offers.SubscriptionActions
import pages.PageState
import playback.PlayerState
import player.PlayerTopBar
import prompts.DialogPrompt
import sections.BorderSection
import sections.SectionContainer
import splash.SplashContent
import style.SectionStyle
import widgets.SelectionList
import widgets.TextBlock
import w.a

// Restart block shared by several composables; [kind] selects which one is re-invoked
// with the stored arguments.
internal class ComposeLambda : Lambda<Unit>, Function2<Composer, Int, Unit> {
  /**
   * Chooses the invoke branch. Kinds 2, 9, 19 and 29 are fixed by their constructors, and the
   * others come from the caller. Any value outside 0–28 (29 included) falls to the else branch.
   */
  private val kind: Int
  /**
   * First stored argument. Its type depends on kind and is recovered by a cast in invoke.
   */
  private val target: Any?
  private val changed: Int
  /**
   * Second stored argument, also cast per kind. For kind 2 it holds the item key.
   */
  private val content: Any?
  /**
   * The border section's state (kind 9), handed back on restart.
   */
  private var sectionState: P.r2_2? = null

  /**
   * The item index is stored in the changed slot. Branch 2 therefore passes changed as the index
   * rather than as flags, for example index 4 becomes Item(4, key, ...).
   */
  constructor(index: Int, itemProvider: LazyLayoutItemProvider, key: Any?) : super(2) {
    kind = 2
    target = itemProvider
    changed = index
    content = key
  }

  /**
   * The restart passes state, modifier and sectionContent back as they were given.
   */
  constructor(state: P.r2_2?, modifier: Modifier, sectionContent: Function3<*, *, *, *>, changed: Int) : super(2) {
    kind = 9
    sectionState = state
    target = modifier
    content = sectionContent
    this.changed = changed
  }

  /**
   * The lambda goes into content and target into target. This matches the branches that cast
   * content to ComposableLambda.
   */
  constructor(lambda: ComposableLambda, target: Any?, changed: Int, kind: Int) : super(2) {
    this.kind = kind
    content = lambda
    this.target = target
    this.changed = changed
  }

  /**
   * Only scope (as target) and text (as content) are kept for the kind 19 layout.
   */
  constructor(scope: ConstraintLayoutScope, onHelpersChanged: Function0<*>, text: String, changed: Int) : super(2) {
    kind = 19
    target = scope
    content = text
    this.changed = changed
  }

  /**
   * The argument order here is target, changed, kind, content, which differs from the lambda
   * constructor above.
   */
  constructor(target: Any?, changed: Int, kind: Int, content: Any?) : super(2) {
    this.kind = kind
    this.target = target
    this.content = content
    this.changed = changed
  }

  /**
   * Kind 29 has no case of its own and is served by the else branch, which calls x.d0_2.a with
   * both Function0 values.
   */
  constructor(first: Function0<*>, second: Function0<*>, changed: Int) : super(2) {
    kind = 29
    target = first
    content = second
    this.changed = changed
  }

  /**
   * flags is the mask for this call. It is consulted only by kinds 2 and 19, and every other
   * branch relies on the stored changed mask.
   */
  override fun invoke(composer: Composer, flags: Int) {
    when (kind) {
      0 -> ThemeColors(target as ThemeColorsState, content as ComposableLambda, composer, updateChangedFlags(changed or 1))
      1 -> AppTypography.applyTypography(target as TypographyState, content as ComposableLambda, composer, updateChangedFlags(changed or 1))
      2 -> {
        // Skips when the low two bits equal 2, for example flags 6 gives 6 and 3 = 2, and the
        // composer allows skipping.
        if ((flags and 3) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          (target as LazyLayoutItemProvider).Item(changed, content as Any, composer, 0)
        }
      }
      3 -> ProvideAndroidCompositionLocals(target as AndroidComposeView, content as ComposableLambda, composer, updateChangedFlags(changed or 1))
      4 -> K.e_2.a(target as Q0.f_2, content as List<*>, composer, updateChangedFlags(changed or 1))
      5 -> K.a0_2.d(target as O.J_2, content as ComposableLambda, composer, updateChangedFlags(changed or 1))
      6 -> EpisodeCard(target as Episode, content as C.x_2, composer, updateChangedFlags(changed or 1))
      7 -> SubscriptionActions(target as OfferState, content as OfferActions, composer, updateChangedFlags(changed or 1))
      8 -> P.h_2.a(content as ComposableLambda, target as ComposableLambda, composer, updateChangedFlags(changed or 1))
      9 -> BorderSection(sectionState, target as Modifier, content as Function3<*, *, *, *>, composer, updateChangedFlags(changed or 1))
      10 -> ProvideTextStyle(target as TextStyle, content as Function2<*, *, *>, composer, updateChangedFlags(changed or 1))
      11 -> ConfirmDialog(target as Function0<*>, content as DialogPrompt, composer, updateChangedFlags(changed or 1))
      12 -> {
        // Copying gives the provider its own array on each restart, so the stored array itself is
        // never the one passed in.
        val values = target as Array<ProvidedValue<*>>
        val copiedValues = values.copyOf()
        CompositionLocalProvider(copiedValues, content as Function2<*, *, *>, composer, updateChangedFlags(changed or 1))
      }
      13 -> CompositionLocalProvider(target as ProvidedValue<*>, content as Function2<*, *, *>, composer, updateChangedFlags(changed or 1))
      14 -> SplashContent(target as Function0<*>, content as LaunchState, composer, updateChangedFlags(changed or 1))
      // Invokes the stored lambda with target as its single argument. Here the lowest bit is set
      // after updateChangedFlags rather than before.
      15 -> (content as ComposableLambda).invoke(target, composer, updateChangedFlags(changed) or 1)
      16 -> PlayerTopBar(target as PlayerState, content as Modifier, composer, updateChangedFlags(changed or 1))
      17 -> SectionContainer(target as SectionStyle, content as ComposableLambda, composer, updateChangedFlags(changed or 1))
      18 -> TextBlock(target as String, content as Function0<*>, composer, updateChangedFlags(changed or 1))
      19 -> {
        // Skips when flags and 0b1011 equals 2. For example flags 6 gives 2 and skips if the
        // composer is skipping, while flags 3 gives 3 and recomposes.
        if (((flags and 0xb) xor 2) == 0 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          // Text column constrained next to a layout-direction aware image.
          val scope = target as ConstraintLayoutScope
          // Resetting the scope first makes createRefs start over on every pass, so the two refs
          // stay stable across recompositions.
          scope.reset()
          // Group around the whole layout body, closed near the end of this branch.
          composer.startReplaceableGroup(213326493)
          val (textRef, iconRef) = scope.createRefs()
          composer.startReplaceableGroup(-1794227948)
          val iconRefChanged = composer.changed(iconRef)
          var rememberedBlock = composer.rememberedValue()
          // The constrain block is rebuilt only when iconRef changed or nothing is stored yet
          // (Composer.Empty). Otherwise the remembered block is reused.
          if (iconRefChanged || rememberedBlock == Composer.Empty) {
            val block: ConstrainScope.() -> Unit = {
              start.linkTo(parent.start)
              end.linkTo(iconRef.start)
            }
            rememberedBlock = block
            composer.updateRememberedValue(block)
          }
          val textBlock = rememberedBlock as ConstrainScope.() -> Unit
          composer.endReplaceableGroup()
          val columnModifier = with(scope) { Modifier.constrainAs(textRef, textBlock) }
          // Top arrangement with start alignment stacks the two texts vertically, aligned to the
          // start edge.
          val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
          val compositeKeyHash = composer.compoundKeyHash
          val localMap = composer.currentCompositionLocalMap
          val modifier = composer.materializeModifier(columnModifier)
          val factory = ComposeUiNode.Constructor
          // Emits the column node by hand. A new node is created while inserting, and the existing
          // one is reused on recomposition.
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(factory)
          } else {
            composer.useNode()
          }
          Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
          Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
          val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
          // The key hash is written only on insert or when it differs from the remembered one,
          // which avoids a redundant apply on each pass.
          if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            composer.updateRememberedValue(compositeKeyHash)
            composer.apply(compositeKeyHash, setCompositeKeyHash)
          }
          Updater<ComposeUiNode>(composer).set(modifier, ComposeUiNode.SetModifier)
          // The first line is a string resource drawn with the current typography's h style.
          val title = stringResource(2131952183, composer, 0)
          val typographyLocal = LocalTypography
          Text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            (composer.consume(typographyLocal) as Typography).h, composer, 0, 0, 65534)
          val textStyle = (composer.consume(typographyLocal) as Typography).h
          // Keeps bits 1–3 of the stored mask, for example 0x1f becomes 0xe, as the flags for
          // Text's first argument, the content string.
          val textChanged = changed and 0xe
          Text(content as String, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
            composer, textChanged, 0, 65534)
          // Closing the column here makes the image a sibling inside the ConstraintLayout, placed
          // at the parent's top end.
          composer.endNode()
          val iconModifier = with(scope) {
            Modifier.constrainAs(iconRef) {
              end.linkTo(parent.end)
              top.linkTo(parent.top)
            }
          }
          // Picks one of two drawables by layout direction: the first for Ltr, the second
          // otherwise.
          Image(painterResource(if (composer.consume(LocalLayoutDirection) == LayoutDirection.Ltr) 2131230878 else 2131230877, composer, 0), null,
            iconModifier, null, null, 0.0f, null, composer, 56, 120)
          // Closes the group opened before createRefs.
          composer.endReplaceableGroup()
        }
      }
      // Unlike the neighbouring branches, this one passes changed or 1 without updateChangedFlags.
      20 -> SelectionList(target as g0.o_2, content as Collection<*>, composer, changed or 1)
      21 -> IntentHandler(target as Intent, content as Navigator, composer, updateChangedFlags(changed or 1))
      22 -> renderSubscription(target as Subscription, content as String, composer, updateChangedFlags(changed or 1))
      23 -> MoreNavItem(target as NavItem, content as Function1<*, *>, composer, updateChangedFlags(changed or 1))
      // content is handed to the call uncast.
      24 -> (target as w.l0_2).a(content, composer, updateChangedFlags(changed or 1))
      25 -> x.x_2.a(target as Modifier, content as Function1<*, *>, composer, updateChangedFlags(changed or 1))
      26 -> x.x_2.h(target as PageState, content as Function0<*>, composer, updateChangedFlags(changed or 1))
      27 -> (target as y.h_2).a(content as y.b_2, composer, updateChangedFlags(changed or 1))
      // Last numbered kind. Anything beyond it, including kind 29, reaches the else call below.
      28 -> x.s_2.b(target as Modifier, content as String, composer, updateChangedFlags(changed or 1))
      else -> x.d0_2.a(target as Function0<*>, content as Function0<*>, composer, updateChangedFlags(changed or 1))
    }
  }
}
