// The root Query type as these operations import it.
package app.betting.graphql.type

typealias QueryType = app.graphql.types.QueryType
typealias QueryRootType = app.graphql.types.QueryType
