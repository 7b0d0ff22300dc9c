/*
 * Works as a callable reference to createSegment on SemaphoreSegmentKt. Given a long id and an
 * optional previous segment, it returns a fresh SemaphoreSegment whose third argument is always 0.
 */
package sync

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

class CreateSegmentAlt(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, owner, name, signature, flags),
    Function2<Long, SemaphoreSegment?, SemaphoreSegment> {

    override fun invoke(p1: Long, p2: SemaphoreSegment?): SemaphoreSegment {
        // Reads the owner's constant; the value itself is not used.
        val segmentSize = SemaphoreSegmentKt.segmentSize
        return SemaphoreSegment(p1, p2, 0)
    }

    companion object {
        /**
         * This one shared instance is reused. Its descriptor lists a long and a SemaphoreSegment
         * and returns a SemaphoreSegment, which agrees with the declared arity of 2.
         */
        @JvmField
        val instance = CreateSegmentAlt(
            2,
            SemaphoreSegmentKt::class.java,
            "createSegment",
            "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;",
            1
        )
    }
}
