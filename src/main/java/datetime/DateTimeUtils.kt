package datetime

/** The app's date-time helpers (toEpochMillis), as the detail routes' lambda names them. */
typealias DateTimeUtils = app.util.DateTimeUtils
