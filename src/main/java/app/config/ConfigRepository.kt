package app.config

import local.LocalDataSource
import app.auth.AuthStateHolder

/** Where the continue-watching list comes from: who is signed in ([holder].store) and their watch history. */
class ConfigRepository(val holder: Holder) {
    class Holder(val store: AuthStateHolder, val history: LocalDataSource)
}
