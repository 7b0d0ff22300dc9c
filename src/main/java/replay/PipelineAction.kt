package replay

/** What the upload pipeline is told: store an event, or send what is stored. */
enum class PipelineAction {
    WRITE,
    FLUSH,
}
