/*
 * Root of the view configuration, holding a nullable viewConfig and footerConfig; Java
 * serialization of this object requires every nested type it holds to be Serializable too.
 */
package com.pritebex.ballysports.models.data.configuration.view.api

import com.pritebex.ballysports.models.data.configuration.view.api.footer.FooterConfig
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ViewConfigurationResponse(
    @SerializedName("viewConfig") val viewConfig: ViewConfig?,
    @SerializedName("footerConfig") val footerConfig: FooterConfig?
) : Serializable
