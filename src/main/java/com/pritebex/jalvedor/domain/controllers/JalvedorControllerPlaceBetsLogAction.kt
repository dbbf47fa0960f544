package com.pritebex.jalvedor.domain.controllers

import logging.LogTree
import logging.Logs

/**
 * Tags the log tree with "JalvedorController" before logging.
 */
internal object JalvedorControllerPlaceBetsLogAction : () -> Unit {
    operator override fun invoke() {
        Logs.tree.tag("JalvedorController")
        LogTree.log()
    }
}
