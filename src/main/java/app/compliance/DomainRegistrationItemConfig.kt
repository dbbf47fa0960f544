package app.compliance

/** One item (form field) of a registration step, named as the compliance configuration lists it. */
data class DomainRegistrationItemConfig(val name: String?)
