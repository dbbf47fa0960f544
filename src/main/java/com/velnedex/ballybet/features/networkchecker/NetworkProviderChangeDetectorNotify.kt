/*
 * Pushes one Unit onto the detector's changeEvents, signalling a status change.
 */
package com.velnedex.ballybet.features.networkchecker

internal suspend fun NetworkProviderChangeDetector.emitStatusChange() {
    changeEvents.emit(Unit)
}
