package app.options

/** A plugin's options. */
class PluginOptions {
    /** When set, a start on a session already started is ignored. */
    var blockRestart: Boolean = false
}
