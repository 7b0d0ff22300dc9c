package replay

/** One command for the upload pipeline; [event] is set for WRITE. */
class PipelineCommand(val action: PipelineAction, val event: RREvent?)
