package logging

/** Log levels, lowest first; a logger shows its level and those above it. */
enum class LogLevel {
    VERBOSE,
    DEBUG,
    INFO,
    WARN,
    ERROR,
    OFF,
}
