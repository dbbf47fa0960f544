package app.placement.result

/** Result of placing coupons: [PlacementResultSuccess] or [PlacementResultFailure]. */
abstract class PlacementResult
