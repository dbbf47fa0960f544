package model

/** What SendResponseAdapter reads (placePba's result): the PlacePbaResult the PlacePbaAdapter hands on. */
typealias SendResponse = app.betting.graphql.PlacePbaResult
