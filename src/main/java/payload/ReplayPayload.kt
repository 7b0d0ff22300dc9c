package payload

/**
 * One block of replay data waiting for upload: the serialized events, read back by the upload
 * pipeline and named by an id in [app.replay.IdentifiedPayload].
 */
class ReplayPayload(val data: String)
