package mobile.ui.links

/** A screen's effect: open [url] (an ISP's app or site, a help page) outside the app. */
interface OpenLinkEvent {
    val url: String
}
