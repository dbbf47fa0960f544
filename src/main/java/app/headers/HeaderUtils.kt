/*
 * Builds an OkHttp Headers object from header entries, validating each name and value with
 * HeaderChecks before adding them in order.
 */
package app.headers

import app.stream.HeaderEntry
import headercheck.HeaderChecks
import okhttp3.Headers

object HeaderUtils {
	@JvmField
	val lazyHeaders: Lazy<Unit> = lazy { }

	@JvmStatic
	fun toHeaders(headers: List<HeaderEntry>): Headers {
		val headersList = ArrayList<String>(20)
		headers.forEach {
			val name = it.name
			val value = it.value
			HeaderChecks.checkName(name)
			HeaderChecks.checkValue(value, name)
			headersList.add(name)
			// Only the value is trimmed, and only after it was checked untrimmed.
			headersList.add(value.trim())
		}
		return Headers.headersOf(*headersList.toTypedArray())
	}
}
