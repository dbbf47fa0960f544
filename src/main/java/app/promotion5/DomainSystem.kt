package app.promotion5

/**
 * Domain Promotion System data model
 */
data class DomainSystem(val id: String?)
