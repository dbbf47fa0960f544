/*
 * A Gson TypeToken that keeps the generic type List<String> available at runtime for
 * deserialization.
 */
package app.view2

import com.google.gson.reflect.TypeToken

class StringListType : TypeToken<List<String>>()
