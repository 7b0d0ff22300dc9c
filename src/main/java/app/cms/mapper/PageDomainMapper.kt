package app.cms.mapper

import app1001.common.domain.model.cms.Page
import dto.PageDto

/** Maps a CMS page entry to the domain [Page]; its template key picks the [Page.Template]. */
class PageDomainMapper {
    fun map(page: PageDto): Page = Page(
        id = page.id,
        title = page.title,
        template = Page.Template.get(page.template),
        contentText = page.contentText,
    )
}
