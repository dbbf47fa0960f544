package app.config

/** The footer configuration's source (FooterRepository). */
typealias FooterDataSource = Cf.FooterSource
