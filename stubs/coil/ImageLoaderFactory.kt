// Stand-in for coil's ImageLoaderFactory (io.coil-kt:coil, an Android AAR not usable here): the
// Application implements it to build the app's one image loader.
package coil

fun interface ImageLoaderFactory {
    fun newImageLoader(): ImageLoader
}
