/*
 * Immutable description of one app tab: its label, key, active flag, icons and optional navigation
 * target, where filledIconUrl, navigationType, navigationPath and mediator may be null.
 */
package app.navigation4

import com.pritebex.ballysports.models.data.configuration.bottomnavigation.domain.DomainNavigationType

data class AppTab(
    val tabName: String,
    val tabKey: String,
    val isActive: Boolean,
    val iconUrl: String,
    val filledIconUrl: String?,
    val navigationType: DomainNavigationType?,
    val navigationPath: String?,
    val mediator: String?,
    val contentDescription: String,
    val shouldApplyColorFilter: Boolean
)
