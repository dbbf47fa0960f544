package lobby

import app.ui.core.Choice

/**
 * The promotions page.
 */
object Promotion : Choice
