package app1001.common.domain.model

import kotlinx.parcelize.Parcelize

/** A trailer always plays from the start. */
@Parcelize
data class TrailerMedia(
    override val asset: Trailer,
    override val watchedPosition: Long = 0L,
) : Media()
