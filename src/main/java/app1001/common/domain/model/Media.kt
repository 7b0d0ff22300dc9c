package app1001.common.domain.model

import android.os.Parcelable

sealed class Media : Parcelable {
    abstract val asset: MediaAsset
    abstract val watchedPosition: Long

    /**
     * Default: a single item with no next or previous.
     */
    open fun hasNext(): Boolean = false
    open fun next(): Media? = null
    open fun previous(): Media? = null
}
