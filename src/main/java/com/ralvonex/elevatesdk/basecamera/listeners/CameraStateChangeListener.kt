/*
 * Declares an empty listener type for camera state changes; it has no callbacks.
 */
package com.ralvonex.elevatesdk.basecamera.listeners

interface CameraStateChangeListener {

}
