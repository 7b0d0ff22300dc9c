/*
 * Turns player and bandwidth callbacks into updates of the view model's state flow and into
 * analytics posts. Each instance is bound to one eventType at construction, and processEvent
 * branches on that number, not on the event's own type. Many branches copy values into
 * _playerState through update. Others post AnalyticsTrackAction or EventForwardRunnable to
 * analyticsQueue, or start or cancel the shared contentJob that runs NextMediaUpdateAction on
 * uiScope. Branches 3 and 10 launch that job and branches 20 and 21 cancel and clear it, so after
 * a clear, branch 3 can start a fresh countdown.
 */
package app.playback

import app.ads.AdsManagerState
import app.analytics.analyticsQueue
import app.navigation.Completed
import app.navigation.PlaybackErrorType
import app.tasks.EventForwardRunnable
import com.brightcove.player.event.Event
import com.brightcove.player.event.EventListener
import com.google.ads.interactivemedia.v3.api.AdError
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.android.exoplayer2.source.BehindLiveWindowException
import com.google.android.exoplayer2.upstream.BandwidthMeter
import com.google.android.exoplayer2.upstream.HttpDataSource
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.Locale
import kotlin.math.ceil

/** Handles one kind of player event, selected by [eventType]. */
class PlayerEventListener(val playerModel: VideoPlayerViewModel, val eventType: Int) :
    BandwidthMeter.EventListener, EventListener {
    /**
     * Each sample overwrites both entries, so analyticsParams only ever holds the latest elapsed
     * time and bitrate, stored as strings.
     */
    override fun onBandwidthSample(elapsedMs: Int, bytes: Long, bitrate: Long) {
        playerModel.analyticsParams["position"] = elapsedMs.toString()
        playerModel.analyticsParams["bitrate"] = bitrate.toString()
    }

    override fun processEvent(event: Event) {
        when (eventType) {
            1 -> {
                // The cast below throws if the property is missing or is not a Long, and the event
                // is then not handled.
                val position = event.getProperty("playheadPositionLong")
                playerModel._playerState.update {
                    it.copy(playerPosition = (position as Long).toInt())
                }
            }

            2 -> playerModel._playerState.update {
                it.copy(isAdRunning = false, isInAdBreak = false)
            }

            3 -> {
                val positionMs = event.getLongProperty("playheadPositionLong")
                val state = playerModel.playerStateHolder().value

                // Trailers and live content get no skip-intro or next-episode overlay, so state is
                // left unchanged for them.
                if (state.isTrailer || state.isLiveContent) return

                // Both windows are inclusive at each end. With introStartTimeMs 60000 and an
                // interval of 10000, positions 60000 through 70000 show the intro button.
                val isIntroVisible =
                    state.introStartTimeMs <= positionMs &&
                        positionMs <= playerModel.skipIntroDisplayIntervalMs +
                        state.introStartTimeMs

                val isCreditsVisible =
                    state.creditStartTimeMs <= positionMs &&
                        positionMs <= playerModel.skipNextCountdownMs + state.creditStartTimeMs

                // This is the time left until the credits window closes, and it drives both the
                // on-screen countdown and the delay given to NextMediaUpdateAction.
                val remainingMs = (playerModel.skipNextCountdownMs + state.creditStartTimeMs) -
                    positionMs

                // Rounding up keeps the shown count from reaching zero early. For example, 6500 ms
                // left shows 7, and -500 ms gives ceil(-0.5), which shows 0.
                val remainingSec = ceil(remainingMs / 1_000.0).toInt()

                val hasNext = state.isAutoPlayNext && state.media?.hasNext() == true

                playerModel._playerState.update {
                    it.copy(
                        isIntroVisible = isIntroVisible,
                        isCreditsVisible = isCreditsVisible && hasNext,
                        creditsCountdown = remainingSec
                    )
                }

                if (state.isAutoPlayNext && isCreditsVisible) {
                    // The job starts only when none exists, so the progress events that keep
                    // arriving during the credits window don't restart the countdown.
                    if (playerModel.contentJob == null) {
                        playerModel.contentJob?.cancel()
                        playerModel.contentJob = playerModel.uiScope.launch(
                            block = NextMediaUpdateAction(remainingMs, playerModel)
                        )
                    }
                }
            }

            4 -> playerModel._playerState.update {
                it.copy(isAdRunning = false, isInAdBreak = false)
            }

            5 -> playerModel._playerState.update {
                it.copy(isAdRunning = true, isInAdBreak = false)
            }

            6 -> playerModel._playerState.update {
                it.copy(isAdRunning = true, isInAdBreak = true)
            }

            7 -> playerModel._playerState.update {
                it.copy(isBuffering = true)
            }

            8 -> playerModel._playerState.update {
                it.copy(isBuffering = false)
            }

            9 -> runCatching {
                // A missing, non-list or empty value yields an empty caption list. Each tag is
                // turned into a display name in the device's default locale.
                val tracks = (event.properties["languages"] as? List<String>)
                    ?.takeIf { it.isNotEmpty() }
                    ?.map(Locale::forLanguageTag)
                    ?.map(Locale::getDisplayLanguage) ?: emptyList()
                playerModel._playerState.update {
                    it.copy(closedCaptions = tracks)
                }
            }.onFailure {
                Timber.tag("BrightcoveController")
                    .d(it, "Wrong type of TRACKS in SubtitleTracks event ${it.message}")
            }

            10 -> {
                analyticsQueue().post(AnalyticsTrackAction(playerModel, 10))
                val playerState = playerModel.playerStateHolder().value
                // Playback finishes here when autoplay is off or there is no next item. Otherwise
                // any pending countdown is replaced by a job with zero delay.
                if (!playerState.isAutoPlayNext || playerState.media?.hasNext() != true) {
                    playerModel.onPlaybackCompleted(Completed)
                } else {
                    playerModel.contentJob?.cancel()
                    playerModel.contentJob = playerModel.uiScope.launch(
                        block = NextMediaUpdateAction(0L, playerModel)
                    )
                }
            }

            11 -> runCatching {
                val tracks: List<String>? =
                    (event.properties["tracks"] as? List<String?>)?.filterNotNull()
                        ?.filterNot { it == "null" }
                // An absent or non-string track becomes "", which selects index 0 below.
                val selectedAudioTrack = event.properties["track"] as? String ?: ""
                playerModel._playerState.update {
                    it.copy(
                        audioTracks = tracks?.takeIf { it.isNotEmpty() }
                            ?.map(Locale::forLanguageTag)?.map(
                                Locale::getDisplayLanguage
                            ) ?: emptyList(),
                        languages = tracks ?: emptyList(),
                        selectedAudioTrigIndex = if (tracks?.isNotEmpty() == true &&
                            selectedAudioTrack.isNotEmpty()
                        ) {
                            // indexOf returns -1 when the selected track is not in the filtered
                            // list.
                            tracks.indexOf(selectedAudioTrack)
                        } else {
                            0
                        }
                    )
                }
            }.onFailure { Timber.d(it) }

            12 -> analyticsQueue().post(AnalyticsTrackAction(playerModel, 11))

            13 -> analyticsQueue().post(AnalyticsTrackAction(playerModel, 0))

            14 -> analyticsQueue().post(AnalyticsTrackAction(playerModel, 1))

            15 -> {
                playerModel.onPlaybackEvent(event)
                analyticsQueue().post(AnalyticsTrackAction(playerModel, 2))
                analyticsQueue().post(AnalyticsTrackAction(playerModel, 3))
            }

            16 -> {
                playerModel.onPlaybackEvent(event)
                analyticsQueue().post(AnalyticsTrackAction(playerModel, 4))
            }

            17 -> {
                playerModel.onPlaybackEvent(event)
                analyticsQueue().post(AnalyticsTrackAction(playerModel, 5))
                analyticsQueue().post(AnalyticsTrackAction(playerModel, 6))
            }

            18 -> {
                playerModel.onPlaybackEvent(event)
                analyticsQueue().post(AnalyticsTrackAction(playerModel, 7))
            }

            19 -> {
                playerModel.onPlaybackEvent(event)
                analyticsQueue().post(AnalyticsTrackAction(playerModel, 8))
            }

            20 -> {
                playerModel.contentJob?.cancel()
                playerModel.contentJob = null
            }

            21 -> {
                playerModel.contentJob?.cancel()
                playerModel.contentJob = null
                analyticsQueue().post(AnalyticsTrackAction(playerModel, 9))
            }

            22 -> {
                // A missing or non-Exception error becomes a bare Exception. It is not an AdError,
                // so it takes the non-HTTP path and maps to AdPlayback or Default.
                val playerException = event.properties["error"] as? Exception ?: Exception()
                // Ad errors skip navigation, so playback is not interrupted by an ad failure, but
                // they are still forwarded below.
                if (playerException !is AdError) {
                    Timber.e(playerException, "Error in player: ${playerException.message}")
                    val isLive = playerModel.playerStateHolder().value.isLiveContent
                    // Ad playback is inferred from the connection state holding an
                    // AdsManagerState.
                    val isAdPlayback =
                        playerModel.connectionState.value is AdsManagerState
                    playerModel.updateNavigation(
                        when (playerException) {
                            is HttpDataSource.HttpDataSourceException -> {
                                // HTTP failures map to AdNetwork only during live playback with
                                // ads. For example, a VOD HTTP error goes to Default even during
                                // an ad.
                                if (isLive && isAdPlayback) {
                                    PlaybackErrorType.AdNetwork
                                } else {
                                    PlaybackErrorType.Default
                                }
                            }

                            else -> if (playerException.cause is BehindLiveWindowException) {
                                PlaybackErrorType.BehindLiveWindow
                            } else if (isAdPlayback) {
                                PlaybackErrorType.AdPlayback
                            } else {
                                PlaybackErrorType.Default
                            }
                        }
                    )
                }
                // Runs for every error, including ad errors.
                analyticsQueue().post(EventForwardRunnable(2, event, playerModel))
            }

            else -> {
                // Any eventType outside 1 to 22 lands here and requires an "adEvent" property of
                // type AdEvent. Otherwise the cast throws.
                val adEvent = event.getProperty("adEvent") as AdEvent
                val totalAd = adEvent.ad.adPodInfo.totalAds
                val duration = adEvent.ad.duration
                val adPosition = adEvent.ad.adPodInfo.adPosition
                // Starting an ad marks both flags true and records the pod's size, this ad's
                // position in it, and its duration.
                playerModel._playerState.update {
                    it.copy(
                        isAdRunning = true,
                        isInAdBreak = true,
                        adDuration = duration,
                        adPosition = adPosition,
                        adTotal = totalAd
                    )
                }
            }
        }
    }
}
