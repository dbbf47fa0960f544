/*
 * Converts image request data step by step. Each registered mapper whose class accepts the current
 * value rewrites it, and the result is passed to the next mapper in list order. Raw bytes become a
 * ByteBuffer, numeric resource ids and named android.resource URIs become id-based URIs, local
 * file URIs become File objects, and strings become URIs. Only the mapper list is read here.
 */
package app.coil.mapping

import android.content.res.Resources
import android.net.Uri
import app.holder.IntValueHolder
import app.holder.Mapper
import app.model2.ImageRequestContext
import okhttp3.HttpUrl
import util.UriUtils
import java.io.File
import java.nio.ByteBuffer

class MapperRegistry(
    public val interceptors: List<Any?>,
    public val mappers: List<Pair<Mapper<*, *>, Class<*>>>,
    public val keyers: List<Any?>,
    public val fetchers: List<Any?>,
    public val decoders: List<Any?>,
) {
    /**
     * Returns the input itself when no mapper applies. Because each step sees the previous step's
     * output, an Int resource id turned into a Uri can then match a later Uri mapper.
     */
    public fun mapWithMappers(data: Any, requestContext: ImageRequestContext): Any? {
        var mappedData = data
        val context = requestContext.context
        for (i in 0..< this.mappers.size) {
            var (mapper, type) = this.mappers[i]
            if (!type.isAssignableFrom(mappedData.javaClass)) {
                continue
            }
            // The mapper's kind selects which conversion is applied to the data.
            var kind = (mapper as IntValueHolder).value
            // Kinds 0 to 4 pick the conversions below, and any other kind parses a String as a
            // Uri.
            if (kind == 0) {
                mappedData = ByteBuffer.wrap((mappedData as ByteArray))
            } else if (kind == 1) {
                val uri = mappedData as Uri
                if (!UriUtils.isExcludedUri(uri)) {
                    val scheme = uri.scheme
                    // A null scheme is treated like file, except that the whole URI text becomes
                    // the File path, while a file URI uses only its path part.
                    if (scheme == null || scheme == "file") {
                        val path = uri.path ?: ""
                        if (path.L('/') && uri.pathSegments.firstOrNull() != null) {
                            if (uri.scheme == "file") {
                                val filePath = uri.path
                                if (filePath != null) {
                                    mappedData = File(filePath)
                                }
                            } else {
                                mappedData = File(uri.toString())
                            }
                        }
                    }
                }
            } else if (kind == 2) {
                mappedData = (mappedData as HttpUrl).i
            } else if (kind == 3) {
                var resId = (mappedData as Number).toInt()

                val entryName = try {
                    context.resources.getResourceEntryName(resId)
                } catch (e: Resources.NotFoundException) {
                    null
                }
                if (entryName != null) {
                    mappedData = Uri.parse("android.resource://${context.packageName}/$resId")
                }
            } else if (kind == 4) {
                val uri = mappedData as Uri
                if (uri.scheme == "android.resource") {
                    if (!uri.authority.isNullOrBlank() && uri.pathSegments.size == 2) {
                        // Try to resolve the resource ID.
                        val packageName = uri.authority ?: ""
                        val packageRes = context.packageManager.getResourcesForApplication(packageName)
                        val type = uri.pathSegments[0]
                        val name = uri.pathSegments[1]
                        val id = packageRes.getIdentifier(name, type, packageName)

                        // getIdentifier returns 0 when no resource matches, so the error call
                        // below throws IllegalStateException.
                        if (id != 0) {
                            // Rewrite the URI to include the numeric resource ID.
                            mappedData = Uri.parse("android.resource://$packageName/$id")
                        } else {
                            // Invalid android.resource URI.
                            error("Invalid android.resource URI: $mappedData")
                        }
                    }
                }
            } else {
                mappedData = Uri.parse(mappedData as String)
            }
        }
        return mappedData
    }
}
