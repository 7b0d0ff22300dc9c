package replay

import app.replay.SessionSampler

/** Decides per session whether it is recorded, at [sampleRate] (0.0 none, 1.0 all). */
class Sampler(sampleRate: Number) {
    private val sampler = SessionSampler(sampleRate)

    fun shouldSample(sessionId: Long): Boolean = sampler.isSampled(sessionId)
}
