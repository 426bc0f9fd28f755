/*
 * Player search screen with paged results. Each edit of the search box resets to page 1, marks the
 * next answer as a refresh and requests that page. Scrolling to the end of the LoadMoreListView
 * requests whatever page pageNum holds. Answers arrive through onTaskCompleted, are appended to
 * the calciatori list the adapter was built on, and advance pageNum. Tapping a player opens that
 * player's detail screen.
 */
package it.belnorio.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import com.costum.android.widget.LoadMoreListView;

import it.belnorio.Belnorio.R;
import it.belnorio.adapter.RicercaCalciatoriAdapter;
import it.belnorio.constants.StatusCode;
import it.belnorio.domain.request.GetCalciatoriRequest;
import it.belnorio.domain.response.getcalciatori.CalciatoreItem;
import it.belnorio.domain.response.getcalciatori.GetCalciatoriResponse;
import it.belnorio.task.GenericTask;
import it.belnorio.utility.NavigationUtility;

import java.util.ArrayList;
import java.util.List;

import org.fensatia.listener.OnTaskCompleted;

public class RicercaCalciatoreActivity extends BelnorioActivity implements OnTaskCompleted {
	
	private EditText inputSearch;
	private LoadMoreListView listView;
	private int pageNum = 1;
	private int pageSize = 10;
	/**
	 * The adapter is built on this list once and never replaced. Results change by editing this
	 * list and then notifying the adapter.
	 */
	private List<CalciatoreItem> calciatori = new ArrayList<CalciatoreItem>();
	private RicercaCalciatoriAdapter adapter = null;
	/**
	 * True from a text change until its answer is handled. It tells the handler to clear the old
	 * results instead of appending to them.
	 */
	private boolean refresh = false;
	private GenericTask task = null;
	private final Activity me = this;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_ricerca_calciatori);
		
		inputSearch = (EditText) findViewById(R.id.inputSearch);
		listView = (LoadMoreListView) findViewById(R.id.listView);
		
		// Uses the application context rather than this activity.
		adapter = new RicercaCalciatoriAdapter(BelnorioApplication.getAppContext(), R.layout.cell_calciatori_layout, calciatori);		
		listView.setAdapter(adapter);
		
		inputSearch.addTextChangedListener(new TextWatcher() {

			public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
			}

			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
			}

			public void afterTextChanged(Editable arg0) {
				pageNum = 1;
				refresh = true;
				// A request still under way asked for the old text, so its answer is dropped.
				if (task != null) {
					task.cancel(false);
				}
				// The request is for page 1 of the new search text.
				getCalciatori(pageNum, pageSize);
			}
		});
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {			
				CalciatoreItem calciatore = (CalciatoreItem) adapter.getItemAtPosition(position);
				NavigationUtility.toDettaglioCalciatore(me, calciatore.getIdCalciatore());
			}
		});
	
		listView.setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {
			public void onLoadMore() {
				// pageNum already points at the next page, because each OK answer advances it.
				getCalciatori(pageNum, pageSize);
			}
		});
	}
	
	/**
	 * The parameters shadow the fields. The filter is whatever the search box holds when the
	 * request is sent, and no progress dialog is shown.
	 */
	private void getCalciatori(int pageNum, int pageSize) {
    	if (checkNetwork()) {	
        	GetCalciatoriRequest request = new GetCalciatoriRequest();
        	request.setFiltro(inputSearch.getText().toString());
        	request.setPagN(pageNum);
        	request.setPagSize(pageSize);
        	
	        // The task is kept so that the next text change can cancel it.
	        task = new GenericTask(this);
	        task.execute(request);
    	} else {
    		// Offline nothing is asked, so the load-more that called ends here.
    		listView.onLoadMoreComplete();
    	}
    }
    
    @Override
	public void onTaskCompleted(Object response) throws RuntimeException {		
		try {
			if(response instanceof GetCalciatoriResponse) {
				getCalciatoriHandler(((GetCalciatoriResponse)response));
			}
			
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	private void getCalciatoriHandler(GetCalciatoriResponse response) {
		if(response.getStatus() == StatusCode.OK) {
			// Example: a refresh that returns nothing hides the list even if old results are
			// present. An empty load-more page keeps the list visible when earlier results exist.
			if (response.getData().getItems().size() > 0 || (!refresh && calciatori.size() > 0)) {
				listView.setVisibility(View.VISIBLE);
			}
			else {
				listView.setVisibility(View.INVISIBLE);
			}
			
			if (refresh) {
				calciatori.clear();
			}
			calciatori.addAll(response.getData().getItems());
			adapter.notifyDataSetChanged();
			
			// Advances only on OK, so a failed page is requested again on the next load-more.
			pageNum++;
		}
		// Runs on every status so the list leaves its loading state. Resetting refresh makes later
		// pages append.
		listView.onLoadMoreComplete();
		refresh = false;
	}
}
