package sheet

/** What the shared bottom sheet (BallyBottomSheetController) is told to do. */
interface SheetEffect
