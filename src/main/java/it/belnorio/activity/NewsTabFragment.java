/*
 * Shows a paged news list with pull-to-refresh and load-more, filtered by the tournament named in
 * the launching intent. The first load in onCreateView, the refresh listener and the load-more
 * listener all call getNews. getNews sends a GetNewsRequest to a GenericTask that has this
 * fragment as its listener, and the reply comes back through onTaskCompleted to getNewsHandler.
 * The sender and the handler share pageNum, refresh and isFirst; the handler appends or replaces
 * rows and then moves to the next page.
 */
package it.belnorio.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.costum.android.widget.PullAndLoadListView;
import com.costum.android.widget.PullToRefreshListView;

import it.belnorio.Belnorio.R;
import it.belnorio.adapter.NewsAdapter;
import it.belnorio.constants.StatusCode;
import it.belnorio.domain.request.GetNewsRequest;
import it.belnorio.domain.response.getnews.GetNewsResponse;
import it.belnorio.domain.response.getnews.NewsItem;
import it.belnorio.task.GenericTask;
import it.belnorio.utility.NavigationUtility;

import java.util.ArrayList;
import java.util.List;

import org.fensatia.listener.OnTaskCompleted;
import org.fensatia.lslibrary.LSNetworkUtility;
import org.fensatia.lslibrary.LSStringUtility;

/**
 * The Class NewsTabFragment.
 */
public class NewsTabFragment extends Fragment implements OnTaskCompleted {

	/** The page num. */
	private int pageNum = 1;

	/** The page size. */
	private int pageSize = 10;

	/** The id torneo. */
	private String idTorneo = null; 

	/** The list view. */
	private PullAndLoadListView listView;

	/** News a video. */
	private List<NewsItem> news = new ArrayList<NewsItem>();

	/** The adapter. */
	NewsAdapter adapter = null;

	/** The progress dialog. */
	private Dialog progress;
	
	/** The refresh. */
	private boolean refresh = false;
	
	/** The is first. */
	private boolean isFirst = false;

	/* (non-Javadoc)
	 * @see android.support.v4.app.Fragment#onCreateView(android.view.LayoutInflater, android.view.ViewGroup, android.os.Bundle)
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.layout_news, container, false);
		// Read from the host activity's intent extra "idTorneo"; when it is absent or empty,
		// requests carry no tournament id.
		idTorneo = (String) getActivity().getIntent().getSerializableExtra("idTorneo");

		listView = (PullAndLoadListView)view.findViewById(R.id.listView);
		adapter = new NewsAdapter(BelnorioApplication.getAppContext(), R.layout.cell_news_layout, news);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
				// The clicked item is looked up through the AdapterView, not the news list, and
				// its idNotizia opens the detail screen.
				NewsItem news = (NewsItem)adapter.getItemAtPosition(position);
				NavigationUtility.toDettaglioNews(getActivity(), news.getIdNotizia());
			}
		});
		
		listView.setOnLoadMoreListener(new PullAndLoadListView.OnLoadMoreListener(){
			@Override
			public void onLoadMore() {
				getNews(pageNum, pageSize);
			}
		}); 
		
		listView.setOnRefreshListener(new PullToRefreshListView.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// Restarting at page 1 with refresh set makes the handler clear the list before
				// adding, so the rows are replaced rather than appended.
				pageNum = 1;
				refresh = true;
				getNews(pageNum, pageSize);
			}
		});
		
		pageNum = 1;
		isFirst = true;
		getNews(pageNum, pageSize);

		return view;
	}
	
	/* (non-Javadoc)
	 * @see android.support.v4.app.Fragment#onSaveInstanceState(android.os.Bundle)
	 */
	@Override
	public void onSaveInstanceState(Bundle outState) 
	{
	    super.onSaveInstanceState(outState);
	    setUserVisibleHint(true);
	}

	/**
	 * Gets the news.
	 *
	 * @param pageNum the page num
	 * @param pageSize the page size
	 */
	private void getNews(int pageNum,int pageSize) {

		// The pageNum and pageSize parameters shadow the fields, and every caller passes the
		// fields. When offline, no progress dialog is shown and no request is sent.
		if(checkNetwork()) {

			showProgress(getActivity());

			//Create requests
			GetNewsRequest request = new GetNewsRequest();
			if(idTorneo!=null && !"".equals(idTorneo)){
				request.setIdTorneo(idTorneo);
			}
			request.setPagN(pageNum);
			request.setPagSize(pageSize);

			//Execute task
			GenericTask task = new GenericTask(this); 
			task.execute(request);
		} else {
			// Offline nothing is asked, so the pull or load-more that called ends here.
			listView.onRefreshComplete();
			listView.onLoadMoreComplete();
		}
	}

	/**
	 * On task completed.
	 *
	 * @param response the response
	 * @throws RuntimeException the runtime exception
	 */
	@Override
	public void onTaskCompleted(Object response) throws RuntimeException {
		try{
			// Other response types are ignored, and any exception thrown by the handler is printed
			// rather than passed back to the task.
			if (response instanceof GetNewsResponse) {
				getNewsHandler((GetNewsResponse)response);
			}
		}catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Handles the news response.
	 *
	 * @param response the response
	 */
	private void getNewsHandler(GetNewsResponse response) {

		// Dismisses the dialog that showProgress stored in progress when the request was sent.
		hideProgress();

		// On a non-OK status the list and pageNum stay as they were, so the next load-more asks
		// for the same page again.
		if(response.getStatus() == StatusCode.OK) {

			// The list stays visible if this page has rows, or if it is empty and earlier rows are
			// being kept. For example, a load-more returning 0 items after 20 are loaded keeps the
			// list, while a refresh returning 0 hides it.
			if(response.getData().getItems().size() > 0 || (!refresh && news.size() > 0)) {

				listView.setVisibility(View.VISIBLE) ;				
			} else {

				listView.setVisibility(View.INVISIBLE) ;
			}

			if(refresh == true) {
				news.clear();
			}
			
			news.addAll(response.getData().getItems());
			adapter.notifyDataSetChanged();
			// After page 1 arrives pageNum becomes 2, so the next load-more requests page 2.
			pageNum ++;
		}
		
		// The load-more indicator is always closed, but the refresh indicator only when a pull or
		// the first load started this round. Both flags are then cleared for the next request.
		listView.onLoadMoreComplete();
        
		if(refresh==true || isFirst==true){
			listView.onRefreshComplete();
		}
		
		refresh = false;
		isFirst = false;
	}

	/**
	 * Check network.
	 *
	 * @return true, if successful
	 */
	public boolean checkNetwork() {
		return LSNetworkUtility.isOnline(getActivity());
	}

	/**
	 * Show progress.
	 *
	 * @param activity the activity
	 */
	public void showProgress(Activity activity) {
		String loading = LSStringUtility.getStringByKey(activity, "message.loadingData");
		String wait = LSStringUtility.getStringByKey(activity, "message.wait");
		progress = ProgressDialog.show(activity, loading, wait);
	}

	/**
	 * Hide progress.
	 */
	public void hideProgress() {
		progress.dismiss();
	}
}
