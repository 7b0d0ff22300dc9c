// Stand-in for androidx.activity.result's callback and launcher (androidx.activity, an Android AAR
// not usable here); ComponentActivity.registerForActivityResult makes the launchers.
package androidx.activity.result

fun interface ActivityResultCallback<O> {
    fun onActivityResult(result: O)
}

abstract class ActivityResultLauncher<I> {
    abstract fun launch(input: I)
}
