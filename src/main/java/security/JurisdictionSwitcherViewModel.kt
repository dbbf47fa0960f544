package security

/**
 * Implemented by com/pritebex/ballysports/helpers/util/SecurityUtils.kt; declares the members its implementations provide.
 */
interface JurisdictionSwitcherViewModel
