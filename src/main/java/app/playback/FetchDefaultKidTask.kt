/*
 * Downloads a document over HTTP, reads the whole body into memory as UTF-8, and then scans it
 * with an XML pull parser. The scan looks for the first ContentProtection element that carries a
 * default_KID attribute. The connection is closed whether or not reading succeeds. Any exception
 * from the URL, the connection or the parser is logged and turned into an empty result, so callers
 * only ever see a string.
 */
package app.playback

import android.util.Xml
import logging.Loggers
import org.xmlpull.v1.XmlPullParser
import java.io.StringReader
import java.net.HttpURLConnection
import java.net.URL

class FetchDefaultKidTask(
    private val fileUrl: String,
) {
    // Returns the default_KID of the first ContentProtection element, or an empty string.
    suspend fun fetch(): String {
        return try {
            val connection = URL(fileUrl).openConnection() as HttpURLConnection
            val xml = try {
                connection.inputStream.bufferedReader(Charsets.UTF_8).use { reader ->
                    reader.readText()
                }
            } finally {
                // The finally block disconnects even when reading the body throws.
                connection.disconnect()
            }

            val parser = Xml.newPullParser()
            parser.setInput(StringReader(xml))
            var eventType = parser.eventType
            while (eventType != XmlPullParser.END_DOCUMENT) {
                when (eventType) {
                    XmlPullParser.START_TAG -> {
                        if (parser.name == "ContentProtection") {
                            val attrCount = parser.attributeCount
                            for (i in 0 until attrCount) {
                                if (parser.getAttributeName(i) == "default_KID") {
                                    // Returning here stops the scan at the first match. A
                                    // ContentProtection element without default_KID is passed
                                    // over, and the scan moves on.
                                    return parser.getAttributeValue(i)
                                }
                            }
                        }
                    }
                }
                eventType = parser.next()
            }
            ""
        } catch (e: Exception) {
            Loggers.get().log(FetchErrorMessage(e, 0))
            ""
        }
    }
}
