/*
 * Maps an entry to the text of its converter's toString.
 */
package app.network.contentnegotiation

object PluginKeyMapper : (ContentTypeEntry) -> String {
    override fun invoke(entry: ContentTypeEntry): String = entry.converter.toString()
}
