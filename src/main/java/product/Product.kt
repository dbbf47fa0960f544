package product

/** The verticals as the bottom navigation names them (app.content). */
typealias Product = app.content.ContentType
typealias CasinoProduct = app.content.CasinoContent
typealias SportsProduct = app.content.SportsContent
