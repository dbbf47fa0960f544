/*
 * Keeps the bottom sheet state in step with the client's selections and copies each state into a
 * holder. observeJalvedorClient collects selectionsFlow. An empty list clears the wager input of
 * the screen being shown, resets all five controllers and moves the sheet to loading. A non-empty
 * list moves the sheet on from loading or closes it from the quick state.
 * updateBottomSheetStateHolder writes each collected state into bottomSheetStateHolder.state.
 */
package com.pritebex.jalvedor.domain.managers

import app.logging.Log2
import app.logging.Logger2
import app.placement.CommonUtils

class JalvedorBottomSheetStateManager {

  private suspend fun observeJalvedorClient() {
    CommonUtils.collectWithAction(jalveDorClient.selectionsFlow) { selections ->
      if (selections.isEmpty()) {
        // The wager input is cleared only for the screen currently shown. In any other state,
        // neither input is touched.
        if (bottomSheetStateFlow.value is QuickJalvedorState)
          quickJalvedorScreenController.wagerField.clear()
        else if (bottomSheetStateFlow.value is JalvedorSection) fullJalvedorScreenController.wagerFieldMemento.clear()

        // All five controllers are reset no matter which screen was showing.
        quickJalvedorScreenController.jalvedorController.reset()
        fullJalvedorScreenController.straightJalvedorController.reset()
        fullJalvedorScreenController.parlayJalvedorController.reset()
        fullJalvedorScreenController.sameGameParlayJalvedorController.reset()
        fullJalvedorScreenController.roundRobinJalvedorController.reset()
        updateState(LoadingJalvedorState(null))
        // Returning here skips the state dispatch below, so an empty list never reaches it.
        return@collectWithAction
      }

      when (bottomSheetStateMutable.value) {
        is LoadingJalvedorState -> {
          // From loading, more than one selection goes through refreshLabels; exactly one opens
          // the quick jalvedor.
          if (selections.size > 1) refreshLabels() else updateState(QuickJalvedorState(quickJalvedorScreenController))
        }
        is QuickJalvedorState -> {
          Logger2.tag("JalvedorBottomSheetStateManager:")
          Log2.v()
          // Any selection change while the quick jalvedor is shown closes the sheet; other states
          // ignore the change.
          hideBottomSheet()
        }
        else -> {}
      }
    }
  }

  private suspend fun updateBottomSheetStateHolder() {
    // Each state value collected is written to the holder's state.
    CommonUtils.collectWithAction(bottomSheetStateMutable) { state ->
      bottomSheetStateHolder.state.set(state)
    }
  }
}
