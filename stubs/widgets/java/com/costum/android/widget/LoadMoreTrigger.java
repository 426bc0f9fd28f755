/*
 * Stand-in for the com.costum.android.widget list widgets, which no registry serves: a small
 * working replacement written from the app's calls.
 */
package com.costum.android.widget;

import android.widget.AbsListView;

/**
 * Calls the listener once when the last row comes into view on a list longer than the screen,
 * and not again until the list reports the load complete.
 */
class LoadMoreTrigger implements AbsListView.OnScrollListener {

	LoadMoreListView.OnLoadMoreListener listener;
	boolean loading;

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		if (listener != null && !loading && totalItemCount > visibleItemCount
				&& firstVisibleItem + visibleItemCount >= totalItemCount) {
			loading = true;
			listener.onLoadMore();
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}
}
