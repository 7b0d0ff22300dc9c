package app.util

/**
 * Function that always returns null.
 */
object NullSupplier : () -> Any?
{
	/**
	 * Fits any () -> Any? parameter where no value is available.
	 */
	override operator fun invoke()
    = null
}
