package dependencies

/** The optional dependency the main activity view model is handed (nullable; nothing reads it). */
class OptionalDependency
