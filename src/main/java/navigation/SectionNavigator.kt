package navigation

/** The sports tab manager as BottomNavigationViewManager names it. */
typealias SectionNavigator = app.state5.SportsTabManager
