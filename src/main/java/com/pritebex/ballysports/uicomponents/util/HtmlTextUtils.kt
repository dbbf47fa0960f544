package com.pritebex.ballysports.uicomponents.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle

/** The HTML text helpers of StringUtils, for callers that reach them as HtmlTextUtils.x(...). */
object HtmlTextUtils {
    fun isPhoneNumber(phone: String?): Boolean = com.pritebex.ballysports.uicomponents.util.isPhoneNumber(phone)

    @Composable
    fun toAnnotatedString(text: String, linkStyle: SpanStyle?): AnnotatedString = getAnnotatedHTMLString(text, linkStyle)

    fun extractImageUrls(html: String, baseUrl: String?): List<String> = processAndExtractImageUrls(html, baseUrl)
}
