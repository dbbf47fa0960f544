package app.graphql.types

import com.pritebex.ballysports.datastore.cyvatra.type.HistoryStatus
import com.apollographql.apollo.api.Optional

/**
 * Only fromDate is wrapped in Optional; status and token have no defaults.
 */
data class HistoryFilter (
    val fromDate: Optional<String?>,

    val status: HistoryStatus,

    val token: String,
)
