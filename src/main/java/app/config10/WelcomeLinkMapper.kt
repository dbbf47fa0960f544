/*
 * Maps each API welcome link to a DomainWelcomeLink made from its title and web route, keeping the
 * input order.
 */
package app.config10

import app.compliance.DomainWelcomeLink
import com.pritebex.ballysports.models.data.compliance.api.WelcomeLink
import logging.CrashlyticsLogger

class WelcomeLinkMapper(
    val crashlyticsLogger: CrashlyticsLogger
) {

    /**
     * A null list gives an empty, mutable ArrayList rather than null.
     */
    fun mapWelcomeLinks(welcomeLinks: List<WelcomeLink>?): ArrayList<DomainWelcomeLink> {
        val result = arrayListOf<DomainWelcomeLink>()

        welcomeLinks?.forEach {
            result.add(
                DomainWelcomeLink(
                    it.title,
                    it.webRoute
                )
            )
        }

        return result
    }
}
