package actions

/** The downloads screen's inputs: its title, back, the way to the titles and the downloads' view model. */
class DownloadActions(
    @JvmField val title: String?, @JvmField val onBack: () -> Unit, @JvmField val onBrowse: () -> Unit,
    @JvmField val viewModel: downloads.DownloadViewModel,
)
