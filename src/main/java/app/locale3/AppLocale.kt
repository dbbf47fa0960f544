package app.locale3

/** The app locale: one class, [com.pritebex.ballysports.models.domain.locale.AppLocale]. */
typealias AppLocale = com.pritebex.ballysports.models.domain.locale.AppLocale
