/*
 * Packs pager arguments into a Function2<Composer, Int, Unit> that renders
 * PagerContents.pagerContent when called.
 */
package movie.detail

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.pager.PagerContents
import com.google.accompanist.pager.PagerState
import java.util.ArrayList

class PagerContentLambda(private val pagerState: PagerState, private val modifier: Modifier,
private val items: ArrayList<Any>, private val changedFlags: Int) :Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The caller's changed value is ignored. The flags stored at construction, with bit 1 set,
        // go through updateChangedFlags instead.
        val updatedFlags = updateChangedFlags(changedFlags or 1)
        PagerContents.pagerContent(pagerState, modifier, items, composer, updatedFlags)
    }

}
