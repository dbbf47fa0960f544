/*
 * A MaintenanceState variant that carries maintenance details, which may be null.
 */
package maintenance

data class Success(
    val domainAppMaintenanceDetails: DomainAppMaintenanceDetails?
) : MaintenanceState()
