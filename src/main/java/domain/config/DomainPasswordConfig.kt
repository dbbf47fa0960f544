/*
 * Holds a nullable list of password requirements, each entry also nullable.
 */
package domain.config

data class DomainPasswordConfig(val requirements:List<DomainPasswordRequirements?>?)
