package app.random

import java.util.Random

class RandomSource : RandomBase() {

    // Holds one Random per thread
    private val randomHolder = RandomThreadLocal(0)

    /**
     * Looked up on every call, so each thread reads its own entry in randomHolder.
     */
    override fun getRandom(): Random = randomHolder.get()
}
