/*
 * Holds three nullable registration options: one string and two boolean flags.
 */
package domain.config

data class DomainRegistrationOptionsConfig(val extraRGLimitsCopy:String?,val withDrivingLicense:Boolean?,val isBrandMarketingEnabled:Boolean?)
