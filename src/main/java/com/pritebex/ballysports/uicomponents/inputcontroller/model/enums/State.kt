package com.pritebex.ballysports.uicomponents.inputcontroller.model.enums

/**
 * The US states and the District of Columbia. value is the two-letter code (what the address form's state field holds), label the
 * full name.
 */
enum class State(val value: String, val label: String) {
    AL("AL", "Alabama"),
    AK("AK", "Alaska"),
    AZ("AZ", "Arizona"),
    AR("AR", "Arkansas"),
    CA("CA", "California"),
    CO("CO", "Colorado"),
    CT("CT", "Connecticut"),
    DE("DE", "Delaware"),
    DC("DC", "District of Columbia"),
    FL("FL", "Florida"),
    GA("GA", "Georgia"),
    HI("HI", "Hawaii"),
    ID("ID", "Idaho"),
    IL("IL", "Illinois"),
    IN("IN", "Indiana"),
    IA("IA", "Iowa"),
    KS("KS", "Kansas"),
    KY("KY", "Kentucky"),
    LA("LA", "Louisiana"),
    ME("ME", "Maine"),
    MD("MD", "Maryland"),
    MA("MA", "Massachusetts"),
    MI("MI", "Michigan"),
    MN("MN", "Minnesota"),
    MS("MS", "Mississippi"),
    MO("MO", "Missouri"),
    MT("MT", "Montana"),
    NE("NE", "Nebraska"),
    NV("NV", "Nevada"),
    NH("NH", "New Hampshire"),
    NJ("NJ", "New Jersey"),
    NM("NM", "New Mexico"),
    NY("NY", "New York"),
    NC("NC", "North Carolina"),
    ND("ND", "North Dakota"),
    OH("OH", "Ohio"),
    OK("OK", "Oklahoma"),
    OR("OR", "Oregon"),
    PA("PA", "Pennsylvania"),
    RI("RI", "Rhode Island"),
    SC("SC", "South Carolina"),
    SD("SD", "South Dakota"),
    TN("TN", "Tennessee"),
    TX("TX", "Texas"),
    UT("UT", "Utah"),
    VT("VT", "Vermont"),
    VA("VA", "Virginia"),
    WA("WA", "Washington"),
    WV("WV", "West Virginia"),
    WI("WI", "Wisconsin"),
    WY("WY", "Wyoming");

    val code: String get() = value

    /** What the state field of a form is set to for this entry. */
    val fieldValue: String get() = value

    companion object {
        val states: List<State> get() = entries

        /** The full name for a code, e.g. "NJ" -> "New Jersey"; null for an unknown or null code. */
        fun lookup(code: String?): String? = entries.firstOrNull { it.value.equals(code, ignoreCase = true) }?.label

        /** The code for a full name or a code, e.g. "New Jersey" -> "NJ"; null when neither matches. */
        fun toAbbreviation(nameOrCode: String?): String? = entries.firstOrNull {
            it.label.equals(nameOrCode, ignoreCase = true) || it.value.equals(nameOrCode, ignoreCase = true)
        }?.value
    }
}
