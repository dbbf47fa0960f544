/*
 * Holds an info page's texts, icon resource id and test tag; optional texts default to null, but
 * icon and tag must be passed.
 */
package com.pritebex.ballysports.models.presentation.infopage

import com.pritebex.ballysports.models.domain.Text
import java.io.Serializable

data class InfoPageVarietyResources(
    val iconResId: Int?,
    val title: Text,
    val message: Text,
    val moreInfoMessage: Text? = null,
    val primaryButtonText: Text? = null,
    val actionText: Text? = null,
    val testTag: String?,
) : Serializable
