/*
 * Captures the generic type HashMap<String, String> so Gson can deserialize JSON into that exact
 * map type.
 */
package app.casino3

import com.google.gson.reflect.TypeToken

class StringMapTypeToken : TypeToken<HashMap<String, String>>()
