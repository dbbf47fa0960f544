package bottomsheet

/** The shared bottom sheet's controller, under the name some screens import. */
typealias BottomSheetController = BallyBottomSheetController
