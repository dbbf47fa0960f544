/*
 * Wraps the app maintenance configuration so it can be passed around as a single holder.
 */
package app.providers

import maintenance.AppMaintenanceConfiguration

class ManagerHolder(val manager: AppMaintenanceConfiguration)
