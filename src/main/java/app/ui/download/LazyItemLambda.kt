/*
 * Draws one item of a lazy list by index, with switchId choosing among three bodies. Each body
 * casts p1 to the item scope, p2 to the index, p3 to the composer and p4 to the flags. It then
 * folds the results of the scope and index checks into the flags. It calls N when the masked flags
 * equal 146 and A returns true. Otherwise it takes items[index] and draws it between a T call with
 * a fixed number and r(false). The four constructor values are stored untyped and cast per branch,
 * so constructors and branches must agree on what sits in each slot.
 */
package app.ui.download

import K.D0_2
import P.a1_2
import W.A
import W.N
import W.T
import W.d
import W.f
import W.p_2
import W.r
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.di.EpisodeActions
import app.episodes.SwitchFunction
import app.ui.assetgrid.GridLambda
import app.ui.assets.AssetClassifier
import app.ui.chips.ChipRenderer
import app.ui.messages.MessageContent
import app.ui.sections.SectionContent
import app1001.common.domain.model.download.DownloadItemEpisode
import kotlin.jvm.internal.Lambda

/** Several lazy list item lambdas merged into one class; [switchId] selects the body. */
class LazyItemLambda private constructor(
    private val switchId: Int,
    private val items: List<*>?,
    private val content: Any?,
    private val renderer: Function<*>?,
    private val extraContent: Any?
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Builds branch 1. onClick is stored as content and onItemClick as renderer, and branch 1
     * passes both into a1_2. state goes to extraContent for D0_2.
     */
    constructor(
        items: List<*>?,
        onClick: Function2<*, *, *>?,
        onItemClick: Function1<*, *>?,
        state: d1.k_2?
    ) : this(1, items, onClick, onItemClick, state)

    /**
     * renderer comes before content in the parameter list, but the primary constructor stores them
     * by name, so callers must pass the renderer second.
     */
    constructor(
        items: List<*>?,
        renderer: Function<*>?,
        content: Any?,
        extraContent: Function<*>?,
        switchId: Int
    ) : this(switchId, items, content, renderer, extraContent)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (switchId) {
            0 -> {
                val scope = p1 as LazyItemScope?
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer?
                val flags = (p4 as Number).toInt()
                // Bit 2 or 4 comes from composer.f(scope) only when neither bit is already set in
                // flags, so a caller that supplies either bit skips the scope check.
                val changed = if ((flags and 6) == 0) {
                    (if ((composer as p_2).f(scope)) 4 else 2) or flags
                } else {
                    flags
                }
                // Skip when neither the scope nor the index changed.
                if (((if ((flags and 0x30) == 0) changed or (if ((composer as p_2).d(index)) 32 else 16) else changed) and 0x93) == 146 &&
                    (composer as p_2).A()
                ) {
                    // Mask 0x93 keeps bits 1, 2, 16 and 128. With flags 128 and both checks false,
                    // 128 or 2 or 16 gives 146 and meets the test. Flags 0 gives 18 and always
                    // draws.
                    composer.N()
                } else {
                    // items must not be null and index must be in range. The element may be null
                    // but must otherwise be a DownloadItemEpisode.
                    val item = items!![index] as DownloadItemEpisode?
                    val composerImpl = composer as p_2
                    composerImpl.T(-1023085369)

                    // The SwitchFunction captures the episode actions and this item and is passed
                    // as the fourth argument to EpisodeItem.
                    val onDelete = SwitchFunction(4, extraContent as EpisodeActions?, item)
                    // Or-ing 0x30 sets bits 16 and 32 on top of whatever $stable holds.
                    val itemFlags = DownloadItemEpisode.`$stable` or 0x30

                    AssetClassifier.EpisodeItem(
                        item,
                        100,
                        renderer as Function1<*, *>?,
                        onDelete,
                        content as Function1<*, *>?,
                        composerImpl,
                        itemFlags
                    )
                    // r(false) follows the T call on the same path, so every drawing call makes
                    // both, in that order.
                    composerImpl.r(false)
                }
                return Unit
            }
            1 -> {
                val scope = p1 as LazyItemScope?
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer?
                val flags = (p4 as Number).toInt()
                val changed = if ((flags and 6) == 0) {
                    (if ((composer as p_2).f(scope)) 4 else 2) or flags
                } else {
                    flags
                }
                if (((if ((flags and 0x30) == 0) changed or (if ((composer as p_2).d(index)) 32 else 16) else changed) and 0x93) == 146 &&
                    (composer as p_2).A()
                ) {
                    composer.N()
                } else {
                    // Branch 1 casts the element to SectionContent and needs the same non-null
                    // items and in-range index.
                    val item = items!![index] as SectionContent?
                    val composerImpl = composer as p_2
                    composerImpl.T(-865988788)

                    val modifier = i0.o_2.a
                    // a1_2 receives both click callbacks with the item and its index. The sixth
                    // argument is built by e0.b_2.c from a D0_2 holding the item and the state.
                    AssetClassifier.ClickableItem(
                        a1_2(content as Function2<*, *, *>?, item, index, renderer as Function1<*, *>?, 1),
                        modifier,
                        false,
                        null,
                        null,
                        e0.b_2.c(
                            1200234047, composerImpl,
                            D0_2(4, item, extraContent as d1.k_2?)
                        ),
                        composerImpl,
                        196656
                    )
                    composerImpl.r(false)
                }
                return Unit
            }
            else -> {
                val scope = p1 as LazyItemScope?
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer?
                val flags = (p4 as Number).toInt()
                var changed = if ((flags and 6) == 0) {
                    (if ((composer as p_2).f(scope)) 4 else 2) or flags
                } else {
                    flags
                }
                // The index bit is added only when the caller set neither 16 nor 32, the same rule
                // the other branches apply inline.
                if ((flags and 0x30) == 0) {
                    changed = changed or (if ((composer as p_2).d(index)) 32 else 16)
                }
                if ((changed and 0x93) == 146 && (composer as p_2).A()) {
                    composer.N()
                } else {
                    // items must be an ArrayList here, not just any List; another List type throws
                    // ClassCastException.
                    val item = (items as ArrayList<*>)[index]
                    val composerImpl = composer as p_2
                    composerImpl.T(-1860340876)

                    // renderer must be a GridLambda. The last argument keeps bits 2 to 64 of
                    // changed, shifts right by 3 and keeps bits 2 to 8: changed 146 gives 18, then
                    // 2, then 2.
                    val tag = (renderer as GridLambda).invoke(index, item, composerImpl, ((changed and 0x7e) shr 3) and 0xe) as String?
                    val selected = content

                    // An Int content is treated as the selected index and any other value as the
                    // selected element, so content 2 selects index 2, and a non-Int content is
                    // compared to the element with equals. The tag for index 4 is
                    // content_type_tab_4.
                    MessageContent.TabItem(
                        tag,
                        if (selected is Int) selected == index else selected == item,
                        null,
                        "content_type_tab_$index",
                        ChipRenderer(extraContent as Function2<*, *, *>?, index, 3, item),
                        composerImpl,
                        0
                    )
                    composerImpl.r(false)
                }
                return Unit
            }
        }
    }
}
