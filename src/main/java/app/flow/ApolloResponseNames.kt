// ApolloResponse's minified member as this package's flow lambdas read it (j4.g_2 is ApolloResponse).
package app.flow

import com.apollographql.apollo.api.ApolloResponse

/** `ApolloResponse.c` is its `data`. */
val ApolloResponse<*>.c: Any? get() = data
