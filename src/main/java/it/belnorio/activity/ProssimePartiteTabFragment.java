/*
 * Fragment that lists upcoming matches grouped by tournament. When its view is created, it reads a
 * userId argument, finds its list and empty-text views, and starts an asynchronous request through
 * GenericTask. onTaskCompleted passes the answer to a handler that hides the progress dialog and
 * fills the list with a new adapter. Tournament entries and match entries share one sequence, so
 * the adapter receives plain objects.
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
import android.widget.ListView;
import android.widget.TextView;

import it.belnorio.Belnorio.R;
import it.belnorio.adapter.ProssimePartiteAdapter;
import it.belnorio.constants.BetterCode;
import it.belnorio.constants.StatusCode;
import it.belnorio.domain.request.GetProssimePartiteRequest;
import it.belnorio.domain.response.getprossimepartite.GetProssimePartiteDataResponse;
import it.belnorio.domain.response.getprossimepartite.GetProssimePartiteResponse;
import it.belnorio.domain.response.getprossimepartite.ProssimaPartitaItem;
import it.belnorio.task.GenericTask;

import java.util.ArrayList;
import java.util.List;

import org.fensatia.listener.OnTaskCompleted;
import org.fensatia.lslibrary.LSLayoutUtility;
import org.fensatia.lslibrary.LSNetworkUtility;
import org.fensatia.lslibrary.LSStringUtility;

public class ProssimePartiteTabFragment extends Fragment implements OnTaskCompleted  {	
	private Dialog progress;
	private int pageNum = 1;
	private int type;
	private ProssimePartiteAdapter adapter;
	private String userId = null;
	private String inputUserId = null;
	private ListView listView;
	private TextView emptyListView;
	
	private List<ProssimaPartitaItem> items = new ArrayList<ProssimaPartitaItem>();
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.layout_prossime_partite, container, false);
		// The fragment must be created with an arguments bundle. The userId in that bundle is
		// stored in inputUserId.
		inputUserId = getArguments().getString("userId");
						
		emptyListView = (TextView) view.findViewById(R.id.emptyListView);
		listView = (ListView) view.findViewById(R.id.listView);
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {			
				ProssimaPartitaItem itemAtPosition = (ProssimaPartitaItem) listView.getItemAtPosition(position);
			}
		});		
		
		// The request starts each time the view is created, so coming back to this tab fetches the
		// matches again.
		getProssimePartite();
		
		return view;
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState) {
	    super.onSaveInstanceState(outState);
	    setUserVisibleHint(true);
	}
	
	/**
	 * When offline, both the request and the progress dialog are skipped, and the list stays
	 * without an adapter.
	 */
	private void getProssimePartite() {
    	if (checkNetwork()) {
    		showProgress(getActivity());   
    		
        	GetProssimePartiteRequest request = new GetProssimePartiteRequest();
        	
	        GenericTask task = new GenericTask(this);
	        task.execute(request);
    	}	
    }
    
    /**
     * Only upcoming-match responses are handled. Any exception from the handler is printed and not
     * rethrown.
     */
    @Override
	public void onTaskCompleted(Object response) throws RuntimeException {		
		try {
			if(response instanceof GetProssimePartiteResponse) {
				getProssimePartiteHandler(((GetProssimePartiteResponse)response));
			}
			
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * On a non-OK status only the dialog is dismissed, and the list and empty text stay as they
	 * were.
	 */
	private void getProssimePartiteHandler(GetProssimePartiteResponse response) {
		hideProgress();
		
		if(response.getStatus() == StatusCode.OK) {
			if (response.getData().size() > 0) {
				listView.setVisibility(View.VISIBLE);
			}
			else {
				listView.setVisibility(View.INVISIBLE);
			}
			
			// Flattens the groups into one list. For two tournaments with 2 and 1 matches, the
			// result is tournament A, its 2 matches, tournament B and its match, five entries in
			// all. This local list shadows the items field.
			List<Object> items = new ArrayList<Object>();
			for (GetProssimePartiteDataResponse partiteTorneo : response.getData()) {
				items.add(partiteTorneo.getTorneo());
				items.addAll(partiteTorneo.getPartite());
			}
			
			ProssimePartiteAdapter adapter = new ProssimePartiteAdapter(BelnorioApplication.getAppContext(), R.layout.cell_prossima_partita_layout, items);
			listView.setAdapter(adapter);

			// Each group adds at least its tournament entry, so the empty text appears only when
			// no groups came back. The app font is applied to the text before it is shown.
			if (items.size() == 0) {
				LSLayoutUtility.setFont(getActivity().getAssets(), BetterCode.FONT, emptyListView);
				emptyListView.setVisibility(View.VISIBLE);
			}
		}
	}
	
	/**
	 * Checks connectivity with the hosting activity as context.
	 */
	public boolean checkNetwork() {
    	return LSNetworkUtility.isOnline(getActivity());
    }
    
    /**
     * Each call overwrites progress, so only the latest dialog can be dismissed.
     */
    public void showProgress(Activity activity) {    	
    	String loading = LSStringUtility.getStringByKey(activity, "message.loadingData");
    	String wait = LSStringUtility.getStringByKey(activity, "message.wait");
    	progress = ProgressDialog.show(activity, loading, wait);
    }
    
    /**
     * Reached only from the handler, after getProssimePartite has shown the dialog.
     */
    public void hideProgress() {
    	progress.dismiss();
    }
}
