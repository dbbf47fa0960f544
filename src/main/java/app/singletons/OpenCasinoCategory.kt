package app.singletons

import app.ui.core.Choice

/**
 * Open casino category.
 *
 * @property categoryId The ID of category
 */
data class OpenCasinoCategory(val categoryId: String): Choice
