/*
 * Runs as a coroutine body that swaps the page held in a shared state holder for a copy built from
 * that page's entitled variant, but only while the auth state reports a logged-in user. invoke
 * builds a fresh instance through create and runs invokeSuspend at once with Unit, and nothing in
 * it suspends.
 */
package app.page.ui

import app1001.common.domain.model.AuthState
import app1001.common.domain.model.cms.Page
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import runtime.MutableStateHolder
import kotlinx.coroutines.CoroutineScope

class EntitledPageUpdater(
    val page: Page,
    val authState: MutableStateHolder,
    val pageState: MutableStateHolder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {

    fun create(value: Any?, completion: Continuation<Any?>?): EntitledPageUpdater {
        val auth = authState
        val state = pageState
        return EntitledPageUpdater(page, auth, state, completion)
    }

    override suspend fun invoke(p1: CoroutineScope) {
        val updater = create(p1, null)
        val unit = Unit
        updater.invokeSuspend(unit)
    }

    fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        (result as? Result<*>)?.getOrThrow()
        // The cast assumes authState holds an AuthState. When the user is logged out or
        // entitledPage is null, pageState is left as it was.
        if ((authState.value as AuthState).isLoggedIn()) {
            val source = page
            if (source.entitledPage != null) {
                val entitledPage = source.entitledPage!!
                // Only the id, title, template, content text, container list and colors map are
                // carried over. Any other Page field gets its constructor default.
                val page = Page(
                    entitledPage.id,
                    entitledPage.title,
                    entitledPage.template,
                    entitledPage.contentText,
                    containerList = entitledPage.containerList,
                    colorsMap = entitledPage.colorsMap
                )
                // Writing the holder is the only output, and whoever reads pageState sees the
                // entitled page from then on.
                pageState.value = page
            }
        }
        return Unit
    }
}
