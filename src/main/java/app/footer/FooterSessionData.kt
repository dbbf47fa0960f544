/*
 * Optional session details: last login and server time as text, session time as an integer.
 */
package app.footer

import androidx.compose.runtime.Immutable

@Immutable
data class FooterSessionData (
    val lastLogin: String?,
    val serverTime: String?,
    val sessionTime: Int?
)
