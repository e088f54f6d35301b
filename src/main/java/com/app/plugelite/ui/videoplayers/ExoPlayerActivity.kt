/*
 * Uses the platform VideoView, built in code as the whole content, with the stock media controls
 * attached.
 */
package com.app.plugelite.ui.videoplayers

import android.net.Uri
import android.os.Bundle
import android.widget.MediaController
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity

/**
 * Plays the "video_url" extra full screen.
 */
class ExoPlayerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val videoView = VideoView(this)
        setContentView(videoView)
        videoView.setMediaController(MediaController(this))
        // start may come before the source is ready; VideoView begins playback once it is
        // prepared.
        videoView.setVideoURI(Uri.parse(intent.getStringExtra("video_url") ?: ""))
        videoView.start()
    }
}
