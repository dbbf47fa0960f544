package app.jalvedor.errors

/**
 * Bundles the seven error controllers so the jalvedor error handlers receive them as a single
 * constructor argument.
 */
class JalvedorErrorControllers(
    val betGroupErrorController: EmptyListStateHolder,
    val selectionErrorController: ListStateHolder,
    val selectionGroupErrorController: SelectionGroupErrorController,
    val totalWagerErrorController: JalvedorStateHolder,
    val placeBetErrorController: NullableStateHolder,
    val betPlacementResponseErrorController: BetPlacementResponseErrorController,
    val subscriptionErrorController: ObjectStateHolder,
)
