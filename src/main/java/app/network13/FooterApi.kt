package app.network13

/** The footer files' API (NetworkSourceImpl). */
typealias FooterApi = NetworkSourceImpl
