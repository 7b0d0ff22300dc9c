package app.replay

/** Logs a constant message at info level. */
internal fun Logger.info(message: ConstantSupplier<*>) = info { message.get() }

/** Logs [error] with a message built only when errors are logged. */
fun Logger.error(error: Throwable, message: () -> Any?) = exception(error, message)
