package com.pritebex.ballysports.debug.domain.models

/**
 * One jurisdiction of the list-all response (JurisdictionSwitcherViewModel.jurisdictions): its
 * [name] (listed in the switcher and matched against the cached jurisdiction), its [abbreviation]
 * and whether it [isActive] (inactive ones are listed only with "show all" on).
 */
data class Jurisdiction(
    val name: String,
    val abbreviation: String?,
    val isActive: Boolean,
) {
    companion object {
        /**
         * The response leaves its entries untyped, so Gson hands each JSON object over as a map of
         * its fields; they are read here under the names above. An entry that is not an object, or
         * has no name, gives null.
         */
        fun from(entry: Any?): Jurisdiction? {
            val fields = entry as? Map<*, *> ?: return null
            val name = fields["name"] as? String ?: return null
            return Jurisdiction(
                name = name,
                abbreviation = fields["abbreviation"] as? String,
                isActive = fields["isActive"] == true,
            )
        }
    }
}
