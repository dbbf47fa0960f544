// Apollo Kotlin 4 runtime names as this package's importers spell them; each is the real Apollo class, or
// the j4 name that stands for it (see j4/ApolloNames.kt).
package fragments

typealias Fragment2 = com.apollographql.apollo.api.Fragment.Data
