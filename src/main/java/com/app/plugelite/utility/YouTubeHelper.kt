package com.app.plugelite.utility

import com.app.plugelite.utility.extension.getYoutubeId as youtubeIdOf

/**
 * Reads the 11-character video id from a YouTube link.
 */
class YouTubeHelper {

    fun getYoutubeId(url: String?): String? = youtubeIdOf(url)
}
