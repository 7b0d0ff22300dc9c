/*
 * Updates the image resizer URL only when the auth state is logged in.
 */
package app.activation

suspend fun checkLoggedInThenRun(viewModel: MainViewModel) {
  if (viewModel.authState.value.isLoggedIn()) {
    viewModel.updateImageResizerUrl()
  }
}
