package app.adapters

/** Gets a plugin's playback events, each with the event's parameters. */
interface PluginListener {
    fun onStart(params: MutableMap<String, String>)

    fun onJoin(params: MutableMap<String, String>)

    fun onPause(params: MutableMap<String, String>)

    fun onResume(params: MutableMap<String, String>)

    fun onSeekBegin()

    fun onSeekEnd(params: MutableMap<String, String>)

    fun onError(params: MutableMap<String, String>)

    fun onStop(params: MutableMap<String, String>)
}
