package mappers

/** The account view configuration's mapping dependencies (app.config3.ConfigDependencies). */
typealias ViewConfigurationMapper = app.config3.ConfigDependencies
