package app.cms.data

import java.util.function.BiConsumer

/**
 * Adapts a two-argument Kotlin function to Java's [BiConsumer].
 */
internal class BiConsumerAdapter(private val consumer: (Any?, Any?) -> Unit) : BiConsumer<Any?, Any?> {
    /**
     * Arguments pass through untyped; callers cast them to their own types.
     */
    override fun accept(t: Any?, u: Any?) {
        consumer(t, u)
    }
}
