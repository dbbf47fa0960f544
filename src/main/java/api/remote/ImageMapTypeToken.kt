package api.remote

import com.pritebex.ballysports.models.data.view.api.ViewMimetixImage
import com.google.gson.reflect.TypeToken

/**
 * For Parsing the Optimised Images Map from Json
 */
class ImageMapTypeToken : TypeToken<Map<String, ViewMimetixImage>>()
