package app.download.ui

import androidx.compose.runtime.Composer

/** The loader dialog's content: the progress indicator. */
object LoaderDialogContent {
    @JvmField
    val content: (Composer, Int) -> Unit = DownloadComposables.progressContent
}
