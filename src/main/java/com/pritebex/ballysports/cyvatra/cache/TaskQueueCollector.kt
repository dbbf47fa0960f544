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
                // With no pending keys, nothing is published.
                if (records.isEmpty()) return
                // Publish the pending keys, taken and cleared under the lock, so that keys added
                // meanwhile wait for the next refresh.
                store.publish(records.toSetWithMutex())
            } else if (value is UpdateRecords) {
                updateRecords(value.records.mapTo(HashSet()) { it.toString() })
            }
        }
    }
}
