/*
 * Fragment that shows the teams of the current tournament in a grid. When its view is created, it
 * reads the tournament id from the app's property store, sets a click listener that opens a team's
 * detail screen, and starts an asynchronous teams request through GenericTask. The answer returns
 * through onTaskCompleted, whose handler dismisses the progress dialog and, on an OK status, puts
 * the returned teams into a new adapter.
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
import android.widget.GridView;

import it.belnorio.Belnorio.R;
import it.belnorio.adapter.SquadreAdapter;
import it.belnorio.constants.BelnorioProperty;
import it.belnorio.constants.StatusCode;
import it.belnorio.domain.request.GetSquadreRequest;
import it.belnorio.domain.response.getsquadre.GetSquadreResponse;
import it.belnorio.domain.response.getsquadre.SquadraItem;
import it.belnorio.task.GenericTask;
import it.belnorio.utility.NavigationUtility;

import java.util.ArrayList;
import java.util.List;

import org.fensatia.listener.OnTaskCompleted;
import org.fensatia.lslibrary.LSNetworkUtility;
import org.fensatia.lslibrary.LSProperty;
import org.fensatia.lslibrary.LSStringUtility;

public class SquadreTabFragment extends Fragment implements OnTaskCompleted  {	
	private Dialog progress;
	private int pageNum = 1;
	private int type;
	private SquadreAdapter adapter;
	private String idTorneo;
	private GridView gridView;
	
	private List<SquadraItem> items = new ArrayList<SquadraItem>();
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.layout_squadre, container, false);
		// Read from the "ID_TORNEO" property that the host activity stores, its default included.
		idTorneo = new LSProperty(BelnorioApplication.getAppContext(), BelnorioProperty.KEY).getProperty(BelnorioProperty.ID_TORNEO);
				
		gridView = (GridView) view.findViewById(R.id.gridview);
		
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {			
				// Each cell holds a SquadraItem, and its id is passed to the team detail screen.
				SquadraItem squadra = (SquadraItem) gridView.getItemAtPosition(position);
				NavigationUtility.toDettaglioSquadra(getActivity(), squadra.getIdSquadra());	
			}
		});		
		
		// Runs on every view creation, so coming back to this tab reloads the teams.
		getSquadre();
		
		return view;
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState) {
	    super.onSaveInstanceState(outState);
	    setUserVisibleHint(true);
	}
	
	/**
	 * The request carries the tournament id read in onCreateView. When offline, it is not sent and
	 * no dialog is shown.
	 */
	private void getSquadre() {
    	if (checkNetwork()) {
    		showProgress(getActivity());   
    		
        	GetSquadreRequest request = new GetSquadreRequest();
        	request.setIdTorneo(idTorneo);
        	
	        GenericTask task = new GenericTask(this);
	        task.execute(request);
    	}	
    }
    
    /**
     * Only team responses are handled. Errors from the handler are printed and not rethrown.
     */
    @Override
	public void onTaskCompleted(Object response) throws RuntimeException {		
		try {
			if(response instanceof GetSquadreResponse) {
				getSquadreHandler(((GetSquadreResponse)response));
			}
			
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * On a non-OK status the grid keeps its previous adapter and visibility. An empty OK answer
	 * makes the grid INVISIBLE, which hides it but keeps its space in the layout.
	 */
	private void getSquadreHandler(GetSquadreResponse response) {
		hideProgress();
		
		if(response.getStatus() == StatusCode.OK) {
			if (response.getData().size() > 0) {
				gridView.setVisibility(View.VISIBLE);
			}
			else {
				gridView.setVisibility(View.INVISIBLE);
			}
			
			// The response list goes to the adapter directly and is not copied into the items
			// field.
			SquadreAdapter adapter = new SquadreAdapter(BelnorioApplication.getAppContext(), R.layout.cell_squadra_layout, response.getData());
			gridView.setAdapter(adapter);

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
     * Reached only from the handler, after getSquadre has shown the dialog.
     */
    public void hideProgress() {
    	progress.dismiss();
    }
}
