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
import it.belnorio.adapter.MiglioriAdapter;
import it.belnorio.constants.BelnorioProperty;
import it.belnorio.constants.BetterCode;
import it.belnorio.constants.StatusCode;
import it.belnorio.domain.request.GetMiglioriRequest;
import it.belnorio.domain.response.getmigliori.GetMiglioriResponse;
import it.belnorio.domain.response.getmigliori.MiglioriItem;
import it.belnorio.task.GenericTask;

import java.util.ArrayList;
import java.util.List;

import org.fensatia.listener.OnTaskCompleted;
import org.fensatia.lslibrary.LSLayoutUtility;
import org.fensatia.lslibrary.LSNetworkUtility;
import org.fensatia.lslibrary.LSProperty;
import org.fensatia.lslibrary.LSStringUtility;

/**
 * The Class MigliorCalciatoreTabFragment.
 */
public class MigliorCalciatoreTabFragment extends Fragment implements OnTaskCompleted{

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
	private List<MiglioriItem> items = new ArrayList<MiglioriItem>();

	/** The adapter. */
	private MiglioriAdapter adapter = null;

	/** The progress dialog. */
	private Dialog progress;
	
	/* (non-Javadoc)
	 * @see android.support.v4.app.Fragment#onCreateView(android.view.LayoutInflater, android.view.ViewGroup, android.os.Bundle)
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.layout_miglior_calciatore, container, false);
		// Replaces the "0" default with the "ID_TORNEO" property from "BelnorioPrefs". A null
		// or empty value means no tournament id is sent.
		idTorneo = new LSProperty(BelnorioApplication.getAppContext(), BelnorioProperty.KEY).getProperty(BelnorioProperty.ID_TORNEO);
		emptyListView = (TextView)view.findViewById(R.id.emptyListView);
		
		listView = (PullAndLoadListView)view.findViewById(R.id.listView);
		
		// The adapter shares the items list. Mutate it in place and notify the adapter rather than
		// assigning a new list.
		adapter = new MiglioriAdapter(BelnorioApplication.getAppContext(), R.layout.cell_migliori_layout, items);
		listView.setAdapter(adapter);
		
		listView.setOnLoadMoreListener(new PullAndLoadListView.OnLoadMoreListener(){
			@Override
			public void onLoadMore() {
				// Requests the next page. pageNum moves forward only after an OK response, so a
				// failed load-more asks for the same page again.
				getMigliori(pageNum, pageSize);
			}
		}); 
		
         
		listView.setOnRefreshListener(new PullToRefreshListView.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// Pull-to-refresh starts again at page 1. The refresh flag makes the handler
				// replace the rows instead of appending.
				pageNum = 1;
				refresh = true;
				getMigliori(pageNum, pageSize);
			}
		});

		pageNum = 1;
		// Flags the initial load so its refresh indicator is closed too.
		isFirst = true;
		getMigliori(pageNum, pageSize);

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
	 * Gets the migliori.
	 *
	 * @param pageNum the page num
	 * @param pageSize the page size
	 */
	private void getMigliori(int pageNum,int pageSize) {

		// Without a network, nothing is requested and no dialog appears.
		if(checkNetwork()) {

			showProgress(getActivity());

			//Create requests
			GetMiglioriRequest request = new GetMiglioriRequest();
			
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
			// Responses of other types are ignored, and handler exceptions are only printed.
			if (response instanceof GetMiglioriResponse) {
				getMiglioriHandler((GetMiglioriResponse)response);
			}
		}catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Handles the migliori response.
	 *
	 * @param response the response
	 */
	private void getMiglioriHandler(GetMiglioriResponse response) {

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

			// A refresh empties the list before adding, so 20 shown rows followed by a refresh of
			// 10 leave 10 rows, not 30.
			if(refresh == true) {
				items.clear();
			}

			items.addAll(response.getData().getItems());
			adapter.notifyDataSetChanged();
			// Page 1 succeeding sets pageNum to 2, and the next load-more requests page 2 with 10
			// items.
			pageNum ++;
		}

		// Called for any status, so the load-more footer always stops.
		listView.onLoadMoreComplete();
        
		if(refresh==true || isFirst==true){
			listView.onRefreshComplete();
		}

		// Flags are cleared after each response, so following pages append.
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
