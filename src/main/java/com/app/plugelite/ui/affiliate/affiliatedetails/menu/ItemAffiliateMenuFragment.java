/*
 * Shows an affiliate's menu media as a paged list and opens a viewer for the item that is tapped.
 * Each page request sends the affiliate id, the user id and pageIndex to the shared view model.
 * The observer in attachObserver handles each response: for page 1 it replaces the list and builds
 * the adapter, for later pages it appends and refreshes. loadMore advances pageIndex when the list
 * is scrolled to its end. It is guarded by isLoading and hasLoadedAllMenuData, and the observer
 * rolls the page back when a request does not succeed. Taps on a video or link open a player; any
 * other type opens an image viewer built from the whole list.
 */
package com.app.plugelite.ui.affiliate.affiliatedetails.menu;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.plugelite.R;
import com.app.plugelite.data.hb.Settings;
import com.app.plugelite.data.local.PrefUtil;
import com.app.plugelite.data.model.GalleryData;
import com.app.plugelite.data.model.response.AffiliateMenuResponse;
import com.app.plugelite.databinding.FragmentItemAffiliateMenuBinding;
import com.app.plugelite.ui.affiliate.affiliatedetails.AffiliateDetailsViewModel;
import com.app.plugelite.ui.affiliate.affiliatedetails.menu.adapter.AffiliateMenuListAdapter;
import com.app.plugelite.ui.core.BaseActivity;
import com.app.plugelite.ui.core.BaseFragment;
import com.app.plugelite.ui.imageviewer.ViewImagesActivity;
import com.app.plugelite.ui.videoplayers.ExoPlayerActivity;
import com.app.plugelite.ui.videoplayers.YoutubePlayerActivity;
import com.app.plugelite.utility.YouTubeHelper;
import com.app.plugelite.utility.extension.ViewExtensionsKt;
import com.app.plugelite.utility.views.customrecyclerview.CustomRecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ItemAffiliateMenuFragment extends BaseFragment {

    /**
     * One-based page number. loadMore increments it before a request, and the observer decrements
     * it after any non-success on a page above 1.
     */
    private int pageIndex = 1;
    private String affiliateId;
    /**
     * Holds every item loaded so far, across all pages, in load order.
     */
    private ArrayList<AffiliateMenuResponse> affiliateMenuList = new ArrayList();
    private String menuName = "";
    /**
     * True from the moment loadMore sends a request until the observer handles a response, which
     * blocks duplicate page requests.
     */
    private boolean isLoading;
    /**
     * Set from the response's nextPage. It stays false only while nextPage is exactly "1".
     */
    private boolean hasLoadedAllMenuData;
    private LinearLayoutManager layoutManager;
    private int pastVisiblesItems;
    private int visibleItemCount;
    private int totalItemCount;
    /**
     * ViewModelProvider(this) returns the same instance for this fragment on each call, so the
     * requests and the observer share one view model.
     */
    private final AffiliateDetailsViewModel getViewModel() {
        ViewModel v = new ViewModelProvider(this).get(AffiliateDetailsViewModel.class);
        return (AffiliateDetailsViewModel)v;
    }
    private AffiliateMenuListAdapter affiliateMenuListAdapter;
    /**
     * Only the first-page request passes true. loadMore passes false, and the observer hides the
     * dialog on every response.
     */
    private final void callMenuListApi(boolean showProgress)
    {if(showProgress) {
        BaseActivity baseActivity = getBaseActivity();
        if(baseActivity != null) {
            baseActivity.showProgressDialog(true);
        }
    }

        HashMap<String,String>  params =  new HashMap();

        String id = affiliateId;
        // A null id is sent as an empty string, so the params map never holds a null value.
        if(affiliateId == null) {
            id = "";
        }

        params.put("affiliate_id", id);
        PrefUtil util =  PrefUtil.INSTANCE;
        FragmentActivity activity = requireActivity();

        String userId = util.getUserId(activity, "");
        if(userId == null) {
            userId = "";
        }

        params.put("user_id", userId);
        // The page goes out as a string, for example pageIndex 3 becomes "3".
        params.put("page_index", String.valueOf(pageIndex));
        this.getViewModel().callAffiliateMenuListAPi(params);
    }

    private final void menuPhotoItemClick(View view, AffiliateMenuResponse affiliateMenu, int position)
    {
        // Clicks on any other view in the row are ignored.
        if(view.getId() == R.id.ivMenu) {
            // The file type is matched without regard to case, so "video" and "VIDEO" also open
            // the player with the video file URL.
            if(kotlin.text.StringsKt.equals(affiliateMenu.getFileType(), "Video", true)) {
                Intent galleryVideoActivityIntent = new Intent(requireActivity(), ExoPlayerActivity.class);
                galleryVideoActivityIntent.putExtra("video_url", affiliateMenu.getVideoFile());
                startActivity(galleryVideoActivityIntent);
            }
            else if(kotlin.text.StringsKt.equals(affiliateMenu.getFileType(), "link", true)) {
                Intent galleryVideoActivityIntent = new Intent(requireActivity(), YoutubePlayerActivity.class);
                // Only the YouTube id taken from the media link is passed to the player.
                galleryVideoActivityIntent.putExtra("youtube_video_id", (new YouTubeHelper()).getYoutubeId(affiliateMenu.getMediaLinkUrl()));
                startActivity(galleryVideoActivityIntent);
            }
            else {
                // Any type other than video or link opens the image viewer with a gallery of the
                // whole list, so the user can move between items from the one tapped.
                Intent   imagesIntent = new Intent(requireActivity(), ViewImagesActivity.class);
                ArrayList<GalleryData> galleryList =  new ArrayList<>();

                Iterator<AffiliateMenuResponse> iterator = affiliateMenuList.iterator();
                while(iterator.hasNext()) {
                    AffiliateMenuResponse menuItem = iterator.next();

                    GalleryData galleryData = new GalleryData();

                    // The file name is the default image URL; it is replaced below for video and
                    // link items.
                    galleryData.setImageUrl(menuItem.getFileName());


                    if(kotlin.text.StringsKt.equals(menuItem.getFileType(), "Video", true)) {
                        galleryData.setImageUrl(menuItem.getVideoFile());
                        galleryData.setType("video");
                        galleryData.setVideoUrl(menuItem.getVideoFile());
                        galleryData.setVideoType("exoplayer");
                    }
                    else if(kotlin.text.StringsKt.equals(menuItem.getFileType(), "Link", true)) {
                        // For link items the thumbnail URL is built from the extracted YouTube id.
                        galleryData.setImageUrl("https://img.youtube.com/vi/" + (new YouTubeHelper()).getYoutubeId(menuItem.getMediaLinkUrl()) + "/mqdefault.jpg");
                        galleryData.setType("video");
                        galleryData.setVideoType("youtube");
                        galleryData.setVideoUrl(menuItem.getMediaLinkUrl());
                    }

                    galleryList.add(galleryData);
                }

                // galleryList has one entry per menu item, in the same order as affiliateMenuList.
                imagesIntent.putParcelableArrayListExtra("gallery_data", (ArrayList)galleryList);
                // The position chooses which gallery entry the viewer opens first.
                imagesIntent.putExtra("position", position);
                startActivity(imagesIntent);
            }
        }
    }

    private final void setAffiliateMenuAdapter()
    {
        // The layout animation runs only on the first load, not on each rebuild of the adapter.
        if(isFirstTimeLoad())
        {
            CustomRecyclerView  rvMenuList = (CustomRecyclerView)getView().findViewById(R.id.rvMenuList);

            ViewExtensionsKt.runLayoutAnimation((RecyclerView)rvMenuList, R.anim.layout_animation_from_bottom);
        }
        FragmentActivity activity = requireActivity();

        ArrayList<AffiliateMenuResponse> menuList = affiliateMenuList;

        // Adapts the adapter's Kotlin click callback to menuPhotoItemClick, returning Unit as
        // Function3 requires.
        Function3<View, AffiliateMenuResponse, Integer, Unit> itemClick = (view, menu, position) -> {
            menuPhotoItemClick(view, menu, position);
            return Unit.INSTANCE;
        };
        // A new adapter is created only for page 1 responses. Later pages reuse it through
        // notifyDataSetChanged.
        this.affiliateMenuListAdapter = new AffiliateMenuListAdapter(activity, menuList, itemClick);
        ((CustomRecyclerView)getView().findViewById(R.id.rvMenuList)).setAdapter(this.affiliateMenuListAdapter);
    }

    @Override
    public void attachObserver() {
        super.attachObserver();
        // Observed with the fragment as lifecycle owner. Every response first hides the progress
        // dialog, whatever its status.
        this.getViewModel().getAffiliateDetailsRepository().getAffiliateMenuListResponseMutableLiveData().observe(this, model -> {
                BaseActivity baseActivity = getBaseActivity();
                if(baseActivity != null) {
                    baseActivity.showProgressDialog(false);
                }

                Settings settings = model.getSettings();

                settings = model.getSettings();



                com.app.plugelite.data.hb.Settings.Companion companion = Settings.Companion;

                if(Intrinsics.areEqual(settings.getSuccess(), companion.getSUCCESS())) {
                    // True unless nextPage is exactly "1".
                    hasLoadedAllMenuData = (Intrinsics.areEqual(settings.getNextPage(), "1") ^ true);
                    // Null or empty data shows the no-data label on page 1 only, and the list is
                    // left untouched.
                    if((model.getData() == null || model.getData() != null && ((Collection)model.getData()).isEmpty()))
                    {
                        if(pageIndex == 1) {
                            (ItemAffiliateMenuFragment.this).getView().findViewById(R.id.tvMenuNoData).setVisibility(View.VISIBLE);
                        }}
                    else
                    {
                        if(pageIndex == 1)
                        {
                            // Page 1 clears the list before adding, so a reloaded first page does
                            // not duplicate items.
                            affiliateMenuList.clear();
                            ArrayList<AffiliateMenuResponse> menuList = affiliateMenuList;
                            menuList.addAll((Collection)model.getData());
                            setAffiliateMenuAdapter();
                        }
                        else
                        {
                            ArrayList<AffiliateMenuResponse> menuList = affiliateMenuList;
                            menuList.addAll((Collection)model.getData());
                            AffiliateMenuListAdapter adapter = affiliateMenuListAdapter;
                            if(adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                } else {

                    companion = Settings.Companion;

                    // A failure shows the no-data label only on page 1, so a failure while paging
                    // leaves the loaded items visible.
                    if(Intrinsics.areEqual(settings.getSuccess(), companion.getFAILURE()))
                    {
                        if(pageIndex == 1) {
                            (ItemAffiliateMenuFragment.this).getView().findViewById(R.id.tvMenuNoData).setVisibility(View.VISIBLE);
                        }
                    }
                    else {

                        companion = Settings.Companion;


                        // Network and authentication errors show the no-data label whatever the
                        // page.
                        if(Intrinsics.areEqual(settings.getSuccess(),companion.getNETWORK_ERROR()))
                        {
                            (ItemAffiliateMenuFragment.this).getView().findViewById(R.id.tvMenuNoData).setVisibility(View.VISIBLE);
                        }
                        else
                        {
                            companion = Settings.Companion;


                            if(Intrinsics.areEqual(settings.getSuccess(), companion.getAUTHENTICATION_ERROR()))
                            {
                                (ItemAffiliateMenuFragment.this).getView().findViewById(R.id.tvMenuNoData).setVisibility(View.VISIBLE);
                            }

                        }
                    }
                }
                // Rolls back the page a failed request advanced to, so the next loadMore asks for
                // it again. For example, pageIndex 3 fails, drops to 2, and the next loadMore
                // requests 3 again. Page 1 is never decremented.
                if(!Intrinsics.areEqual(settings.getSuccess(), Settings.Companion.getSUCCESS()) && pageIndex > 1) {
                    pageIndex--;
                }
                // Cleared after every response, successful or not, so loadMore can fire again.
                isLoading = false;
        });
    }

    // Requests the next page once the last item of the list is visible.
    public final void loadMore()
    {

        LinearLayoutManager layoutManager = this.layoutManager;
        Integer count = null;
        if(layoutManager != null) {
            count = layoutManager.getChildCount();
        }

        // The number of item views currently laid out by the layout manager.
        visibleItemCount = (int)count;
        layoutManager = this.layoutManager;
        if(layoutManager == null) {
            count = null;
        }
        else {
            count = layoutManager.getItemCount();
        }

        // The total number of items in the adapter.
        totalItemCount = (int)count;
        layoutManager = this.layoutManager;
        if(layoutManager == null) {
            count = null;
        }
        else {
            count = layoutManager.findFirstVisibleItemPosition();
        }

        // The adapter position of the first visible item.
        pastVisiblesItems = (int)count;
        // For example, 5 visible items starting at position 15 with 20 in total gives 20 >= 20, so
        // the next page is requested.
        if(!isLoading && !hasLoadedAllMenuData && visibleItemCount + pastVisiblesItems >= totalItemCount) {
            // Incremented before the call, because callMenuListApi reads pageIndex when it builds
            // the params.
            ++pageIndex;
            isLoading = true;
            callMenuListApi(false);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return ((FragmentItemAffiliateMenuBinding) createOrReloadView(inflater, R.layout.fragment_item_affiliate_menu, container)).getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Setup runs on the first load only: read the id, attach the layout manager and request
        // page 1 with the progress dialog shown.
        if(isFirstTimeLoad()) {
            if(getArguments() != null) {
                Bundle arguments = getArguments();

                affiliateId = arguments == null ? null : arguments.getString("affiliate_id");
            }


            LinearLayoutManager manager = new LinearLayoutManager(requireContext());
            // Kept in a field so loadMore can read the scroll position from it.
            this.layoutManager = manager;

            ((CustomRecyclerView)getView().findViewById(R.id.rvMenuList)).setLayoutManager((RecyclerView.LayoutManager)manager);

            // pageIndex is still 1 here, so this request fetches the first page.
            callMenuListApi(true);
        }
    }

    public final LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    public final void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public final int getPastVisiblesItems() {
        return pastVisiblesItems;
    }

    public final void setPastVisiblesItems(int pastVisiblesItems) {
        this.pastVisiblesItems = pastVisiblesItems;
    }

    public final int getTotalItemCount() {
        return totalItemCount;
    }

    public final void setTotalItemCount(int totalItemCount) {
        this.totalItemCount = totalItemCount;
    }

    public final int getVisibleItemCount() {
        return visibleItemCount;
    }

    public final void setVisibleItemCount(int visibleItemCount) {
        this.visibleItemCount = visibleItemCount;
    }

    public static final Companion Companion = new Companion();
    public static final class Companion {

        /**
         * The id is stored under "affiliate_id", the key onViewCreated reads back.
         */
        public final ItemAffiliateMenuFragment getInstance(String affiliateId) {
            ItemAffiliateMenuFragment fragment = new ItemAffiliateMenuFragment();
            Bundle bundle = new Bundle();

            bundle.putString("affiliate_id", affiliateId);
            fragment.setArguments(bundle);
            return fragment;
        }

        private Companion() {
        }
    }
}
