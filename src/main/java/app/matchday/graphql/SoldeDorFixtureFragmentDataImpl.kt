package app.matchday.graphql

/**
 * The requested presentation odds SoldeDorFixtureDataAdapter reads (__typename and the PresentationOdds
 * fragment): the same class as [RequestedPresentationOdds], read under the adapter's names.
 */
typealias SoldeDorFixtureFragmentDataImpl = RequestedPresentationOdds

val RequestedPresentationOdds.__typename: String get() = typename

val RequestedPresentationOdds.__fragment0: PresentationOddsFragment get() = presentationOddsFragment
