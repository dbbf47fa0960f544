package mapping

/** The account view configuration's mapping dependencies (app.config3.ConfigDependencies). */
typealias ViewConfigMapper = app.config3.ConfigDependencies
