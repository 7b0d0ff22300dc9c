package mobile.ui.snackbar

import androidx.compose.material3.SnackbarHostState

/** A screen's snackbar: the host whose state shows the messages. */
class SnackbarHandler(val host: Host = Host()) {
    class Host(val hostState: SnackbarHostState = SnackbarHostState())
}
