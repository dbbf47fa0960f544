package com.pritebex.ballysports.cyvatra.cache

import kotlinx.coroutines.flow.FlowCollector
import app.betting.RefreshSignal
import app.betting.RecordsUpdate
import app.betting.UpdateRecords

class TaskQueueCollector(
    private val publisher: RecordPublisher
): FlowCollector<RecordsUpdate> {
    /**
     * Any RecordsUpdate other than RecordsClear or UpdateRecords is ignored.
     */
    override suspend fun emit(value: RecordsUpdate) {
        with(publisher) {
            if (value is RefreshSignal) {
                // With no pending keys, neither the publish nor updateRecords(null) runs.
                if (records.isEmpty()) return
                // Publish a snapshot of the pending keys, then refresh all records
                store.publish(records.toSetWithMutex())
                updateRecords(null)
            } else if (value is UpdateRecords) {
                updateRecords(value.records.mapTo(HashSet()) { it.toString() })
            }
        }
    }
}
