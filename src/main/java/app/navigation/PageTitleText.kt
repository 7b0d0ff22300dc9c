/*
 * Shows a navigation entry's title as one small line, using a localized string instead for pages
 * with the MORE template.
 */
package app.navigation

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import app.R
import app1001.common.domain.model.cms.Page
import app.common.PageEntry

class PageTitleText(
    val item: PageEntry
):  @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val title = if(item.page.template == Page.Template.MORE) stringResource(R.string.navigation_more)
                    else item.title
        // Because softWrap is off and overflow is visible, a long title is drawn past its bounds
        // instead of being cut off or ellipsized.
        Text(
            text = title,
            fontSize = 10.sp,
            overflow = TextOverflow.Visible,
            softWrap = false,
            maxLines = 1,
        )
    }
}
