/*
 * Stand-in for the com.costum.android.widget list widgets, which no registry serves: a small
 * working replacement written from the app's calls.
 */
package com.costum.android.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A pull-to-refresh list that also asks for more rows when scrolled to its last row.
 */
public class PullAndLoadListView extends PullToRefreshListView {

	public interface OnLoadMoreListener extends LoadMoreListView.OnLoadMoreListener {
	}

	private final LoadMoreTrigger loadMore = new LoadMoreTrigger();

	public PullAndLoadListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Unlike the library's PullAndLoadListView, this stub adds no loading footer view below
		// the rows.
		super.setOnScrollListener(loadMore);
	}

	public void setOnLoadMoreListener(OnLoadMoreListener listener) {
		loadMore.listener = listener;
	}

	public void onLoadMoreComplete() {
		loadMore.loading = false;
	}
}
