/*
 * Shows one gallery item as an image and opens a video player when the item is a video.
 * getInstance puts the item in the arguments under "gallery_data", and initView reads it back once
 * the view exists. The play icon is visible only for video items. Tapping the image starts
 * ExoPlayerActivity with the raw URL or YoutubePlayerActivity with an id taken from the URL,
 * depending on videoType.
 */
package com.app.plugelite.ui.imageviewer

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import com.app.plugelite.R
import com.app.plugelite.data.model.GalleryData
import com.app.plugelite.databinding.FragmentViewImagesBinding
import com.app.plugelite.ui.core.BaseFragment
import com.app.plugelite.ui.videoplayers.ExoPlayerActivity
import com.app.plugelite.ui.videoplayers.YoutubePlayerActivity
import com.app.plugelite.utility.YouTubeHelper
import com.app.plugelite.utility.extension.loadImage

class ViewImagesFragment : BaseFragment() {
    /**
     * Stays null when the fragment has no arguments; every check below then compares null with a
     * string, which is false, so taps do nothing.
     */
    var galleryData: GalleryData? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: FragmentViewImagesBinding =
            createOrReloadView(
                inflater,
                R.layout.fragment_view_images,
                container
            ) as FragmentViewImagesBinding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
    }

    private fun initView() {
        if (arguments != null) {
            // The key must match the one used in getInstance.
            galleryData = (arguments?.getParcelable("gallery_data"))
            requireView().findViewById<AppCompatImageView>(R.id.ivGallery)
                .loadImage(requireActivity(), galleryData?.imageUrl)
            // The match is exact and case-sensitive, so only the lowercase "video" shows the play
            // icon.
            if (galleryData?.type.equals("video")) {
                requireView().findViewById<AppCompatImageView>(R.id.ivPlayIcon).visibility =
                    View.VISIBLE
            } else {
                requireView().findViewById<AppCompatImageView>(R.id.ivPlayIcon).visibility =
                    View.GONE
            }
        }
        // The tap listener is set even without arguments; it reads galleryData at tap time.
        requireView().findViewById<AppCompatImageView>(R.id.ivGallery).setOnClickListener {
            if (galleryData?.type.equals("video")) {
                // Any videoType other than "exoplayer" or "youtube" starts nothing.
                if (galleryData?.videoType.equals("exoplayer")) {
                    val intent = Intent(requireActivity(), ExoPlayerActivity::class.java)
                    intent.putExtra("video_url", galleryData?.videoUrl)
                    startActivity(intent)
                } else if (galleryData?.videoType.equals("youtube")) {
                    // The YouTube player gets an id worked out from the URL by YouTubeHelper, not
                    // the URL itself.
                    val intent = Intent(requireActivity(), YoutubePlayerActivity::class.java)
                    intent.putExtra(
                        "youtube_video_id",
                        YouTubeHelper().getYoutubeId(galleryData?.videoUrl)
                    )
                    startActivity(intent)
                }
            }
        }
    }

    companion object {
        /**
         * Use this to create the fragment so the item travels in the arguments and is read again
         * if the fragment is rebuilt.
         */
        fun getInstance(galleryData: GalleryData): ViewImagesFragment {
            val bundle = Bundle()
            bundle.putParcelable("gallery_data", galleryData)
            val fragment = ViewImagesFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
