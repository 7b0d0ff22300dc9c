package app.activation

import app1001.common.domain.model.cms.ApplicationStatus

/** The application status the startup routing reads. */
data class AppStatusHolder(val applicationStatus: ApplicationStatus)
