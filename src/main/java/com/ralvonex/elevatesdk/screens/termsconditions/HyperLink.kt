/*
 * Pairs a link target with the text shown for it.
 */
package com.ralvonex.elevatesdk.screens.termsconditions

data class HyperLink(
    val hyperlink: String,
    val text: String
)
