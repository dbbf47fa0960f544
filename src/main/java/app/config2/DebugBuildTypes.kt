package app.config2

/** The build types that count as debug builds (EnvironmentConfiguration.isDebugBuild). */
object DebugBuildTypes {
    val debugVariants = listOf("debug")
}
