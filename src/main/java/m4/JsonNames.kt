// Apollo Kotlin 4's json package under its minified name (R8 renamed com.apollographql.apollo.api.json to m4).
package m4

typealias d_2 = com.apollographql.apollo.api.json.JsonReader
typealias e_2 = com.apollographql.apollo.api.json.JsonWriter
typealias JsonReader = com.apollographql.apollo.api.json.JsonReader
typealias JsonWriter = com.apollographql.apollo.api.json.JsonWriter
typealias JsonReader2 = com.apollographql.apollo.api.json.JsonReader
typealias JsonWriter2 = com.apollographql.apollo.api.json.JsonWriter
