/*
 * Stand-in for the com.costum.android.widget list widgets, which no registry serves: a small
 * working replacement written from the app's calls.
 */
package com.costum.android.widget;

import android.widget.AbsListView;

/**
 * Calls the listener once when scrolling brings the last row into view on a list longer than the
 * screen, and not again until the list reports the load complete. A layout that leaves the last
 * visible row where it was is no scroll.
 */
class LoadMoreTrigger implements AbsListView.OnScrollListener {

	LoadMoreListView.OnLoadMoreListener listener;
	boolean loading;
	private int lastVisible = -1;

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		int last = firstVisibleItem + visibleItemCount;
		boolean scrolled = last != lastVisible;
		lastVisible = last;
		if (scrolled && listener != null && !loading && totalItemCount > visibleItemCount && last >= totalItemCount) {
			loading = true;
			listener.onLoadMore();
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}
}
