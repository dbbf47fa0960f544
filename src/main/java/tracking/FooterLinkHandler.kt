package tracking

/** Reports the footer links the user taps (FooterTracker sends the analytics event). */
interface FooterLinkHandler {
    fun trackFooterLink(link: String)
}
