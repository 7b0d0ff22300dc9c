package app.di

import app.viewallmodel.ViewAllViewModel
import app1001.common.domain.model.cms.Page

/** Makes the view-all list's view model for a page and the route's title, query, list type and template. */
fun interface ViewAllViewModelFactory {
    fun create(page: Page, title: String, query: String, viewAllType: String, containerTemplate: String): ViewAllViewModel
}
