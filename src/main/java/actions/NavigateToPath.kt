package actions

/** A registration-success navigation to an app path (Navigation2). */
typealias NavigateToPath = Navigation2
