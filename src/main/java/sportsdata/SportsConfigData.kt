package sportsdata

/** Result of loading the sports configuration map (app.state2.MapDataResult). */
typealias SportsConfigData = app.state2.MapDataResult

typealias SportsConfigDataSuccess = app.state2.SuccessDataState

/** The loaded sports routes list (app.state2.SuccessListResult). */
typealias SportsRoutesConfigurationCallSuccess = app.state2.SuccessListResult

/** Result of loading the sports routes list (app.state2.DataResult). */
typealias RoutesResult = app.state2.DataResult
