package com.galreren.utils;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Drives endless scrolling for a RecyclerView. A scroll listener registered at construction calls
 * the subclass's load() when the last visible item comes near the end of the list. The subclass
 * works with it through shared flags: setLoading marks a request in flight, incrementPage moves to
 * the next page, stopLoading halts loading, and refresh starts over.
 */
public abstract class PagingUtils {

    public static final int PAGE_FIRST = 0;

    private final RecyclerView recyclerView;
    private final LinearLayoutManager layoutManager;
    private boolean loading = false;
    private boolean refreshed = false;
    private boolean shouldLoad = true;
    /**
     * page counts up from PAGE_FIRST by increment on each incrementPage call. visibleThreshold is
     * how many items before the last one may still be unseen when loading starts.
     */
    private int page = PAGE_FIRST, increment = 1, visibleThreshold = 0;
    private boolean bigLayouts = false;

    public PagingUtils(RecyclerView recyclerView, LinearLayoutManager layoutManager){
        this.recyclerView = recyclerView;
        this.layoutManager = layoutManager;
        // The shorter constructors default to a threshold of 0, which waits for the very last
        // item, and to tracking only completely visible items.
        this.init(0, false);
    }

    public PagingUtils(RecyclerView recyclerView, LinearLayoutManager layoutManager, int visibleThreshold){
        this.recyclerView = recyclerView;
        this.layoutManager = layoutManager;
        this.init(visibleThreshold, false);
    }

    public PagingUtils(RecyclerView recyclerView, LinearLayoutManager layoutManager, boolean bigLayouts){
        this.recyclerView = recyclerView;
        this.layoutManager = layoutManager;
        this.init(0, bigLayouts);
    }


    public PagingUtils(RecyclerView recyclerView, LinearLayoutManager layoutManager, int visibleThreshold, boolean bigLayouts){
        this.recyclerView = recyclerView;
        this.layoutManager = layoutManager;
        this.init(visibleThreshold, bigLayouts);
    }

    private void init(int visibleThreshold, boolean bigLayouts){
        this.visibleThreshold = visibleThreshold;
        this.bigLayouts = bigLayouts;

        addOnScrollListener();
    }

    private void addOnScrollListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private int previousTotal = 0;
            private int lastItemPosition;
            private int totalItemCount;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // With bigLayouts a partly visible last item counts. This matters when an item is
                // taller than the list and so is never completely visible.
                if(bigLayouts)
                    lastItemPosition = layoutManager.findLastVisibleItemPosition();
                else
                    lastItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();

                totalItemCount = layoutManager.getItemCount();

                // An empty adapter never triggers load(), so the first page has to be requested by
                // other code.
                if(totalItemCount > 0) {

                    if (loading && (totalItemCount > previousTotal)) {
                        previousTotal = totalItemCount;
                    }
                    // With 20 items and visibleThreshold 3, load() runs once position 16 or any
                    // later one is the last visible item, so a fling past 16 still loads. Until
                    // setLoading(true), every scroll event there calls load() again.
                    if (!loading && lastItemPosition >= totalItemCount - 1 - visibleThreshold && shouldLoad) {
                        load();
                    }
                }
            }
        });
    }

    /**
     * Runs inside the scroll callback. The loading flag changes only through setLoading, so the
     * subclass decides when a request counts as in flight and when it has ended.
     */
    public abstract void load();

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public int getPage() {
        return page;
    }

    public boolean isFirstPage(){
        return page == PAGE_FIRST;
    }

    public void setIncrement(int increment) {
        this.increment = increment;
    }

    /**
     * With setIncrement(20) the page runs 0, 20, 40 and so on, so page can serve as an item
     * offset. The default step of 1 counts pages instead.
     */
    public void incrementPage(){
        page += increment;
    }

    /**
     * shouldLoad stays false until refresh(), so further scrolling never calls load().
     */
    public void stopLoading(){
        shouldLoad = false;
    }

    /**
     * refresh() neither clears the loading flag nor calls load(). The refreshed flag stays true
     * until setRefreshing(false) is called.
     */
    public void refresh(){
        page = PAGE_FIRST;
        shouldLoad = true;
        refreshed = true;
    }

    public void setRefreshing(boolean refreshed){
        this.refreshed = refreshed;
    }

    public boolean isRefreshing(){
        return refreshed;
    }
}
