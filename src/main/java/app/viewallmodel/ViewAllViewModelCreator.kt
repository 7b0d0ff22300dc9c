/*
 * Adapts the DI's view-all factory to ViewModelProvider.Factory: the route's page, title, query
 * and two type strings are held from construction and passed unchanged to factory.create each time
 * a view model is asked for.
 */
package app.viewallmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass
import app.di.ViewAllViewModelFactory
import app1001.common.domain.model.cms.Page

/** The factory the view-all route hands viewModel(...): the DI's factory with the route's decoded values. */
class ViewAllViewModelCreator(
    private val factory: ViewAllViewModelFactory,
    private val page: Page,
    private val title: String,
    private val query: String,
    private val viewAllType: String,
    private val containerTemplate: String,
) : ViewModelProvider.Factory {
    /**
     * modelClass and extras are not consulted, and the cast to T is unchecked under erasure, so
     * the result is whatever the factory builds.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T =
        factory.create(page, title, query, viewAllType, containerTemplate) as T
}
