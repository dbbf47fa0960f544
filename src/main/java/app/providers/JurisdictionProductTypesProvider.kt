/*
 * Turns the jurisdiction holder's current list of jurisdiction strings into content types each
 * time data is requested.
 */
package app.providers

import app.content.CasinoContent
import app.content.ContentType
import app.content.SportsContent
import app.data.DataHolder
import jurisdiction.JurisdictionHolder

class JurisdictionProductTypesProvider(
    val jurisdictionHolder: JurisdictionHolder
) : DataHolder {

    override fun getData(): List<ContentType> {
        return jurisdictionHolder.jurisdictions.value
            .mapNotNull {
                when(it) {
                    "casino" -> CasinoContent
                    "sports" -> SportsContent
                    else -> null
                }
            }
    }
}
