/*
 * Shows one affiliate's reviews as a paged list, with an add button and an edit action that both
 * open a bottom sheet. getInstance stores the affiliate id in the arguments, and onViewCreated
 * reads it on first load and requests page 1. loadMore requests the next page once the list's end
 * is visible. The observer in attachObserver handles every response: page 1 replaces reviewList
 * and builds a new adapter, later pages append to it, and failures roll the page index back.
 * reviewPageIndex, isReviewLoading, hasLoadedAllReviewData and reviewList are shared by the
 * request, scroll and response paths, and saving a review resets paging to page 1.
 */
package com.app.plugelite.ui.affiliate.affiliatedetails.review;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.plugelite.R;
import com.app.plugelite.data.hb.ObserverModel;
import com.app.plugelite.data.hb.Settings;
import com.app.plugelite.data.local.PrefUtil;
import com.app.plugelite.data.model.response.AffiliateReview;
import com.app.plugelite.databinding.FragmentItemAffiliateReviewBinding;
import com.app.plugelite.ui.affiliate.affiliatedetails.AffiliateDetailsViewModel;
import com.app.plugelite.ui.affiliate.affiliatedetails.review.adapter.AffiliateReviewAdapter;
import com.app.plugelite.ui.core.BaseActivity;
import com.app.plugelite.ui.core.BaseFragment;
import com.app.plugelite.utility.extension.ViewExtensionsKt;
import com.app.plugelite.utility.views.customrecyclerview.CustomRecyclerView;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemAffiliateReviewFragment extends BaseFragment {
    /**
     * Shared factory instance through which callers create the fragment with its affiliate id
     * already in the arguments.
     */
    public static final Companion Companion = new Companion();
    private AddReviewBottomFragment addReviewBottomSheetBottomFragment;
    /**
     * Package-private so ReviewActionListener can read it; it stays null until onViewCreated reads
     * the arguments, and every caller sends null as an empty string.
     */
    String affiliateId;
    private AffiliateReviewAdapter affiliateReviewAdapter;
    /**
     * Recomputed from the next page flag on each successful response; while it is true, loadMore
     * sends no more requests.
     */
    private boolean hasLoadedAllReviewData;
    /**
     * Set by loadMore before a request and cleared after every response, so loadMore keeps at most
     * one page request pending.
     */
    private boolean isReviewLoading;
    private LinearLayoutManager layoutManager;
    /**
     * This field and the two count fields below are refilled on each loadMore call from the layout
     * manager's current state.
     */
    private int pastVisiblesItems;
    private Function0<Unit> reviewChangelistener;
    private int totalItemCount;
    private int visibleItemCount;
    /**
     * One-based page number that is sent with each request; loadMore raises it before sending, and
     * a failed response on a page above 1 lowers it again.
     */
    private int reviewPageIndex = 1;
    /**
     * The same list object is handed to each new adapter, so page 1 clears and refills it and
     * later pages append to it in place.
     */
    private ArrayList<AffiliateReview> reviewList = new ArrayList<>();

    public static final class Companion {

        private Companion() {
        }

        /**
         * The id is put in the arguments Bundle under "affiliate_id", the key onViewCreated reads
         * back, so it survives the fragment being recreated.
         */
        public final ItemAffiliateReviewFragment getInstance(String affiliateId) {
            ItemAffiliateReviewFragment itemAffiliateReviewFragment = new ItemAffiliateReviewFragment();
            Bundle bundle = new Bundle();
            bundle.putString("affiliate_id", affiliateId);
            itemAffiliateReviewFragment.setArguments(bundle);
            return itemAffiliateReviewFragment;
        }
    }

    public ItemAffiliateReviewFragment() {
        // Starts with a function that does nothing, so the saved-review callback can call the
        // listener before setReviewChangelistener installs a real one.
        this.reviewChangelistener = NoOpReviewChangeListener.INSTANCE;
    }

    /**
     * Sends the request and returns at once; the result arrives through the LiveData observed in
     * attachObserver, which also hides the progress dialog shown here. Only the first load passes
     * true for showProgress.
     */
    private final void callReviewListApi(boolean showProgress) {
        BaseActivity baseActivity = getBaseActivity();
        if (baseActivity != null) {
            baseActivity.showProgressDialog(showProgress);
        }
        HashMap<String, String> hashMap = new HashMap<>();
        String affiliateId = this.affiliateId;
        if (affiliateId == null) {
            affiliateId = "";
        }
        hashMap.put("affiliate_id", affiliateId);
        // The page goes out as a decimal string; for example, the third page is sent as "3".
        hashMap.put("page_index", String.valueOf(this.reviewPageIndex));
        getViewModel().callAffiliateReviewsListAPi(hashMap);
    }

    private final AffiliateDetailsViewModel getViewModel() {
        // A provider scoped to this fragment returns the same instance each time, so
        // callReviewListApi and attachObserver share one view model and its repository.
        ViewModel viewModel = new ViewModelProvider(this).get(AffiliateDetailsViewModel.class);
        return (AffiliateDetailsViewModel) viewModel;
    }

    /**
     * The add button passes a null review, and ReviewActionListener passes the review from the
     * clicked row. The listener is attached after show() through the stored field.
     */
    final void showAddReviewBottomSheet(AffiliateReview affiliateReview, String affiliateId) {
        AddReviewBottomFragment companion = AddReviewBottomFragment.Companion.getInstance(affiliateReview, affiliateId);
        this.addReviewBottomSheetBottomFragment = companion;
        companion.show(getChildFragmentManager(), "Bottom Sheet");
        AddReviewBottomFragment addReviewBottomSheetBottomFragment = this.addReviewBottomSheetBottomFragment;
        // Once a review is saved, hide the add button, reload the list and notify the listener.
        addReviewBottomSheetBottomFragment.setListener(new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean isReviewAdded) {
                if (isReviewAdded) {
                    ((ImageView) ItemAffiliateReviewFragment.this.getView().findViewById(R.id.ivAddReview)).setVisibility(8);
                    // Reloads the first page without the progress dialog.
                    ItemAffiliateReviewFragment.this.reviewPageIndex = 1;
                    ItemAffiliateReviewFragment.this.callReviewListApi(false);
                    // The listener is notified right after the reload request is sent, not after
                    // its response arrives.
                    ItemAffiliateReviewFragment.this.getReviewChangelistener().invoke();
                }
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void attachObserver() {
        super.attachObserver();
        // Every response passes through here, whether or not it succeeded, and the block always
        // ends by clearing isReviewLoading so that loadMore can fire again.
        getViewModel().getAffiliateDetailsRepository().getAffiliateReviewResponseMutableLiveData().observe(this, new Observer<ObserverModel>() {
            @Override
            public void onChanged(ObserverModel observerModel) {
                BaseActivity baseActivity = ItemAffiliateReviewFragment.this.getBaseActivity();
                if (baseActivity != null) {
                    // Hides the dialog whatever the outcome, including for page requests that
                    // never showed it.
                    baseActivity.showProgressDialog(false);
                }
                ItemAffiliateReviewFragment itemAffiliateReviewFragment = ItemAffiliateReviewFragment.this;
                Settings settings = observerModel.getSettings();
                // Settings must be present; a response without them throws NullPointerException
                // here, before any view is touched.
                Objects.requireNonNull(settings);
                Settings settings2 = observerModel.getSettings();
                Objects.requireNonNull(settings2);
                String success = settings2.getSuccess();
                Settings.Companion companion = Settings.Companion;
                // A status matching none of the Settings constants leaves the views unchanged.
                if (Objects.equals(success, companion.getSUCCESS())) {
                    // A next page value of "1" means more reviews are available.
                    itemAffiliateReviewFragment.hasLoadedAllReviewData = !Objects.equals(settings.getNextPage(), "1");
                    AppCompatTextView tvReviewNoData = (AppCompatTextView) ItemAffiliateReviewFragment.this.getView().findViewById(R.id.tvReviewNoData);
                    tvReviewNoData.setVisibility(8);
                    if (observerModel.getData() != null) {
                        Object data = observerModel.getData();
                        Objects.requireNonNull(data);
                        if (!((Collection) data).isEmpty()) {
                            // On page 1, the list is replaced, the add button's visibility is
                            // decided, and a fresh adapter is bound to the list.
                            if (ItemAffiliateReviewFragment.this.reviewPageIndex == 1) {
                                AppCompatTextView tvReviewNoData2 = (AppCompatTextView) ItemAffiliateReviewFragment.this.getView().findViewById(R.id.tvReviewNoData);
                                tvReviewNoData2.setVisibility(8);
                                ItemAffiliateReviewFragment.this.reviewList.clear();
                                ArrayList<AffiliateReview> reviewList = ItemAffiliateReviewFragment.this.reviewList;
                                Object data2 = observerModel.getData();
                                Objects.requireNonNull(data2);
                                reviewList.addAll((Collection) data2);
                                PrefUtil prefUtil = PrefUtil.INSTANCE;
                                Context context = ItemAffiliateReviewFragment.this.requireContext();
                                // The add button shows only for a logged-in user who has no review
                                // among the reviews just loaded on page 1; logged-out users never
                                // see it.
                                if (prefUtil.getPreference(context, prefUtil.getIS_LOGGED_IN(), false)) {
                                    if (ItemAffiliateReviewFragment.this.checkIsReviewAdded()) {
                                        ImageView ivAddReview = (ImageView) ItemAffiliateReviewFragment.this.getView().findViewById(R.id.ivAddReview);
                                        ivAddReview.setVisibility(8);
                                    } else {
                                        ImageView ivAddReview2 = (ImageView) ItemAffiliateReviewFragment.this.getView().findViewById(R.id.ivAddReview);
                                        ivAddReview2.setVisibility(0);
                                    }
                                } else {
                                    ImageView ivAddReview3 = (ImageView) ItemAffiliateReviewFragment.this.getView().findViewById(R.id.ivAddReview);
                                    ivAddReview3.setVisibility(8);
                                }
                                // The layout animation runs only during the first load, not on
                                // later page-1 reloads.
                                if (ItemAffiliateReviewFragment.this.isFirstTimeLoad()) {
                                    CustomRecyclerView rvReViews = (CustomRecyclerView) ItemAffiliateReviewFragment.this.getView().findViewById(R.id.rvReViews);
                                    ViewExtensionsKt.runLayoutAnimation(rvReViews, R.anim.layout_animation_from_bottom);
                                }
                                FragmentActivity activity = ItemAffiliateReviewFragment.this.requireActivity();
                                ArrayList<AffiliateReview> reviewList2 = ItemAffiliateReviewFragment.this.reviewList;
                                // A new adapter is built on every page-1 response, and its row
                                // callbacks route edit clicks back to this fragment.
                                final ReviewActionListener reviewActionListener = new ReviewActionListener(ItemAffiliateReviewFragment.this);
                                ItemAffiliateReviewFragment itemAffiliateReviewFragment2 = ItemAffiliateReviewFragment.this;
                                itemAffiliateReviewFragment2.affiliateReviewAdapter = new AffiliateReviewAdapter(activity, reviewList2, reviewActionListener);
                                CustomRecyclerView customRecyclerView = (CustomRecyclerView) ItemAffiliateReviewFragment.this.getView().findViewById(R.id.rvReViews);
                                customRecyclerView.setAdapter(ItemAffiliateReviewFragment.this.affiliateReviewAdapter);
                            } else {
                                // Later pages append to the shared list and refresh the existing
                                // adapter; if no adapter exists yet, only the list changes.
                                ArrayList<AffiliateReview> reviewList3 = ItemAffiliateReviewFragment.this.reviewList;
                                Object data3 = observerModel.getData();
                                Objects.requireNonNull(data3);
                                reviewList3.addAll((Collection) data3);
                                AffiliateReviewAdapter affiliateReviewAdapter = ItemAffiliateReviewFragment.this.affiliateReviewAdapter;
                                if (affiliateReviewAdapter != null) {
                                    affiliateReviewAdapter.notifyDataSetChanged();
                                }
                            }
                        } else {
                            // Empty data shows the no-data text on page 1 only, so reviews from
                            // earlier pages stay in view without it.
                            if (ItemAffiliateReviewFragment.this.reviewPageIndex == 1) {
                                AppCompatTextView tvReviewNoData3 = (AppCompatTextView) ItemAffiliateReviewFragment.this.getView().findViewById(R.id.tvReviewNoData);
                                tvReviewNoData3.setVisibility(0);
                            }
                        }
                    } else {
                        // Null data shows the no-data text on any page, unlike empty data, which
                        // shows it on page 1 only.
                        AppCompatTextView tvReviewNoData4 = (AppCompatTextView) ItemAffiliateReviewFragment.this.getView().findViewById(R.id.tvReviewNoData);
                        tvReviewNoData4.setVisibility(0);
                    }
                } else if (Objects.equals(success, companion.getFAILURE())) {
                    // A failure on a later page keeps the reviews already shown and hides nothing.
                    if (ItemAffiliateReviewFragment.this.reviewPageIndex == 1) {
                        AppCompatTextView tvReviewNoData5 = (AppCompatTextView) ItemAffiliateReviewFragment.this.getView().findViewById(R.id.tvReviewNoData);
                        tvReviewNoData5.setVisibility(0);
                    }
                } else if (Objects.equals(success, companion.getNETWORK_ERROR())) {
                    AppCompatTextView tvReviewNoData6 = (AppCompatTextView) ItemAffiliateReviewFragment.this.getView().findViewById(R.id.tvReviewNoData);
                    tvReviewNoData6.setVisibility(0);
                } else if (Objects.equals(success, companion.getAUTHENTICATION_ERROR())) {
                    AppCompatTextView tvReviewNoData7 = (AppCompatTextView) ItemAffiliateReviewFragment.this.getView().findViewById(R.id.tvReviewNoData);
                    tvReviewNoData7.setVisibility(0);
                }
                // Undoes loadMore's increment after a failed response. For example, if loadMore
                // raised the index from 2 to 3 and the request failed, it drops back to 2, so the
                // next scroll asks for page 3 again. On page 1 the index is never lowered.
                if (!Objects.equals(success, companion.getSUCCESS()) && ItemAffiliateReviewFragment.this.reviewPageIndex > 1) {
                    ItemAffiliateReviewFragment.this.reviewPageIndex--;
                }
                ItemAffiliateReviewFragment.this.isReviewLoading = false;
            }
        });
    }

    /**
     * Checks each loaded review's user id against the stored USER_ID preference (default empty
     * string) and returns true on the first match; an empty list gives false.
     */
    public final boolean checkIsReviewAdded() {
        Iterator<AffiliateReview> it = this.reviewList.iterator();
        while (it.hasNext()) {
            AffiliateReview affiliateReview = it.next();
            String usersId = affiliateReview.getUsersId();
            PrefUtil prefUtil = PrefUtil.INSTANCE;
            Context context = requireContext();
            if (usersId.equals(prefUtil.getPreference(context, prefUtil.getUSER_ID(), ""))) {
                return true;
            }
        }
        return false;
    }

    public final LinearLayoutManager getLayoutManager() {
        return this.layoutManager;
    }

    public final int getPastVisiblesItems() {
        return this.pastVisiblesItems;
    }

    public final Function0<Unit> getReviewChangelistener() {
        return this.reviewChangelistener;
    }

    public final int getTotalItemCount() {
        return this.totalItemCount;
    }

    public final int getVisibleItemCount() {
        return this.visibleItemCount;
    }

    // Requests the next page once the end of the list is visible.
    public final void loadMore() {
        // Needs the layout manager that onViewCreated creates; if it is still null, the
        // requireNonNull calls throw NullPointerException.
        LinearLayoutManager linearLayoutManager = this.layoutManager;
        Integer firstVisiblePosition = null;
        Integer childCount = linearLayoutManager != null ? Integer.valueOf(linearLayoutManager.getChildCount()) : null;
        Objects.requireNonNull(childCount);
        this.visibleItemCount = childCount.intValue();
        LinearLayoutManager linearLayoutManager2 = this.layoutManager;
        Integer itemCount = linearLayoutManager2 != null ? Integer.valueOf(linearLayoutManager2.getItemCount()) : null;
        Objects.requireNonNull(itemCount);
        this.totalItemCount = itemCount.intValue();
        LinearLayoutManager linearLayoutManager3 = this.layoutManager;
        if (linearLayoutManager3 != null) {
            firstVisiblePosition = Integer.valueOf(linearLayoutManager3.findFirstVisibleItemPosition());
        }
        Objects.requireNonNull(firstVisiblePosition);
        int pastVisibleItems = firstVisiblePosition.intValue();
        this.pastVisiblesItems = pastVisibleItems;
        // A request fires when the visible rows reach the last item. For example, with 10 items
        // and 4 visible rows, a first visible position of 6 gives 10 >= 10 and sends a request,
        // while position 5 gives 9 and does not.
        if (!this.isReviewLoading && !this.hasLoadedAllReviewData && this.visibleItemCount + pastVisibleItems >= this.totalItemCount) {
            this.isReviewLoading = true;
            this.reviewPageIndex++;
            callReviewListApi(false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        View root = ((FragmentItemAffiliateReviewBinding) createOrReloadView(inflater, R.layout.fragment_item_affiliate_review, viewGroup)).getRoot();
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The id is read, the first request sent and the list and add button wired only when
        // isFirstTimeLoad() reports true.
        if (isFirstTimeLoad()) {
            if (getArguments() != null) {
                Bundle arguments = getArguments();
                this.affiliateId = arguments != null ? arguments.getString("affiliate_id") : null;
                // The first request shows the progress dialog. It goes out before the layout
                // manager is attached, and its response is handled later by the observer.
                callReviewListApi(true);
            }
            // Kept in a field because loadMore reads its child count, item count and first visible
            // position.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
            this.layoutManager = linearLayoutManager;
            CustomRecyclerView customRecyclerView = (CustomRecyclerView) getView().findViewById(R.id.rvReViews);
            customRecyclerView.setLayoutManager(linearLayoutManager);
            ((ImageView) getView().findViewById(R.id.ivAddReview)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View clickedView) {
                    ItemAffiliateReviewFragment itemAffiliateReviewFragment = ItemAffiliateReviewFragment.this;
                    String affiliateId = itemAffiliateReviewFragment.affiliateId;
                    // Passes no existing review, and sends a missing id as an empty string.
                    itemAffiliateReviewFragment.showAddReviewBottomSheet(null, affiliateId != null ? affiliateId : "");
                }
            });
        }
    }

    public final void setLayoutManager(LinearLayoutManager linearLayoutManager) {
        this.layoutManager = linearLayoutManager;
    }

    public final void setPastVisiblesItems(int pastVisiblesItems) {
        this.pastVisiblesItems = pastVisiblesItems;
    }

    /**
     * Replaces the no-op default; the listener set here is called each time a review is saved.
     */
    public final void setReviewChangelistener(Function0<Unit> function0) {
        this.reviewChangelistener = function0;
    }

    public final void setTotalItemCount(int totalItemCount) {
        this.totalItemCount = totalItemCount;
    }

    public final void setVisibleItemCount(int visibleItemCount) {
        this.visibleItemCount = visibleItemCount;
    }
}
