package com.app.plugelite.utility.views.customrecyclerview;

/**
 * What a paged list tells CustomRecyclerView, which asks for the next page near the end of it.
 */
public final class Paginate {

    private Paginate() {
    }

    public interface Callbacks {
        /** Load the next page. */
        void onLoadMore();

        /** True while a page is being loaded. */
        boolean isLoading();

        /** True once the last page has been loaded. */
        boolean hasLoadedAllItems();
    }
}
