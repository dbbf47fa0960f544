// ApolloResponse's minified member as this package's flow lambdas read it.
package app.flow

import com.apollographql.apollo.api.ApolloResponse

/** `ApolloResponse.c` is its `data`. */
val ApolloResponse<*>.c: Any? get() = data
