package app.version

/**
 * A dotted version name ("2.4.0"), compared part by part as numbers; a missing part counts as 0.
 * parse throws IllegalArgumentException for anything else (empty, letters, empty parts).
 */
class AppVersion private constructor(private val parts: List<Int>) : Comparable<AppVersion> {
    override fun compareTo(other: AppVersion): Int {
        for (i in 0 until maxOf(parts.size, other.parts.size)) {
            val difference = parts.getOrElse(i) { 0 }.compareTo(other.parts.getOrElse(i) { 0 })
            if (difference != 0) return difference
        }
        return 0
    }

    companion object {
        fun parse(version: String): AppVersion {
            val parts = version.trim().split('.').map {
                it.toIntOrNull()?.takeIf { part -> part >= 0 } ?: throw IllegalArgumentException("Not a version: $version")
            }
            return AppVersion(parts)
        }
    }
}
