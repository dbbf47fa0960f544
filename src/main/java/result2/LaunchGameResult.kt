package result2

/**
 * The result of a game-launch request: SuccessResult (with the game token) or ErrorResult.
 */
abstract class LaunchGameResult
