package com.pritebex.ballysports.registration.domain.inputcontroller

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * One of the employment pickers (industries or job titles): whether its sheet shows, and the items
 * it lists. Both flows are the selection controller's own, so the fragments that set
 * visibleBacking directly and the screens that call open()/close() move the same flag.
 */
class EmploymentFinder<T>(
    private val visibleBacking: MutableStateFlow<Any>,
    lists: MutableStateFlow<Any>,
) {
    /** True while the picker sheet shows (the controller's visible flag holds Booleans). */
    @Suppress("UNCHECKED_CAST")
    val isPickerVisible: StateFlow<Boolean> = visibleBacking as StateFlow<Boolean>

    /** The items to pick from, or null until they are loaded. */
    @Suppress("UNCHECKED_CAST")
    val items: StateFlow<List<T>?> = lists as StateFlow<List<T>?>

    fun open() {
        visibleBacking.value = true
    }

    fun close() {
        visibleBacking.value = false
    }
}
