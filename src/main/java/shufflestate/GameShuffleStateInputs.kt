package shufflestate

/**
 * The game shuffle section's spin button and the end of its spin animation (implemented by
 * GameShuffleStateManager).
 */
interface GameShuffleStateInputs {
    fun spin()

    fun endSpinning()
}
