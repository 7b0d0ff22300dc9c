package castdata

/** The player's custom data for a cast load, kept in its state until a cast starts. */
interface CastCustomData
