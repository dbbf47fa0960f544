package homenavigation

/**
 * The bottom-navigation tab a screen opened outside the home graph stands for (e.g. EmploymentDetailsFragment sets
 * R.id.account while it is open and clears it when it closes); null when no screen stands in for a tab.
 */
class HomeNavigationSubstitute {
    var tabId: Int? = null
}
