package viewmodel

/**
 * The sports search screen's view model. The screen (SportsSearchScreen) shows a fixed title and
 * reads no state; SearchFragment hands it to BaseFragment as its lifecycle observer.
 */
class SearchViewModel : BaseViewModel()
