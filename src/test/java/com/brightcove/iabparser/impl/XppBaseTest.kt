/*
 * Builds two small XppBase subclasses to check how the pull-parser base reads a VAST fragment:
 * element text with CDATA, durations, wrapped lists and skipped unknown elements. Ad loops over
 * element events until its own end tag, dispatching on each start tag. Impression reads its text
 * in a single getElement call. The test must place the parser on the Ad start tag before calling
 * parse.
 */
package com.brightcove.iabparser.impl

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.xmlpull.v1.XmlPullParser

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class XppBaseTest {
    class Impression(parser: XmlPullParser) : XppBase(parser) {
        var url: String? = null
        override fun parse() {
            url = getElement("Impression", null as Any?)
        }
    }

    class Ad(parser: XmlPullParser) : XppBase(parser) {
        var title: String? = null
        var durationUs = -1L
        val impressions = ArrayList<Impression>()

        override fun parse() {
            while (true) {
                val event = getNextElementEvent()
                // Only Ad's end tag stops the loop; other end tags and text events are skipped.
                if (event == XmlPullParser.END_TAG && xpp.name == "Ad") return
                if (event != XmlPullParser.START_TAG) continue
                // "00:00:15.250" becomes 15_250_000 µs; each Impression under Impressions is
                // parsed by a new Impression and added to the list; Pricing goes to
                // processUnexpectedElement.
                when (xpp.name) {
                    "AdTitle" -> title = getElement("AdTitle", title as Any?)
                    "Duration" -> durationUs = validateDurationUs("Linear", "Duration", getElement("Duration", null as Any?))
                    "Impressions" -> processWrappedElementList("Impressions", "Impression", Impression::class.java, impressions)
                    else -> processUnexpectedElement(xpp.name)
                }
            }
        }
    }

    @Test
    fun readsASmallVastDocument() {
        val parser = XppBase.getParser(
            """<VAST version="3.0"><Ad id="a1"><AdTitle> Spot <![CDATA[one]]> </AdTitle>
              <Pricing>2</Pricing><Duration>00:00:15.250</Duration>
              <Impressions><Impression>https://t.example/i1</Impression><Impression><![CDATA[https://t.example/i2]]></Impression></Impressions>
              </Ad></VAST>"""
        )
        // A new parser starts before the document, so the first next lands on the VAST start tag
        // and the second on the Ad start tag.
        parser.next() // <VAST>
        parser.next() // <Ad>
        val ad = Ad(parser)
        ad.parse()
        // " Spot " and the CDATA "one" are joined and trimmed.
        assertEquals("Spot one", ad.title)
        assertEquals(15_250_000L, ad.durationUs)
        assertEquals(listOf("https://t.example/i1", "https://t.example/i2"), ad.impressions.map { it.url })
        // An unparseable duration gives -1, while a percentage offset gives 25.
        assertEquals(-1L, ad.validateDurationUs("Linear", "Duration", "soon"))
        assertEquals(25L, ad.validateDurationUs("Linear", "offset", "25%"))
    }
}
