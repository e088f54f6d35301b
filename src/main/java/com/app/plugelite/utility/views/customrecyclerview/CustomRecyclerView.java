package com.app.plugelite.utility.views.customrecyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that, once given Paginate callbacks, asks for the next page when the last
 * visible item comes within LOAD_THRESHOLD items of the end, unless a page is loading or all
 * pages are loaded.
 */
public class CustomRecyclerView extends RecyclerView {

    private static final int LOAD_THRESHOLD = 3;
    private Paginate.Callbacks listPagination;

    public CustomRecyclerView(@NonNull Context context) {
        super(context);
    }

    public CustomRecyclerView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRecyclerView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Paginate.Callbacks getListPagination() {
        return listPagination;
    }

    public void setListPagination(Paginate.Callbacks listPagination) {
        this.listPagination = listPagination;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (listPagination == null || listPagination.isLoading() || listPagination.hasLoadedAllItems()) {
            return;
        }
        LayoutManager layoutManager = getLayoutManager();
        Adapter<?> adapter = getAdapter();
        if (!(layoutManager instanceof LinearLayoutManager) || adapter == null) {
            return;
        }
        int lastVisible = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        if (lastVisible >= adapter.getItemCount() - 1 - LOAD_THRESHOLD) {
            listPagination.onLoadMore();
        }
    }
}
