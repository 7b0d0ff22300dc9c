package cast

import com.google.android.gms.cast.framework.CastContext

/** The app's hold on the Cast framework: its [castContext] once Cast is set up (null before). */
class CastManager(var castContext: CastContext? = null)
