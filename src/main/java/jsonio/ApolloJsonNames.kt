// Apollo Kotlin 4 runtime names as this package's importers spell them; each is the real Apollo class, or
// the j4 name that stands for it (see j4/ApolloNames.kt).
package jsonio

typealias JsonReader = com.apollographql.apollo.api.json.JsonReader
typealias JsonWriter = com.apollographql.apollo.api.json.JsonWriter
typealias JsonReader2 = com.apollographql.apollo.api.json.JsonReader
typealias JsonWriter2 = com.apollographql.apollo.api.json.JsonWriter
