package sources

/** The singleton source repository Hilt's generated injector hands the player's source adapter. */
class SourceRepository
