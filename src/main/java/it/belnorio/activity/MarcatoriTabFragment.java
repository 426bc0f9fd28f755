package it.belnorio.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.costum.android.widget.PullAndLoadListView;
import com.costum.android.widget.PullToRefreshListView;

import it.belnorio.Belnorio.R;
import it.belnorio.adapter.ClassificaMarcatoriAdapter;
import it.belnorio.constants.BelnorioProperty;
import it.belnorio.constants.BetterCode;
import it.belnorio.constants.StatusCode;
import it.belnorio.domain.request.GetMarcatoriRequest;
import it.belnorio.domain.response.getmarcatori.GetMarcatoriResponse;
import it.belnorio.domain.response.getmarcatori.MarcatoriItem;
import it.belnorio.task.GenericTask;

import java.util.ArrayList;
import java.util.List;

import org.fensatia.listener.OnTaskCompleted;
import org.fensatia.lslibrary.LSLayoutUtility;
import org.fensatia.lslibrary.LSNetworkUtility;
import org.fensatia.lslibrary.LSProperty;
import org.fensatia.lslibrary.LSStringUtility;

/**
 * The Class MarcatoriTabFragment.
 */
public class MarcatoriTabFragment extends Fragment implements OnTaskCompleted{

	/** The page num. */
	private int pageNum = 1;
	
	/** The page size. */
	private int pageSize = 10;
	
	/** The refresh. */
	private boolean refresh = false;
	
	/** The is first. */
	private boolean isFirst = false;
	
	/** The id torneo. */
	private String idTorneo = "0"; 
	
	/** The list view. */
	private PullAndLoadListView listView;
	
	/** The empty list view. */
	private TextView emptyListView;

	/** Elementi a video. */
	private List<MarcatoriItem> items = new ArrayList<MarcatoriItem>();

	/** The adapter. */
	private ClassificaMarcatoriAdapter adapter = null;

	/** The progress dialog. */
	private Dialog progress;
	
	/* (non-Javadoc)
	 * @see android.support.v4.app.Fragment#onCreateView(android.view.LayoutInflater, android.view.ViewGroup, android.os.Bundle)
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.layout_classifica_marcatori, container, false);
		// The tournament id is read from the "ID_TORNEO" property of "BelnorioPrefs" and
		// replaces the "0" default. When it is null or empty, requests carry no tournament id.
		idTorneo = new LSProperty(BelnorioApplication.getAppContext(), BelnorioProperty.KEY).getProperty(BelnorioProperty.ID_TORNEO);
		emptyListView = (TextView)view.findViewById(R.id.emptyListView);
		
		listView = (PullAndLoadListView)view.findViewById(R.id.listView);
		
		// The adapter wraps the same items list this fragment fills. Change the list in place and
		// call notifyDataSetChanged; never reassign it.
		adapter = new ClassificaMarcatoriAdapter(BelnorioApplication.getAppContext(), R.layout.cell_classifica_marcatori_layout, items);
		listView.setAdapter(adapter);
		
		listView.setOnLoadMoreListener(new PullAndLoadListView.OnLoadMoreListener(){
			@Override
			public void onLoadMore() {
				// Asks for the page after the last one loaded. pageNum only advances on an OK
				// response, so a failed load-more retries the same page.
				getMarcatori(pageNum, pageSize);
			}
		});
        
		listView.setOnRefreshListener(new PullToRefreshListView.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// A pull-to-refresh restarts from page 1, and the refresh flag tells the handler
				// to replace the list rather than append to it.
				pageNum = 1;
				refresh = true;
				getMarcatori(pageNum, pageSize);
			}
		});

		pageNum = 1;
		// Marks the initial load so the handler also closes the refresh indicator for it.
		isFirst = true;
		getMarcatori(pageNum, pageSize);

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
	 * Gets the marcatori.
	 *
	 * @param pageNum the page num
	 * @param pageSize the page size
	 */
	private void getMarcatori(int pageNum,int pageSize) {

		// When offline, no request is sent and no dialog is shown.
		if(checkNetwork()) {

			showProgress(getActivity());

			//Create requests
			GetMarcatoriRequest request = new GetMarcatoriRequest();
			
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
			// Other response types are ignored. Any exception from the handler is printed and goes
			// no further.
			if (response instanceof GetMarcatoriResponse) {
				getMarcatoriHandler((GetMarcatoriResponse)response);
			}
		}catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Handles the marcatori response.
	 *
	 * @param response the response
	 */
	private void getMarcatoriHandler(GetMarcatoriResponse response) {

		hideProgress();

		if(response.getStatus() == StatusCode.OK) {

			if(response.getData().getItems().size() > 0 || (!refresh && items.size() > 0)) {

				listView.setVisibility(View.VISIBLE) ;	
				emptyListView.setVisibility(View.GONE);
				
			} else {
				
				listView.setVisibility(View.INVISIBLE);
				LSLayoutUtility.setFont(getActivity().getAssets(),BetterCode.FONT, emptyListView);
				emptyListView.setVisibility(View.VISIBLE);
			}

			// Clearing before addAll makes a refresh replace the rows. With 20 rows shown, a
			// refresh returning 10 leaves 10 rows, not 30.
			if(refresh == true) {
				items.clear();
			}

			items.addAll(response.getData().getItems());
			adapter.notifyDataSetChanged();
			// After page 1 succeeds, pageNum becomes 2, so the next load-more asks for page 2 with
			// 10 items.
			pageNum ++;
		}

		// Runs whatever the response status, so the load-more footer always stops.
		listView.onLoadMoreComplete();
        
		if(refresh==true || isFirst==true){
			listView.onRefreshComplete();
		}

		// Both flags are reset after every response, so later pages append.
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
