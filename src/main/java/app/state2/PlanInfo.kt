package app.state2

/** Result of loading the sports configuration map (MapDataResult). */
typealias PlanInfo = MapDataResult
