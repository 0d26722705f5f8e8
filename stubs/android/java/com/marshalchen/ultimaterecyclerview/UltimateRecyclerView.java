// Stand-in for UltimateRecyclerView (com.marshalchen.ultimaterecyclerview), a small working
// replacement: a FrameLayout holding a RecyclerView. While load-more is enabled, the listener is
// called once when the last item comes into view (after a scroll or a layout), and again only after
// the adapter's data has changed. After setAdapter it waits for the first data change (the first
// page arriving), as the screens request their first page themselves.
package com.marshalchen.ultimaterecyclerview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class UltimateRecyclerView extends FrameLayout {

    private final RecyclerView recyclerView;
    private boolean loadMoreEnabled;
    private boolean loadMoreCalled;
    private OnLoadMoreListener onLoadMoreListener;
    private RecyclerView.Adapter adapter;

    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            loadMoreCalled = false;
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            loadMoreCalled = false;
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            loadMoreCalled = false;
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            loadMoreCalled = false;
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            loadMoreCalled = false;
        }
    };

    public interface OnLoadMoreListener {
        void loadMore(int itemsCount, int maxLastVisiblePosition);
    }

    public UltimateRecyclerView(Context context) {
        this(context, null);
    }

    public UltimateRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UltimateRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        recyclerView = new RecyclerView(context);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                checkLoadMore();
            }
        });
    }

    public void setHasFixedSize(boolean hasFixedSize) {
        recyclerView.setHasFixedSize(hasFixedSize);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        recyclerView.addItemDecoration(decoration);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        if (this.adapter != null) this.adapter.unregisterAdapterDataObserver(dataObserver);
        this.adapter = adapter;
        if (adapter != null) adapter.registerAdapterDataObserver(dataObserver);
        loadMoreCalled = true;
        recyclerView.setAdapter(adapter);
    }

    public void enableLoadmore() {
        loadMoreEnabled = true;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    private void checkLoadMore() {
        if (!loadMoreEnabled || loadMoreCalled || onLoadMoreListener == null || adapter == null) return;
        // A layout manager that is not a LinearLayoutManager (GridLayoutManager is one) never gets
        // load-more in this stub, while the library's view also finds the last visible item of a
        // StaggeredGridLayoutManager.
        if (!(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) return;
        int itemsCount = adapter.getItemCount();
        int lastVisible = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
        if (itemsCount > 0 && lastVisible == itemsCount - 1) {
            loadMoreCalled = true;
            onLoadMoreListener.loadMore(itemsCount, lastVisible);
        }
    }
}
