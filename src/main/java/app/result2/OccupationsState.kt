package app.result2

/**
 * The result of loading the occupation list: SuccessResult or ErrorResult.
 */
abstract class OccupationsState
