package app.page.ui

import app1001.common.domain.model.AuthState
import app1001.common.domain.model.cms.Page
import continuation.Continuation
import coroutine.ContinuationImpl
import intrinsics.CoroutineSingletons
import kotlin.jvm.functions.Function2
import results.ResultKt
import runtime.MutableStateHolder
import scope.CoroutineScope

class EntitledPageUpdater(
    val page: Page,
    val authState: MutableStateHolder,
    val pageState: MutableStateHolder,
    completion: Continuation<Any?>?,
) : ContinuationImpl(2, completion), Function2<CoroutineScope, Continuation<Any?>?, Any?> {

    override fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Unit> {
        val auth = authState
        val state = pageState
        return EntitledPageUpdater(page, auth, state, completion)
    }

    /**
     * The body never suspends, so it runs at once and Unit is returned directly.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>?): Any? {
        val updater = create(p1, p2) as EntitledPageUpdater
        val unit = Unit
        updater.invokeSuspend(unit)
        return unit
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        // A failure passed in on resumption is rethrown before any state is touched.
        ResultKt.throwOnFailure(result)
        // The entitled page is swapped in only when the user is logged in and one exists.
        // Otherwise pageState keeps its current value.
        if ((authState.value as AuthState).isLoggedIn) {
            val source = page
            if (source.entitledPage != null) {
                val entitledPage = source.entitledPage!!
                // Copies only these six fields. Any other Page fields are left to the
                // constructor's defaults.
                val page = Page(
                    entitledPage.id,
                    entitledPage.title,
                    entitledPage.template,
                    entitledPage.contentText,
                    containerList = entitledPage.containerList,
                    colorsMap = entitledPage.colorsMap
                )
                pageState.value = page
            }
        }
        return Unit
    }
}
