// Stand-in for Timber (com.jakewharton.timber, an Android AAR that is not served here): the same
// logging calls, handed to every planted Tree; with no tree planted, nothing is logged.
package timber.log

class Timber private constructor() {
    abstract class Tree {
        internal var explicitTag: String? = null

        fun d(message: String?, vararg args: Any?) = prepare(DEBUG, null, message, args)
        fun d(t: Throwable?, message: String?, vararg args: Any?) = prepare(DEBUG, t, message, args)
        fun d(t: Throwable?) = prepare(DEBUG, t, null, emptyArray())
        fun e(message: String?, vararg args: Any?) = prepare(ERROR, null, message, args)
        fun e(t: Throwable?, message: String?, vararg args: Any?) = prepare(ERROR, t, message, args)
        fun e(t: Throwable?) = prepare(ERROR, t, null, emptyArray())

        private fun prepare(priority: Int, t: Throwable?, message: String?, args: Array<out Any?>) {
            // The tag is one shared field rather than per thread as in Timber, so concurrent calls
            // can take another call's tag.
            val tag = explicitTag.also { explicitTag = null }
            var text = if (message != null && args.isNotEmpty()) message.format(*args) else message.orEmpty()
            // A call with no message and no throwable still logs an empty line here, where Timber
            // drops it.
            if (t != null) text = if (text.isEmpty()) t.stackTraceToString() else text + "\n" + t.stackTraceToString()
            log(priority, tag, text, t)
        }

        internal fun dispatch(priority: Int, tag: String?, message: String, t: Throwable?) = log(priority, tag, message, t)

        protected abstract fun log(priority: Int, tag: String?, message: String, t: Throwable?)
    }

    companion object Forest : Tree() {
        const val DEBUG = 3
        const val ERROR = 6
        private val trees = mutableListOf<Tree>()

        fun plant(tree: Tree) {
            synchronized(trees) { trees += tree }
        }

        /** Tags the next call only. */
        fun tag(tag: String): Tree {
            explicitTag = tag
            return Forest
        }

        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            val planted = synchronized(trees) { trees.toList() }
            planted.forEach { it.dispatch(priority, tag, message, t) }
        }
    }
}
