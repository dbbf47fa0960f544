package app.domain.model2

/** Products offered in a jurisdiction: [RetrievedProducts] or [EmptyProducts]. */
abstract class JurisdictionEvent
