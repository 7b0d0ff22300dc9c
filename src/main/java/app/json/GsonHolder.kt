package app.json

import com.google.gson.Gson

/** The one Gson the plugins share. */
object GsonHolder {
    val gson: Gson = Gson()
}
