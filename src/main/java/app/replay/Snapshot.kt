package app.replay

/** A captured node's content: [render] gives its picture's identifier (null when there is none). */
interface Snapshot {
    fun render(viewCache: ViewCache, logger: SemLogger): String?
}

typealias ViewCache = replay.ViewCache

/** The capture's logger, as the snapshot classes name it. */
typealias SemLogger = Logger

/** Logs [error] with the message [message] supplies. */
internal fun Logger.error(error: Throwable, message: ConstantSupplier<String>) = exception(error) { message.get() }
