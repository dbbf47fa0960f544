package app.matchday.graphql

/** The serve-and-scores period info ServeScoresAdapter reads: the same fields as [PeriodInfo2]. */
typealias ServeScores = PeriodInfo2
