/*
 * Stand-in for the com.costum.android.widget list widgets, which no registry serves: a small
 * working replacement written from the app's calls.
 */
package com.costum.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * A list that asks for more rows when it is scrolled to its last row.
 */
public class LoadMoreListView extends ListView {

	public interface OnLoadMoreListener {
		void onLoadMore();
	}

	private final LoadMoreTrigger loadMore = new LoadMoreTrigger();

	public LoadMoreListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Unlike the library's LoadMoreListView, this stub adds no footer view showing progress
		// while loading.
		super.setOnScrollListener(loadMore);
	}

	public void setOnLoadMoreListener(OnLoadMoreListener listener) {
		loadMore.listener = listener;
	}

	public void onLoadMoreComplete() {
		loadMore.loading = false;
	}
}
