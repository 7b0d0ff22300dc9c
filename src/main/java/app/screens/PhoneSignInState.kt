package app.screens

import androidx.compose.runtime.MutableState

/** A flag of the app's graph that the phone sign-in sets: the user signed in, the account dialog shown. */
typealias PhoneSignInState = MutableState<Boolean>
