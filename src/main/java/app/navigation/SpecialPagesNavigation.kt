/*
 * Opens one of two legal pages when invoked. UrlResolver.resolve combines a page object with its
 * matching entry from SpecialPagesEntries. The result goes to AppNavigator.navigateTo with true as
 * the second argument, and Unit is returned.
 */
package app.navigation

import app.callbacks.ActionCallback
import app.links.UrlResolver
import app.pages.PrivacyPage
import app.pages.TermsPage
import navigation.AppNavigator
import app1001.common.domain.model.cms.SpecialPagesEntries

class SpecialPagesNavigation(
    private val entries: SpecialPagesEntries,
    private val navigator: AppNavigator,
    private val kind: Int
) : ActionCallback {

    override fun invoke(): Any {
        // Kind 0, kind 3 and any value outside 0 to 4 open the privacy page. Kinds 1, 2 and 4 open
        // the terms and conditions page.
        when (kind) {
            0 -> {
                // The entry is read from the held SpecialPagesEntries at invoke time. The page
                // object and entry must be paired, PrivacyPage with privacyPage and TermsPage with
                // termsAndConditionsPage.
                val targetUrl = UrlResolver.resolve(PrivacyPage, entries.privacyPage)
                navigator.navigateTo(targetUrl, true)
                return Unit
            }

            1 -> {
                val targetUrl = UrlResolver.resolve(TermsPage, entries.termsAndConditionsPage)
                navigator.navigateTo(targetUrl, true)
                return Unit
            }

            2 -> {
                val targetUrl = UrlResolver.resolve(TermsPage, entries.termsAndConditionsPage)
                navigator.navigateTo(targetUrl, true)
                return Unit
            }

            3 -> {
                val targetUrl = UrlResolver.resolve(PrivacyPage, entries.privacyPage)
                navigator.navigateTo(targetUrl, true)
                return Unit
            }

            4 -> {
                val targetUrl = UrlResolver.resolve(TermsPage, entries.termsAndConditionsPage)
                navigator.navigateTo(targetUrl, true)
                return Unit
            }

            else -> {
                val targetUrl = UrlResolver.resolve(PrivacyPage, entries.privacyPage)
                navigator.navigateTo(targetUrl, true)
                return Unit
            }
        }
    }
}
