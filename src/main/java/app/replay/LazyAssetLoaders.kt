package app.replay

import android.content.Context

/** The web view tracker's loader ([ReplayStore]'s `lazyStorage`): the rrweb script asset (variant 0). */
internal fun LazyAssetLoader(context: Context): LazyAssetLoader = LazyAssetLoader(context, 0)
