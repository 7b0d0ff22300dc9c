package app.playback

import com.google.accompanist.pager.PagerState

/**
 * A no-argument lambda for a snapshot flow over pager state; [kind] picks what it reads.
 * Kind 8 reads the [PagerState]'s current page.
 */
class PagerFlowFactory(val target: Any?, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        8 -> (target as PagerState).currentPage
        else -> throw IllegalStateException("PagerFlowFactory kind $kind")
    }
}
