package app.footer.domain

import app.ui.base.AppUtils

/**
 * footerConfig may be null even inside Success, so callers must check it.
 */
data class Success(val footerConfig: DomainFooter?) : AppUtils()
