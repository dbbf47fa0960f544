/*
 * Describes one password rule: regex text, error text, mandatory flag and priority, all nullable.
 */
package domain.config

data class DomainPasswordRequirements(val regex:String?,val error:String?,val isMandatory:Boolean?,val priority:Int?)
