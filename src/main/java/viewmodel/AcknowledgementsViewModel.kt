package viewmodel

/**
 * The acknowledgements screen's view model. The screen lists a fixed set of libraries, so it holds
 * no state; AcknowledgementsFragment hands it to BaseFragment as its lifecycle observer.
 */
class AcknowledgementsViewModel : BaseViewModel()
