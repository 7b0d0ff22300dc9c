package app.content.flows

import app1001.common.domain.model.Channel
import app1001.common.domain.model.Program
import app1001.common.domain.model.Show
import java.time.Instant
import java.util.TimeZone
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.ContentRepository

/** Shows (with their seasons) and channels of the catalog, as flows for the detail screens. */
class ChannelRepository(val contentRepository: ContentRepository) {
    /** The show under [showId] with its seasons, or the catalog's failure. */
    fun observeShow(showId: String): Flow<Result<Show>> = flow { emit(contentRepository.getShow(showId)) }

    /** The live channel under [channelId], or the catalog's failure. */
    suspend fun fetchChannelInfo(channelId: String): Result<Channel> = contentRepository.getChannel(channelId)

    /**
     * The programmes of [channel] that air in [startMillis, endMillis), in air order, each with
     * its real start and end: the channel's daily schedule laid on each day of the window in
     * [timeZone].
     */
    suspend fun fetchChannelWindow(channel: Channel, startMillis: Long, endMillis: Long, timeZone: TimeZone): Result<List<Program>> =
        contentRepository.getChannelSchedule(channel).map { daily ->
            val zone = timeZone.toZoneId()
            val firstDay = Instant.ofEpochMilli(startMillis).atZone(zone).toLocalDate().minusDays(1)
            val lastDay = Instant.ofEpochMilli(endMillis).atZone(zone).toLocalDate()
            generateSequence(firstDay) { it.plusDays(1) }.takeWhile { !it.isAfter(lastDay) }
                .flatMap { day ->
                    val midnight = day.atStartOfDay(zone).toInstant().toEpochMilli()
                    daily.asSequence().map { it.copy(startTime = midnight + it.startTime, endTime = midnight + it.endTime) }
                }
                .filter { it.startTime < endMillis && it.endTime > startMillis }
                .sortedBy { it.startTime }
                .toList()
        }
}
