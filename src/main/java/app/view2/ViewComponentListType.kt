/*
 * A Gson TypeToken that keeps the generic type List<ViewComponent> available at runtime for
 * deserialization.
 */
package app.view2

import com.pritebex.ballysports.models.data.view.api.ViewComponent
import com.google.gson.reflect.TypeToken

class ViewComponentListType : TypeToken<List<ViewComponent>>()
