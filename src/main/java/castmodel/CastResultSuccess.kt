package castmodel

/** Whether a load on the receiver went through. */
enum class CastResultSuccess { SUCCESS, FAILURE }
