/*
 * Shows a paged list of videos with pull-to-refresh and load-more, and opens a tapped video's URL
 * with an ACTION_VIEW intent. Every fetch goes through getVideos, which, when online, shows a
 * progress dialog and runs a GenericTask. The task's result comes back through onTaskCompleted to
 * getVideosHandler, which hides the dialog, merges the items and ends the list's loading
 * indicators. The fields pageNum, refresh and isFirst carry state from a request to its answer.
 */
package it.belnorio.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.costum.android.widget.PullAndLoadListView;
import com.costum.android.widget.PullToRefreshListView;

import it.belnorio.Belnorio.R;
import it.belnorio.adapter.VideoAdapter;
import it.belnorio.constants.StatusCode;
import it.belnorio.domain.request.GetVideosRequest;
import it.belnorio.domain.response.getvideos.GetVideosResponse;
import it.belnorio.domain.response.getvideos.VideoItem;
import it.belnorio.task.GenericTask;

import java.util.ArrayList;
import java.util.List;

import org.fensatia.listener.OnTaskCompleted;
import org.fensatia.lslibrary.LSNetworkUtility;
import org.fensatia.lslibrary.LSStringUtility;

public class VideoTabFragment extends Fragment implements OnTaskCompleted {
	
	private PullAndLoadListView listView;
	private Dialog progress;
	/**
	 * Next page to ask for. It starts at 1 and advances by one after each OK answer, so successive
	 * load-mores ask for pages 1, 2, 3 and so on.
	 */
	private int pageNum = 1;
	private int pageSize = 10;
	private List<VideoItem> items = new ArrayList<VideoItem>();
	private VideoAdapter adapter = null;
	/**
	 * Set only by pull-to-refresh, so that the answer replaces the list instead of extending it;
	 * cleared after every answer.
	 */
	private boolean refresh = false;
	/**
	 * Marks the first load from onCreateView, so that its answer also ends the refresh indicator.
	 */
	private boolean isFirst = false;

	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.layout_video, container, false);
		listView = (PullAndLoadListView)v.findViewById(R.id.listView);

		adapter = new VideoAdapter(BelnorioApplication.getAppContext(), R.layout.cell_video_layout, items);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapter, View v, int position,
					long id) {
				VideoItem item = (VideoItem) listView.getItemAtPosition(position);
				// Rows with a null or empty URL do nothing when tapped.
				if(item.getVideoUrl() != null && !item.getVideoUrl().equals("")){
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.getVideoUrl())));	
				}
				
			}
		});
		listView.setOnLoadMoreListener(new PullAndLoadListView.OnLoadMoreListener(){
			public void onLoadMore() {
				getVideos(pageNum, pageSize);
			}
		});
		
		listView.setOnRefreshListener(new PullToRefreshListView.OnRefreshListener(){
			@Override
			public void onRefresh() {
				// Refresh starts again from page 1; the old items stay shown until the answer
				// arrives and clears them.
				pageNum = 1;
				refresh = true;
				getVideos(pageNum, pageSize);
			}
			
		});
		
		pageNum = 1;
		isFirst = true;
		getVideos(pageNum, pageSize);
		return v;
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		setUserVisibleHint(true);
	}


	/**
	 * The parameters shadow the fields of the same name; every caller passes the current field
	 * values.
	 */
	private void getVideos(int pageNum, int pageSize) {
		// check network 
		if(checkNetwork()) {
			// show progress dialog
			showProgress(getActivity());
			GetVideosRequest request = new GetVideosRequest();
			request.setPagN(pageNum);
			request.setPagSize(pageSize);
			GenericTask task = new GenericTask(this);
			task.execute(request);
		} else {
			// Offline nothing is asked, so the pull or load-more that called ends here.
			listView.onRefreshComplete();
			listView.onLoadMoreComplete();
		}
	}
	
	/**
	 * Results of any other type are ignored; exceptions from the handler are printed and not
	 * passed on.
	 */
	@Override
	public void onTaskCompleted(Object obj)
			throws RuntimeException {
	
		try {
			if (obj instanceof GetVideosResponse) {
				getVideosHandler((GetVideosResponse) obj);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	private void getVideosHandler(GetVideosResponse response) {
		hideProgress();
		if (response.getStatus().intValue() == StatusCode.OK) {
			// The list is hidden only when this answer leaves it with no items.
			if(response.getData().getItems().size() > 0 || (!refresh && items.size() > 0)) {
				listView.setVisibility(View.VISIBLE);
			} else {
				listView.setVisibility(View.INVISIBLE);
			}

			if(refresh) {
				items.clear();
			}
			items.addAll(response.getData().getItems());
			adapter.notifyDataSetChanged();
			// Only an OK answer advances the page, so a page that failed is asked for again on the
			// next load-more.
			pageNum++;
		}
		// The indicators are ended whatever the status, so a non-OK answer still releases the pull
		// or load-more that caused it.
		listView.onLoadMoreComplete();
		if(refresh || isFirst) {
			listView.onRefreshComplete();
		}
		refresh = false;
		isFirst = false;
	}
	
	public boolean checkNetwork() {
		return LSNetworkUtility.isOnline(getActivity());
	}
	
	public void showProgress(Activity a) {
		String title = LSStringUtility.getStringByKey(a,
				"message.loadingData");
		String message = LSStringUtility.getStringByKey(a,
				"message.wait");
		// Kept in the field so that hideProgress can dismiss this dialog when the answer arrives.
		progress = ProgressDialog.show(a, title, message);
	}

	/**
	 * Hide progress dialog
	 */
	public void hideProgress() {
		// Expects showProgress to have run first, since it dismisses the dialog stored there.
		progress.dismiss();
	}
}
