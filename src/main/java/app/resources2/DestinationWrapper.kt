package app.resources2

/**
 * Builds a link from a string resource, filling each {argument} placeholder.
 */
interface DestinationWrapper {
    fun formatString(resourceId: Int, arguments: Map<String, String>): String
}
