/*
 * Runs a per-frame confetti simulation for one party. Each render call advances the emitter's
 * timer and spawns a batch of particles with random size, mass, shape, color, speed, angle and
 * spin. It then steps every stored particle's velocity, position, lifetime, alpha and rotation.
 * Particles stay in a list between calls, so render must be called once per frame with the real
 * elapsed time. Particles whose alpha reaches zero are dropped, and only those inside the draw
 * area come back as drawable snapshots.
 */
package com.pritebex.ballysports.uicomponents.compose.components.animations.confetti.core

import android.content.res.Resources
import android.graphics.Rect
import particles.AbsoluteSize
import particles.Party
import particles.Particle as RenderedParticle
import particles.RelativeSize
import particles.Vector2
import simulation.Particle
import app.particles.ParticleEmitter
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin

/**
 * Manages a [Party] and all the [Particle]s that belong to it; the particles are spawned
 * over time. Call [render] to do the simulation and receive a list of [RenderedParticle]s to draw.
 */
internal class PartySystem(val party: Party) {
    private val startTime = System.currentTimeMillis()
    private val active = true
    /**
     * The emitter holds the spawn timer, the elapsed time and the random source. The system
     * display density converts dp sizes to pixels.
     */
    private val emitter = ParticleEmitter(party.emitter, Resources.getSystem().displayMetrics.density)
    /**
     * Holds every live particle across frames; it grows by each spawned batch and shrinks once a
     * particle's alpha reaches zero.
     */
    private val particles = ArrayList<Particle>()

    fun render(drawArea: Rect, deltaTimeSeconds: Float): List<RenderedParticle> {
        // Lifetimes and the emitter's elapsed time are counted in milliseconds, while spawn timing
        // is counted in seconds.
        val deltaTimeMillis = deltaTimeSeconds * 1000
        if (active) {
            emitter.spawnTimer += deltaTimeSeconds
            val emitterConfig = emitter.emitterConfig
            val emittingTimeSeconds = emitterConfig.emittingTime / 1000f
            // On the first frame a large delta is capped to the emitting time
            if (emitter.elapsedTime == 0f && deltaTimeSeconds > emittingTimeSeconds) {
                emitter.spawnTimer = emittingTimeSeconds
            }
            var newParticles: List<Particle> = emptyList()
            // Spawning needs at least one full interval in the timer and, unless emittingTime is 0
            // (meaning no end), elapsed time still below the emitting time.
            if (emitter.spawnTimer >= emitterConfig.spawnInterval &&
                (emitterConfig.emittingTime == 0L || emitter.elapsedTime < emitterConfig.emittingTime)
            ) {
                // Spawns one particle per whole interval held in the timer, e.g. a timer of 0.25 s
                // with a 0.1 s interval spawns 2.
                newParticles = (1..(emitter.spawnTimer / emitterConfig.spawnInterval).toInt()).map {
                    val random = emitter.random
                    val size = party.size[random.nextInt(party.size.size)]
                    val absolutePosition = when (val position = party.position) {
                        is AbsoluteSize -> AbsoluteSize(position.x, position.y)
                        is RelativeSize -> AbsoluteSize(
                            drawArea.width() * position.x.toFloat(),
                            drawArea.height().toFloat() * position.y.toFloat()
                        )
                    }
                    val location = Vector2(absolutePosition.x, absolutePosition.y)
                    val width = size.sizeInDp * emitter.pixelDensity
                    // Mass ranges from mass to mass * (1 + massVariance), e.g. mass 5 with
                    // variance 0.2 gives 5 to 6.
                    val mass = random.nextFloat() * size.massVariance * size.mass + size.mass
                    val shape = party.shapes[random.nextInt(party.shapes.size)]
                    val color = party.colors[random.nextInt(party.colors.size)]
                    // A max speed of -1 means a fixed speed
                    val speed = if (party.maxSpeed != -1f) {
                        party.speed + random.nextFloat() * (party.maxSpeed - party.speed)
                    } else {
                        party.speed
                    }
                    // The angle in degrees is uniform across a spread centered on party.angle,
                    // e.g. angle 90 with spread 60 gives 60 to 120; integer division rounds an odd
                    // half-spread down.
                    val angle = if (party.spread == 0) {
                        party.angle.toDouble()
                    } else {
                        val halfSpread = party.spread / 2
                        val minAngle = party.angle - halfSpread
                        val maxAngle = party.angle + halfSpread
                        minAngle + random.nextDouble() * (maxAngle - minAngle)
                    }
                    val radians = Math.toRadians(angle)
                    val velocity = Vector2(cos(radians).toFloat() * speed, speed * sin(radians).toFloat())
                    val rotation = party.rotation
                    val rotationSpeed2D = emitter.randomizedValue(rotation) * rotation.speed
                    val rotationSpeed3D = emitter.randomizedValue(rotation) * rotation.speed3D
                    Particle(
                        location,
                        color,
                        width,
                        mass,
                        shape,
                        party.timeToLive,
                        party.fadeOutEnabled,
                        velocity,
                        party.damping,
                        rotationSpeed3D,
                        rotationSpeed2D,
                        emitter.pixelDensity
                    )
                }
                // Keeps the remainder so leftover time carries into the next frame, e.g. 0.25 %
                // 0.1 leaves 0.05.
                emitter.spawnTimer %= emitterConfig.spawnInterval
            }
            // Counted in milliseconds to match emittingTime in the spawn check above.
            emitter.elapsedTime += deltaTimeMillis
            particles.addAll(newParticles)
        }

        particles.forEach { particle ->
            val gravityVectorScaler = (1f / particle.endScale)
            val gravityVector = particle.gravity
            // Gravity is added to acceleration on every frame, so acceleration keeps growing;
            // dividing by endScale scales the gravity pull inversely to it.
            particle.acceleration.run {
                x += gravityVector.x * gravityVectorScaler
                y += gravityVector.y * gravityVectorScaler
            }

            // Falls back to 60 when the delta is zero, which avoids a division by zero.
            particle.frameRate = if (deltaTimeSeconds > 0f) 1f / deltaTimeSeconds else 60f
            val location = particle.location
            // Particles that fell below the draw area are hidden and no longer updated
            if (location.y > drawArea.height()) {
                particle.alpha = 0
                return@forEach
            }

            val velocity = particle.velocity
            // Damping multiplies after acceleration is added, so a damping below 1 slows the
            // particle each frame.
            velocity.x = (velocity.x + particle.acceleration.x) * particle.damping
            velocity.y = (velocity.y + particle.acceleration.y) * particle.damping

            // For any positive delta, frameRate * delta is 1, so the displacement is just
            // pixelDensity and movement is per frame; a zero delta gives 60 * 0 = 0 and the
            // particle stays still.
            val displacement = particle.frameRate * deltaTimeSeconds * particle.pixelDensity
            location.x += velocity.x * displacement
            location.y += velocity.y * displacement

            particle.timeToLive -= deltaTimeMillis.toLong()
            // Once the lifetime runs out, fadeOut lowers alpha by about 5 per frame (alpha 100 is
            // gone in 20 frames); without fadeOut the particle vanishes at once.
            if (particle.timeToLive <= 0L) {
                particle.alpha = if (particle.fadeOut) {
                    (particle.alpha - (5 * deltaTimeSeconds * particle.frameRate).toInt()).coerceAtLeast(0)
                } else {
                    0
                }
            }

            particle.rotation += particle.rotationSpeed2D * deltaTimeSeconds * particle.frameRate
            // Resets to 0 instead of subtracting 360, so any overshoot past a full turn is
            // dropped.
            if (particle.rotation >= 360f) {
                particle.rotation = 0f
            }

            particle.rotationWidth -= abs(particle.rotationSpeed3D) * deltaTimeSeconds * particle.frameRate
            // The width shrinks toward zero and then restarts at startScale, which gives a looping
            // 3D flip.
            if (particle.rotationWidth < 0f) {
                particle.rotationWidth = particle.startScale
            }

            // Spin is 1 at full width, 0 at half width and 1 again near zero, e.g. a width of 0.25
            // of startScale gives abs(0.25 - 0.5) * 2 = 0.5.
            particle.spin = abs(particle.rotationWidth / particle.startScale - 0.5f) * 2
            // Puts alpha into the top byte of the RGB color to form an ARGB int.
            particle.frame = particle.alpha shl 24 or (particle.color and 0xffffff)
            // Particles outside the draw area stay in the list but are left out of this frame's
            // output.
            particle.alive = drawArea.contains(location.x.toInt(), location.y.toInt())
        }

        // Removal runs before the filter, so particles with zero alpha are never returned.
        particles.removeAll { it.alpha <= 0 }
        // Width and height both use startScale, so the 3D flip shows only through scaleX.
        return particles.filter { it.alive }.map { particle ->
            RenderedParticle(
                    x = particle.location.x,
                    y = particle.location.y,
                    width = particle.startScale,
                    height = particle.startScale,
                    color = particle.frame,
                    rotation = particle.rotation,
                    scaleX = particle.spin,
                    shape = particle.shape,
                    alpha = particle.alpha
            )
        }

    }

}
