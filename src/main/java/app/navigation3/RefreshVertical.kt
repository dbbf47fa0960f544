package app.navigation3

import app.content.ContentType

/** Refresh the current vertical. */
public data class RefreshVertical(val vertical: ContentType?) : UiEffect()
