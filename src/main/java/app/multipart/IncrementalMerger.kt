/*
 * Merges a first response payload with later payloads that fill it in. The first is stored whole;
 * each later one may carry an "incremental" list whose entries name a path into the stored "data"
 * map and a map to deep-merge there. Every call returns the same live map, so callers see merges
 * in place.
 */
package app.multipart

import incremental.IncrementalPath

class IncrementalMerger {
    private val data = LinkedHashMap<String, Any?>()

    val dataView: LinkedHashMap<String, Any?>
        get() = data

    private val incrementalItems = LinkedHashSet<IncrementalPath>()

    val items: LinkedHashSet<IncrementalPath>
        get() = incrementalItems

    var hasNext = true

    // Set when a follow-up payload carries no "incremental" list
    var noIncremental = false

    fun mergePayload(payload: Map<String, Any?>): LinkedHashMap<String, Any?> {
        // While nothing is stored, the payload is taken as the first and returned before hasNext
        // is read; an empty payload leaves the map empty, so the next call is treated as the first
        // again.
        if (dataView.isEmpty()) {
            data.putAll(payload)
            return dataView
        } else {
            val incremental = payload["incremental"] as? List<*>
            if (incremental == null) {
                noIncremental = true
            } else {
                noIncremental = false
                @Suppress("UNCHECKED_CAST", )
                val incrementalList = incremental as List<Map<String, Any>>

                val errors = mutableListOf<Any>()
                val extensions = mutableListOf<Map<String, Any>>()

                for (incr in incrementalList) {
                    @Suppress("UNCHECKED_CAST")
                    val increment = incr["data"] as Map<String, Any>?
                    @Suppress("UNCHECKED_CAST")
                    val path = incr["path"] as List<Any>
                    // The walk starts at the stored "data" map and throws if that is absent; e.g.
                    // path ["a", 2] picks data["a"][2], which must be a mutable map.
                    var dest: Any? = dataView["data"] as Map<*, *>
                    if (increment != null) {

                        for (element in path) {
                            dest = if (dest is List<*>) dest[element as Int] else (dest as Map<*, *>)[element]
                        }
                        @Suppress("UNCHECKED_CAST")
                        deepMerge(dest as MutableMap<String, Any?>, increment)

                        items += IncrementalPath(path, incr["label"] as String?)
                    }
                    @Suppress("UNCHECKED_CAST")
                    (incr["errors"] as? List<Any>)?.let(errors::addAll)

                    @Suppress("UNCHECKED_CAST")
                    (incr.get("extensions") as? Map<String, Any>)?.let(extensions::add)
                }
                // Errors and extensions reflect only this payload, and those from earlier payloads
                // are dropped.
                if (errors.isNotEmpty()) {
                    data["errors"] = errors
                } else {
                    data.remove("errors")
                }

                if (extensions.isNotEmpty()) {
                    data["extensions"] = mapOf("incremental" to extensions)
                } else {
                    data.remove("extensions")
                }
            }
        }

        // A missing hasNext counts as false.
        hasNext = payload["hasNext"] as Boolean? ?: false

        return dataView
    }

    companion object {
        /**
         * Example: target {a:{x:1}} merged with {a:{y:2}, b:3} gives {a:{x:1,y:2}, b:3}; non-map
         * values, lists included, are replaced.
         */
        private fun deepMerge(target: MutableMap<String, Any?>, incr: Map<String, Any?>) {
            for ((key, value) in incr) {
                if (key in target && target[key] is MutableMap<*, *>) {
                    @Suppress("UNCHECKED_CAST")
                    val destinationAsMap = target[key] as MutableMap<String, Any?>
                    @Suppress("UNCHECKED_CAST")
                    val incrementAsMap = value as? Map<String, Any?> ?: error("'$key' is an object in destination but not in map")
                    deepMerge(destinationAsMap, incrementAsMap)
                } else {
                    target[key] = value
                }
            }
        }
    }
}
