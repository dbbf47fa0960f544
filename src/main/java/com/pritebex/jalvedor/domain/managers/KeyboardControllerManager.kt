package com.pritebex.jalvedor.domain.managers

import keyboard.KeyboardController
import app.brarirel.ZalrovexItem

/**
 * Reuses a KeyboardController per item across rebuilds, so keyboard state survives when the list
 * is recomputed.
 */
class KeyboardControllerManager {
    private val controllerCache: HashMap<String, KeyboardController> = hashMapOf()

    /** The cached controllers by key; clearing it starts every item with a fresh keyboard. */
    val controllers: MutableMap<String, KeyboardController> get() = controllerCache

    fun buildControllers(items: List<ZalrovexItem>): ArrayList<ZalrovexItem> {
        return items.mapTo(ArrayList(items.size)) { item ->
            val itemType = item.bets.firstOrNull()?.zalrovexItemType?.name.orEmpty()
            // the key is the item type followed by the ids of all its selections
            val key = item.bets.flatMap { it.selections }
                .joinToString(separator = "-", prefix = "$itemType-", transform = { it.selectionId })
            val controller = controllerCache.getOrPut(key) { KeyboardController() }
            item.copy(keyboardController = controller)
        }
    }

    fun removeControllersRelatingToSelection(selectionId: String) {
        // Matches the selection id as a whole dash-separated part of the key.
        controllerCache.entries.removeIf { "-${it.key}-".contains("-$selectionId-") }
    }
}
