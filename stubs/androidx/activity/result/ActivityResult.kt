// Stand-in for androidx.activity.result's result, callback and launcher (androidx.activity, an Android AAR
// not usable here); ComponentActivity.registerForActivityResult makes the launchers.
package androidx.activity.result

import android.content.Intent

/** What a started activity gave back: its result code and intent. */
class ActivityResult(val resultCode: Int, val data: Intent?)

fun interface ActivityResultCallback<O> {
    fun onActivityResult(result: O)
}

abstract class ActivityResultLauncher<I> {
    abstract fun launch(input: I)
}
