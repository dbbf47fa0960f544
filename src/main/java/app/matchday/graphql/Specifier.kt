/*
 * Value with required id and description; equality compares line with Double equals, so NaN
 * matches NaN while 0.0 and -0.0 differ.
 */
package app.matchday.graphql

import com.pritebex.ballysports.datastore.cyvatra.type.Lifetime
import com.pritebex.ballysports.datastore.cyvatra.type.OccurrenceType

data class Specifier(
    val typeName: String,
    val id: String,
    val description: String,
    val line: Double?,
    val raceToValue: Int?,
    val lifetime: Lifetime?,
    val occurrenceType: OccurrenceType?,
    val occurrenceNumberInLifetime: Int?,
    val occurrenceNumber: Int?,
)
