/*
 * Returns the cached jurisdiction, or an empty string when nothing is cached.
 */
package app.providers

import app.data.DataHolder
import jurisdiction.JurisdictionHolder

class JurisdictionStringProvider(
    val jurisdictionHolder: JurisdictionHolder
) : DataHolder {

    override fun getData(): String {
        return jurisdictionHolder.cachedJurisdiction.value ?: ""
    }
}
