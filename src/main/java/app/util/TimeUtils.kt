package app.util

/** The date-time helpers under the name the date picker's callers import. */
typealias TimeUtils = DateTimeUtils
