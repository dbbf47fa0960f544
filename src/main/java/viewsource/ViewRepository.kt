package viewsource

/** The view configuration source (ViewConfigAdapter's name for views.ViewRepository). */
typealias ViewRepository = views.ViewRepository
