package app.view3

/** Order of a recommended/trending fixtures component: the config's VaixFixtureOrder. */
typealias DomainOrderByAttribute = com.pritebex.ballysports.models.data.view.domain.components.VaixFixtureOrder
