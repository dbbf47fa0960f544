/*
 * Pairs an enriched JSON object with a list of overridden attributes whose entries may be null.
 */
package app.logging3

import org.json.JSONObject

internal data class EnrichedJsonContainer (
    val enrichedJson: JSONObject,
    val overriddenAttributes: List<EnrichmentAttribute?>,
)
