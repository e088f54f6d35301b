/*
 * Glide helpers that load a URL string or Uri into an ImageView with a placeholder drawable and an
 * optional shape transform, plus a placeholder/error RequestOptions builder and a folder creator.
 * Some helpers bind the request through Glide.with(this) on the view and others through the passed
 * Context. That choice decides whose lifecycle cancels a pending load. GlideApp is used where a
 * generated API call chain is needed, and plain Glide is used elsewhere.
 */
package com.app.plugelite.utility.extension

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.app.plugelite.R
import com.app.plugelite.widget.imagehelper.GlideApp
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import java.io.File

/**
 * Uses the same image while loading and on error, and turns off the default animation.
 */
@SuppressLint("CheckResult")
fun applyPlaceholder(defaultImage: Int): RequestOptions {
    val requestOption = RequestOptions()
    requestOption.placeholder(defaultImage)
        .error(defaultImage)
        .dontAnimate()
    return requestOption
}

/**
 * mkdirs also creates missing parent folders; an existing path is left alone.
 */
fun createMediaFolderIfNotExist(mediaPath: String) {
    val folder = File(mediaPath)
    if (!folder.exists()) {
        folder.mkdirs()
    }
}

fun ImageView.loadImage(context: Context, image: String?, placeholderDrawable: Int = R.drawable.placeholder_1) {
    Glide.with(this).load(image).placeholder(ContextCompat.getDrawable(context, placeholderDrawable)).into(this)
}

fun ImageView.loadRoundedCornerImage(
    context: Context,
    image: String?,
    placeholderDrawable: Int = R.drawable.placeholder_1,
    radius: Int = 10
) {
    // The three rounded-corner loaders differ only in their default radius (10, 8 and 25).
    // RoundedCorners takes pixels, so the visible rounding depends on screen density.
    GlideApp.with(context).load(image).transform(RoundedCorners(radius))
        .placeholder(
            ContextCompat.getDrawable(
                context,
                placeholderDrawable
            )
        ).into(this)
}

fun ImageView.loadRoundedCornerCircleImage(
    context: Context,
    image: String?,
    placeholderDrawable: Int = R.drawable.placeholder_1,
    radius: Int = 8
) {
    GlideApp.with(context).load(image).transform(RoundedCorners(radius))
        .placeholder(ContextCompat.getDrawable(context, placeholderDrawable)).into(this)
}

fun ImageView.loadRoundedCorner25Image(
    context: Context,
    image: String?,
    placeholderDrawable: Int = R.drawable.placeholder_1,
    radius: Int = 25
) {
    GlideApp.with(context).load(image).transform(RoundedCorners(radius))
        .placeholder(
            ContextCompat.getDrawable(
                context,
                placeholderDrawable
            )
        ).into(this)
}

fun ImageView.loadCircleImage(context: Context, image: String?, placeholderDrawable: Int = R.drawable.circle_placeholder) {
    // Here the placeholder is given as a resource id inside the RequestOptions, not as a Drawable
    // resolved with ContextCompat.
    Glide.with(context).load(image).apply(RequestOptions.circleCropTransform().placeholder(placeholderDrawable).dontAnimate()).into(this)
}

fun ImageView.loadImageWithUri(
    context: Context,
    image: Uri?,
    placeholderDrawable: Int = R.drawable.placeholder_1
) {
    Glide.with(this).load(image).placeholder(ContextCompat.getDrawable(context, placeholderDrawable)).into(this)
}

fun ImageView.loadCircleCropImage(
    context: Context,
    image: String?,
    placeholderDrawable: Int = R.drawable.my_profile_user
) {
    // The default placeholder is the profile-user drawable, for use with avatar images.
    GlideApp.with(context).load(image)
        .centerCrop()
        .circleCrop()
        .placeholder(placeholderDrawable).into(this)
}

fun ImageView.loadBannerImage(
    context: Context,
    image: String?,
    placeholderDrawable: Int = R.drawable.placeholder_banner
) {
    Glide.with(this).load(image).placeholder(ContextCompat.getDrawable(context, placeholderDrawable)).into(this)
}

/**
 * A Java-callable wrapper that always uses the default banner placeholder.
 */
@JvmName("loadBannerImageInto")
fun loadBannerImage(imageView: ImageView, context: Context, image: String?) = imageView.loadBannerImage(context, image)
