package app.events

/** An event a plugin processes ([app.plugins.BasePlugin.process]). */
interface PluginEvent
