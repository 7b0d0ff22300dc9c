package app.session

import app1001.common.domain.model.account.AuthTokenManager
import app1001.common.domain.model.isp.GracePeriodStatus

/** Once the user acts on a grace-period alert, that alert is not shown again for its status. */
class AuthStateManager(private val tokenManager: AuthTokenManager) {
    suspend fun handleGracePeriod(status: GracePeriodStatus?) {
        if (status != null) tokenManager.setShouldShowGracePeriodAlert(status.flagKey, false)
    }
}
