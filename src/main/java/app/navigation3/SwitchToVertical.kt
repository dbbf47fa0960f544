package app.navigation3

import app.content.ContentType

/** Switch to the given vertical. */
public data class SwitchToVertical(
    val vertical: ContentType?,
    val supportedVerticals: List<ContentType>,
) : UiEffect()
