/*
 * Passes a new AppLaunchTrack builder to the view model's app launch logger.
 */
package app.activation

suspend fun appLaunchFirstLog(viewModel: MainViewModel) {
  viewModel.appLaunchLogger.logAppLaunchIfFirst(AppLaunchTrack(viewModel))
}
