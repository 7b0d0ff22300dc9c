/*
 * Holds shared lambdas. There are tracking builders that set an event name, no-op callbacks for
 * Boolean, Int and Float values, Int identity mappings, and mappers from a Genre to its name.
 */
package app.playback

import app1001.common.domain.model.Genre
import app.common.TrackBuilder

/**
 * goBackClick and goBackButtonClick set the same event name.
 */
internal val goBackClick: TrackBuilder.() -> Unit = { event = "goback-button.click" }

internal val skipClick: TrackBuilder.() -> Unit = { event = "skip-button.click" }

/**
 * Each of these callbacks ignores its argument and returns Unit.
 */
internal val ignoreBoolean: (Boolean) -> Unit = {}

internal val ignoreChecked: (Boolean) -> Unit = {}

internal val ignoreInt: (Int) -> Unit = {}

internal val ignoreToggle: (Boolean) -> Unit = {}

internal val ignoreSelection: (Int) -> Unit = {}

internal val ignoreFloat: (Float) -> Unit = {}

internal val goBackButtonClick: TrackBuilder.() -> Unit = { event = "goback-button.click" }

internal val subtitlesClick: TrackBuilder.() -> Unit = { event = "subtitles.click" }

/**
 * All four Genre mappers return the name, so a genre's key equals its label. Genres with the same
 * name also get equal keys.
 */
internal val genreName: (Genre) -> String = { it.name }

internal val intIdentity: (Int) -> Int = { it }

internal val indexIdentity: (Int) -> Int = { it }

internal val genreItemName: (Genre) -> String = { item -> item.name }

internal val genreItemKey: (Genre) -> String = { item -> item.name }

internal val genreItemLabel: (Genre) -> String = { item -> item.name }
