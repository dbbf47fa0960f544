package com.ralvonex.elevatesdk.basecamera.helpers

import android.content.Context
import android.content.res.Resources
import android.media.AudioManager
import android.media.MediaActionSound

/**
 * Density-independent pixels to screen pixels, e.g. 10 dp is 30 px on a 3x screen.
 */
fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()

/**
 * Plays the camera shutter click, unless the ringer is silent or on vibrate.
 */
fun playShutterSound(context: Context) {
    val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
    if (audioManager?.ringerMode == AudioManager.RINGER_MODE_NORMAL) {
        MediaActionSound().play(MediaActionSound.SHUTTER_CLICK)
    }
}

/**
 * The receiver in dp as screen pixels, the form the screens call (`26.dpToPx()`).
 */
@JvmName("dpToPxOf")
fun Int.dpToPx(): Int = dpToPx(this)
