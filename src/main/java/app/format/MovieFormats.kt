package app.format

import app1001.common.domain.model.Movie

// The movie screen's texts, formatted from the movie; an empty text hides its line.

/** The tagline under the title: the movie's genres. */
fun movieTag(movie: Movie): String = movie.genres.joinToString(", ") { it.name }

/** The year the movie came out (the catalog's asset year). */
fun movieYear(movie: Movie): String = movie.publishDateRaw

/** The running time ([Movie.duration], in milliseconds) as hours and minutes, e.g. "1h 42m". */
fun movieDuration(movie: Movie): String {
    val minutes = movie.duration / 60_000
    if (minutes <= 0) return ""
    val hours = minutes / 60
    return if (hours > 0) "${hours}h ${minutes % 60}m" else "${minutes}m"
}

/** The movie's rating (the first of its parental ratings). */
fun movieContentRating(movie: Movie): String = movie.parentalRatings.firstOrNull()?.rating.orEmpty()

/** The scheme of the movie's parental rating. */
fun movieParentalRating(movie: Movie): String = movie.parentalRatings.firstOrNull()?.scheme.orEmpty()
