package app.betting

/**
 * Signals that the record publisher's task queue receives: [UpdateRecords] adds changed cache keys,
 * [RefreshSignal] (emitted every 200 ms) publishes the pending keys and clears them.
 */
abstract class RecordsUpdate

object RefreshSignal : RecordsUpdate()
