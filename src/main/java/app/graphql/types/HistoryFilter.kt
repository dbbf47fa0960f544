package app.graphql.types

import com.pritebex.ballysports.datastore.cyvatra.type.HistoryStatus

/**
 * Only fromDate is wrapped in j4.Z_2; status and token have no defaults.
 */
data class HistoryFilter (
    val fromDate: j4.Z_2<String?>,

    val status: HistoryStatus,

    val token: String,
)
