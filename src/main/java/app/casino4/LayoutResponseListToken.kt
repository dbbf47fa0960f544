/*
 * Gson type token that keeps List<LayoutResponse>'s element type at runtime for deserializing JSON
 * arrays.
 */
package app.casino4

import com.pritebex.ballysports.casino.data.excite.model.layout.LayoutResponse
import com.google.gson.reflect.TypeToken

class LayoutResponseListToken : TypeToken<List<LayoutResponse>>()
