/*
 * Stand-in for the com.costum.android.widget list widgets, which no registry serves: a small
 * working replacement written from the app's calls.
 */
package com.costum.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

/**
 * A list that asks for a refresh when it is pulled down while showing its first row.
 */
public class PullToRefreshListView extends ListView {

	public interface OnRefreshListener {
		void onRefresh();
	}

	/** How far, in dp, the finger must travel down for a pull. */
	private static final int PULL_DISTANCE = 60;

	private OnRefreshListener onRefreshListener;
	private boolean refreshing;
	private float pullStartY = -1;

	public PullToRefreshListView(Context context, AttributeSet attrs) {
		// Unlike the library's PullToRefreshListView, this stub adds no header view, so a pull or
		// refresh shows nothing on screen.
		super(context, attrs);
	}

	public void setOnRefreshListener(OnRefreshListener listener) {
		onRefreshListener = listener;
	}

	public void onRefreshComplete() {
		// This only clears the flag; no header is reset or hidden, unlike the library.
		refreshing = false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			boolean atTop = getFirstVisiblePosition() == 0 && (getChildCount() == 0 || getChildAt(0).getTop() >= 0);
			pullStartY = atTop ? event.getY() : -1;
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			float pulled = event.getY() - pullStartY;
			if (pullStartY >= 0 && pulled > PULL_DISTANCE * getResources().getDisplayMetrics().density
					&& !refreshing && onRefreshListener != null) {
				refreshing = true;
				onRefreshListener.onRefresh();
			}
			pullStartY = -1;
		}
		return super.onTouchEvent(event);
	}
}
