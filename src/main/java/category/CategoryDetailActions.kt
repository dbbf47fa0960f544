package category

/**
 * The category detail screen's state: its filter and sort buttons and its content (implemented by
 * CategoryDetailStateManager).
 */
interface CategoryDetailActions {
    val combinedState: CategoryDetailStateHolder
}
