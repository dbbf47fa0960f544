/*
 * Describes an emission duration, five by default, measured in a TimeUnit the caller must supply.
 */
package particles

import java.util.concurrent.TimeUnit

data class Emitter(
    val duration: Long = 5,
    val timeUnit: TimeUnit,
)
