package app.data

import app1001.common.domain.model.account.AuthTokenManager

/** The "grace-period alert shown" flags, kept per status key in the user's token store. */
class GracePeriodAlertRepositoryImpl(val preferences: AuthTokenManager)
