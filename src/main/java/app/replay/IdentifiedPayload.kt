/*
 * Pairs a possibly null replay payload with a string id.
 */
package app.replay

import payload.ReplayPayload

class IdentifiedPayload(
    val payload: ReplayPayload?,
    val id: String,
)
