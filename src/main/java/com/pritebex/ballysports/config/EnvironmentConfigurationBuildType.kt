/*
 * Supplies the build type as a function object whose every call returns "release".
 */
package com.pritebex.ballysports.config

object EnvironmentConfigurationBuildType : () -> String {
    override fun invoke(): String {
        return "release"
    }
}
