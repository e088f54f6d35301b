/*
 * Shows an offer's gallery images as a two-column grid and opens a full-screen viewer when a photo
 * is tapped. The offer arrives as the "offer_data" parcelable argument set by
 * Companion.getInstance. On the first load, onViewCreated reads it, sets the grid layout and calls
 * setupGalleryAdapter. That method filters the offer's images into offerGalleryList, which backs
 * the adapter, and shows a no-data label when nothing survives the filter. On a tap,
 * offerGalleryItemClick converts the same list into GalleryData entries and starts
 * ViewImagesActivity with them and the tapped position.
 */
package com.app.plugelite.ui.coupons.offerdetails.gallery;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.plugelite.R;
import com.app.plugelite.data.model.GalleryData;
import com.app.plugelite.data.model.response.OfferDetail;
import com.app.plugelite.data.model.response.SelectOfferImage;
import com.app.plugelite.databinding.FragmentCouponGalleryBinding;
import com.app.plugelite.ui.core.BaseFragment;
import com.app.plugelite.ui.coupons.offerdetails.gallery.adapter.CouponsGalleryListAdapter;
import com.app.plugelite.ui.imageviewer.ViewImagesActivity;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class CouponGalleryFragment extends BaseFragment {
    public static final Companion Companion = new Companion();
    /**
     * Stays null when the arguments are missing or carry no offer, and no adapter is set in that
     * case.
     */
    private OfferDetail offerData;

    private CouponsGalleryListAdapter couponsGalleryAdapter;
    /**
     * Shared by the adapter and the click handler, so adapter positions index directly into it;
     * entries are only ever appended.
     */
    private ArrayList<SelectOfferImage> offerGalleryList = new ArrayList();

    /**
     * Only taps on the ivPhotoGraphs view start the viewer, and position is forwarded as the
     * viewer's start index.
     */
    private final void offerGalleryItemClick(View view, SelectOfferImage offerImage, int position) {
        if (view.getId() == R.id.ivPhotoGraphs) {
            Intent intent = new Intent(this.requireActivity(), ViewImagesActivity.class);
            ArrayList<GalleryData> list = new ArrayList<>();
            // Rebuilds the full list on every tap so the viewer can page through all kept images,
            // not only the tapped one.
            Iterator<SelectOfferImage> iterator = this.offerGalleryList.iterator();

            while (iterator.hasNext()) {
                SelectOfferImage item = iterator.next();
                GalleryData data = new GalleryData();
                data.setImageUrl(item.getThumbImage());
                // A video entry is recognised case-insensitively, but its video type must match
                // "upload" or "link" exactly. Uploads get the exoplayer type and links get
                // youtube; in both cases the offer image field supplies the video URL and the
                // thumbnail stays as the image URL. Any other video type is added with only its
                // thumbnail URL and no type set.
                if (StringsKt.equals(item.getOiType(), "video", true)) {
                    if (StringsKt.equals(item.getOiVideoType(), "upload", false)) {
                        data.setType("video");
                        String videoUrl = item.getOfferImage();
                        Intrinsics.checkNotNull(videoUrl);
                        data.setVideoUrl(videoUrl);
                        data.setVideoType("exoplayer");
                    } else if (StringsKt.equals(item.getOiVideoType(), "link", false)) {
                        data.setType("video");
                        data.setVideoType("youtube");
                        String videoUrl = item.getOfferImage();
                        Intrinsics.checkNotNull(videoUrl);
                        data.setVideoUrl(videoUrl);
                    }
                }

                list.add(data);
            }

            // The viewer reads these two extras by key. The position lines up because the list is
            // built in the same order as offerGalleryList.
            intent.putParcelableArrayListExtra("gallery_data", list);
            intent.putExtra("position", position);
            this.startActivity(intent);
        }

    }

    /**
     * Does nothing when the offer or its image list is null or empty, and leaves the no-data label
     * untouched in that case.
     */
    private final void setupGalleryAdapter() {
        OfferDetail offerData = this.offerData;
        if ((offerData != null ? offerData.getSelectOfferImages() : null) != null) {
            List<SelectOfferImage> selectOfferImages = offerData.getSelectOfferImages();
            Intrinsics.checkNotNull(selectOfferImages);
            if (!selectOfferImages.isEmpty()) {
                List<SelectOfferImage> images = offerData.getSelectOfferImages();
                if (images != null) {
                    // Skip entries without a usable image
                    for (SelectOfferImage image : images) {
                        // Keeps an image only if its offer image text is non-empty and does not
                        // contain "no-image" in any letter case. Example: of three images where
                        // the second is "NO-IMAGE.png", two are kept, and the third one becomes
                        // position 1.
                        if (!StringsKt.contains(image.getOfferImage(), "no-image", true)
                                && image.getOfferImage().length() != 0
                                && (!StringsKt.equals(image.getOiVideoType(), "link", true)
                                || image.getOfferImage().length() != 0)) {
                            this.offerGalleryList.add(image);
                        }
                    }
                }

                FragmentActivity activity = this.requireActivity();
                Function3<View, SelectOfferImage, Integer, Unit> clickListener = new Function3<View, SelectOfferImage, Integer, Unit>() {
                    @Override
                    public Unit invoke(View view, SelectOfferImage offerImage, Integer position) {
                        CouponGalleryFragment.this.offerGalleryItemClick(view, offerImage, position);
                        return Unit.INSTANCE;
                    }
                };
                this.couponsGalleryAdapter = new CouponsGalleryListAdapter(activity, this.offerGalleryList, clickListener);
                ((RecyclerView) getView().findViewById(R.id.rvOfferGallery)).setAdapter(this.couponsGalleryAdapter);
                // INVISIBLE rather than GONE keeps the label's layout space when images exist.
                if (this.offerGalleryList.size() == 0) {
                    ((AppCompatTextView) getView().findViewById(R.id.tvOfferGalleyNoData)).setVisibility(View.VISIBLE);
                } else {
                    ((AppCompatTextView) getView().findViewById(R.id.tvOfferGalleyNoData)).setVisibility(View.INVISIBLE);
                }

            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentCouponGalleryBinding view = (FragmentCouponGalleryBinding)this.createOrReloadView(inflater, R.layout.fragment_coupon_gallery, container);
        return view.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The setup below, including the appends to offerGalleryList, runs only under this check,
        // so the list is not refilled when the check is false.
        if (this.isFirstTimeLoad()) {
            if (this.getArguments() != null) {
                Bundle arguments = this.getArguments();
                // The offer is read once to test for null, then read again to be stored.
                OfferDetail offerDetail = arguments != null ? (OfferDetail)arguments.getParcelable("offer_data") : null;
                if (offerDetail != null) {
                    arguments = this.getArguments();
                    this.offerData = arguments != null ? (OfferDetail)arguments.getParcelable("offer_data") : null;
                }
            }

            ((RecyclerView)getView().findViewById(R.id.rvOfferGallery)).setLayoutManager(new GridLayoutManager(this.requireContext(), 2));
            // The layout manager is set before the adapter so the grid opens with two columns.
            this.setupGalleryAdapter();
        }

    }

    public static final class Companion {
        /**
         * Stores the offer under the same "offer_data" key that onViewCreated reads. Use this
         * rather than the constructor so the arguments are set.
         */
        public final CouponGalleryFragment getInstance(OfferDetail offerDetail) {
            CouponGalleryFragment fragment = new CouponGalleryFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("offer_data", offerDetail);
            fragment.setArguments(bundle);
            return fragment;
        }

        private Companion() {
        }
    }
}
