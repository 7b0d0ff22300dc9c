/*
 * Names the two kinds of show and maps each to and from a lowercase text label.
 */
package app1001.common.domain.model

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@kotlinx.serialization.Serializable
@Parcelize
enum class ShowSubType: Serializable, Parcelable{
    TV_SHOW, SERIES;

    companion object {
        fun encodeSubtype(showSubType: ShowSubType): String =
            when(showSubType) {
                TV_SHOW -> "tv show"
                SERIES -> "series"
            }

        /**
         * Matching ignores case, and any unknown string falls back to SERIES, so
         * getSubtype(encodeSubtype(x)) returns x for both values.
         */
        fun getSubtype(stringSubtype: String): ShowSubType =
            when(stringSubtype.lowercase()) {
                "tv show" -> TV_SHOW
                "series" -> SERIES
                else -> SERIES
            }
    }
}
