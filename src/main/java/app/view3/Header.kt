/*
 * A header component whose fields all default to null, so Header() is valid.
 */
package app.view3

import com.pritebex.ballysports.models.data.view.api.ViewMimetixImage

data class Header(
    val title: String? = null,
    val icon: ViewMimetixImage? = null,
    val showGroupSwitcher: Boolean? = null,
    val backgroundImage: String? = null,
) : DomainComponentWrapper()
