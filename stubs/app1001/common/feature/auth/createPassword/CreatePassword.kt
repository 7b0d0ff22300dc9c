// Bridge: the create-password screen's view model and state under the names the screen's
// composables (app/player/ui/PlayerUtils.kt's createPasswordScreen) give them: the tree's
// PasswordConfirmViewModel and PasswordConfirmState.
package app1001.common.feature.auth.createPassword

typealias CreatePasswordViewModel = confirm.PasswordConfirmViewModel
typealias CreatePasswordViewState = confirm.PasswordConfirmState
