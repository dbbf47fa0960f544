package app.betting.graphql

import app.matchday.graphql.SystemBetFragment


/** The data ContainerWrapperAdapter reads (app/graphql/adapter/ContainerWrapperAdapter.kt); fields as its adapter constructs them. */
data class ContainerWrapper(
    val typename: String,
    val systemBetFragment: SystemBetFragment,
)
