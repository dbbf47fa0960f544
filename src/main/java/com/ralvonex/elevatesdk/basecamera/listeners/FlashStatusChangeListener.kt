/*
 * A one-method callback that receives a new flash status as a nullable Int.
 */
package com.ralvonex.elevatesdk.basecamera.listeners

interface FlashStatusChangeListener {
    /**
     * Null is a permitted status value, so implementers must handle it.
     */
    fun onFlashStatusChange(newFlashStatus: Int?)
}
