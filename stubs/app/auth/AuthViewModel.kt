// Bridge: the name the sign-in composables' restart lambdas (ComposeContentLambda) give the sign-in
// view model: the project's auth.AuthViewModel.
package app.auth

typealias AuthViewModel = auth.AuthViewModel
