package app.bottomnavigation

import app.cms.data.CmsRepository
import app1001.common.domain.model.cms.TopNavigationMenu
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import sdk.Session2

/** The bottom bar's menu entries, from the CMS main menu the control metadata names. */
class BottomNavigationRepository(private val cmsRepository: CmsRepository, private val ioDispatcher: CoroutineDispatcher) {
    val items = MutableStateFlow<List<TopNavigationMenu>>(emptyList())

    suspend fun load() {
        withContext(ioDispatcher) {
            cmsRepository.fetchSettings().onSuccess { items.value = cmsRepository.loadTopNavigationMenus(it, Session2()) }
        }
    }
}
