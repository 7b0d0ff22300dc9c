package platform

/** The screen that holds a toolbar: its back action. */
fun interface ScreenHost {
    fun back()
}
