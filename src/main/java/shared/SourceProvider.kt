package shared

/** The app-wide source provider Hilt's generated injector hands the activities. */
class SourceProvider
