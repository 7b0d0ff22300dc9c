package cast

/** The app's hold on the Cast framework (its castContext once Cast is set up): app.cast.CastDelegate. */
typealias CastManager = app.cast.CastDelegate
