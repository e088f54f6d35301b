package com.app.plugelite.ui.videoplayers

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Hands the "youtube_video_id" extra to the YouTube app or the browser.
 */
class YoutubePlayerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://www.youtube.com/watch?v=" + intent.getStringExtra("youtube_video_id"))
                )
            )
        } catch (e: ActivityNotFoundException) {
            // No YouTube app or browser is installed; the screen just closes.
        }
        finish()
    }
}
