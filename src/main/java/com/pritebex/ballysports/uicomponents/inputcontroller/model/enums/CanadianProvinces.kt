package com.pritebex.ballysports.uicomponents.inputcontroller.model.enums

/**
 * The Canadian provinces and territories. value is the two-letter code (what the address form's state field holds), label the
 * full name.
 */
enum class CanadianProvinces(val value: String, val label: String) {
    AB("AB", "Alberta"),
    BC("BC", "British Columbia"),
    MB("MB", "Manitoba"),
    NB("NB", "New Brunswick"),
    NL("NL", "Newfoundland and Labrador"),
    NS("NS", "Nova Scotia"),
    NT("NT", "Northwest Territories"),
    NU("NU", "Nunavut"),
    ON("ON", "Ontario"),
    PE("PE", "Prince Edward Island"),
    QC("QC", "Quebec"),
    SK("SK", "Saskatchewan"),
    YT("YT", "Yukon");

    val code: String get() = value

    /** What the state field of a form is set to for this entry. */
    val fieldValue: String get() = value

    companion object {
        val provinces: List<CanadianProvinces> get() = entries

        /** The full name for a code, e.g. "NJ" -> "New Jersey"; null for an unknown or null code. */
        fun lookup(code: String?): String? = entries.firstOrNull { it.value.equals(code, ignoreCase = true) }?.label

        /** The code for a full name or a code, e.g. "New Jersey" -> "NJ"; null when neither matches. */
        fun toAbbreviation(nameOrCode: String?): String? = entries.firstOrNull {
            it.label.equals(nameOrCode, ignoreCase = true) || it.value.equals(nameOrCode, ignoreCase = true)
        }?.value
    }
}
