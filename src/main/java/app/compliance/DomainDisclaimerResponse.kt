/*
 * Nullable title and description text for a disclaimer.
 */
package app.compliance

import com.pritebex.ballysports.models.domain.Text

data class DomainDisclaimerResponse(val title:Text?, val description: Text?)
