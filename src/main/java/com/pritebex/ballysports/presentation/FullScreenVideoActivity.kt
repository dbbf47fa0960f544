/*
 * open puts the URL into an Intent under EXTRA_MEDIA_URL and starts the activity. onCreate reads
 * the URL back, sets it on a VideoView that has media controls, and starts playback once the video
 * is prepared.
 */
package com.pritebex.ballysports.presentation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.MediaController
import android.widget.VideoView
import androidx.activity.ComponentActivity

/** Plays one media URL full screen (FullScreenVideoNavigator's requests); back closes it. */
class FullScreenVideoActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val videoView = VideoView(this)
        setContentView(FrameLayout(this).apply { addView(videoView) })
        // Anchoring the controller to the video view places its controls over the video.
        videoView.setMediaController(MediaController(this).also { it.setAnchorView(videoView) })
        // Without the extra, no source is set and the player stays empty.
        intent.getStringExtra(EXTRA_MEDIA_URL)?.let { videoView.setVideoURI(Uri.parse(it)) }
        videoView.setOnPreparedListener { videoView.start() }
    }

    companion object {
        const val EXTRA_MEDIA_URL = "mediaUrl"

        fun open(activity: Activity, mediaUrl: String) {
            activity.startActivity(Intent(activity, FullScreenVideoActivity::class.java).putExtra(EXTRA_MEDIA_URL, mediaUrl))
        }
    }
}
