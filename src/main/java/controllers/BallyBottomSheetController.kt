package controllers

/** The shared bottom sheet's controller, under the name some screens import. */
typealias BallyBottomSheetController = bottomsheet.BallyBottomSheetController
