package app.domain

import android.content.Context

/** Holds the application context the install checks read. */
class ApplicationStaticFilesInitializerUseCase(val context: Context)
