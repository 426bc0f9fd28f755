/*
 * Shows one team. onCreate reads the team id from the intent, sets up a custom action bar with a
 * back button, wires the player list and requests the team's data through GenericTask. The
 * response returns through onTaskCompleted to getSquadraHandler, which loads the team photo, fills
 * the list with the team's players and puts the team name in the action bar title. Tapping a
 * player row opens that player's detail screen, using the id stored in the row's item.
 */
package it.belnorio.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import it.belnorio.Belnorio.R;
import it.belnorio.adapter.DettaglioSquadraAdapter;
import it.belnorio.constants.BetterCode;
import it.belnorio.constants.StatusCode;
import it.belnorio.domain.request.GetSquadraRequest;
import it.belnorio.domain.response.getsquadra.GetSquadraResponse;
import it.belnorio.domain.response.getsquadra.SquadraCalciatoreItem;
import it.belnorio.task.GenericTask;
import it.belnorio.utility.NavigationUtility;

import org.fensatia.listener.OnTaskCompleted;
import org.fensatia.lslibrary.LSLayoutUtility;

/**
 * Dettaglio Squadra Activity
 * 
 */
public class DettaglioSquadraActivity extends BelnorioActivity implements OnTaskCompleted{

	private String idSquadra;
	
	ListView listView;

	TextView titleText;
	
	TextView nameSurnameText;
	TextView roleText;
	TextView dateText;
	
	ImageView calciatoreImg;
	
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);

		setContentView(R.layout.layout_dettaglio_squadra);
		
		// The id must come as the "idSquadra" extra. It is stored here and read when the request
		// is built.
		idSquadra = (String) getIntent().getSerializableExtra("idSquadra");
		
		// When there is no action bar, this setup is skipped and titleText stays null, so the
		// handler checks for null before setting the name.
		if (actionBar != null){
		
			actionBar.setCustomView(R.layout.action_bar_title);
		
			titleText = (TextView) actionBar.getCustomView().findViewById(R.id.titleText);
			
			if (titleText != null){
				LSLayoutUtility.setFont(getAssets(), BetterCode.FONT, titleText);
			}
			
			menuButton = (ImageButton) findViewById(R.id.menuButton);		
			// The menu button is hidden and the back button is shown in its place, so this screen
			// only offers a way back.
			if(menuButton != null) menuButton.setVisibility(View.GONE);
			
			backButton = (ImageButton) findViewById(R.id.backButton);		
			if(backButton != null){
				
				backButton.setVisibility(View.VISIBLE);
				backButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						me.onBackPressed();
					}
				});
				
			}
		}
		
		calciatoreImg = (ImageView) findViewById(R.id.calciatoreImg);
		
		listView = (ListView) findViewById(R.id.listView);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id){
								
				// The row object is a SquadraCalciatoreItem because the adapter set in
				// getSquadraHandler is built from the response's player list.
				SquadraCalciatoreItem selectedItem = (SquadraCalciatoreItem) parent.getItemAtPosition(position);
				
				NavigationUtility.toDettaglioCalciatore(me, selectedItem.getIdCalciatore());
				
			}
		});
		
		
		
		// This runs after the list and image views are found, since the handler fills them.
		getDettaglioSquadra();

	}
	
	/**
	 * get dettaglio squadra request
	 * 
	 */
	private void getDettaglioSquadra(){
		// Without network no request is made, the list stays empty and the image keeps its layout
		// visibility.
		if(checkNetwork()){
			showProgress(this);

			GetSquadraRequest getDettaglioSquadraRequest = new GetSquadraRequest();
			getDettaglioSquadraRequest.setIdSquadra(idSquadra);

			GenericTask doGetDettaglioSquadraRequest = new GenericTask(this);
			doGetDettaglioSquadraRequest.execute(getDettaglioSquadraRequest);

		}
	}
	
	@Override
	public void onTaskCompleted(Object result) throws RuntimeException {

		try {

			// Only a GetSquadraResponse reaches the handler. An exception thrown while handling is
			// caught and only printed.
			if (result instanceof GetSquadraResponse) {
				getSquadraHandler((GetSquadraResponse) result);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	
	/**
	 * dettaglio Squadra handler
	 * 
	 * @param response
	 */
	private void getSquadraHandler(GetSquadraResponse response){
		
		hideProgress();
		
		if(response.getStatus() == StatusCode.OK){
			
			ImageLoader.getInstance().displayImage(response.getData().getImgCalciatoriSquadra(), calciatoreImg);
			// The image view is made visible only here, after a successful response.
			calciatoreImg.setVisibility(View.VISIBLE);
			
			// The adapter gets the application context rather than the activity, and one row per
			// player from the response.
			DettaglioSquadraAdapter adapter = new DettaglioSquadraAdapter(BelnorioApplication.getAppContext(), R.layout.cell_calciatori_layout, response.getData().getCalciatori());
			listView.setAdapter(adapter);
			
			if (titleText != null){
				titleText.setText(response.getData().getSquadra().getNome());
			}
			
		}
		
	}
	
}
