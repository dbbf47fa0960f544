package app.betting.graphql

import app.matchday.graphql.SystemBetFragment


/** The data EventWrapperAdapter reads (app/graphql/adapter/EventWrapperAdapter.kt); fields as its adapter constructs them. */
data class SystemBetWrapper(
    val typename: String,
    val systemBetFragment: SystemBetFragment,
)
