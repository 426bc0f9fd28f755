/*
 * Shows the two line-ups of a match side by side. The match data arrives whole as the
 * "datiPartita" intent extra, so no request is made. onCreate fills the team names, score and
 * badges, pads the shorter player list so both lists have the same length, and gives each list its
 * adapter. Touch and scroll listeners then keep the two lists in step: touchSource marks the list
 * the finger is on, and clickSource marks the list whose scroll the other copies. Back returns to
 * the match screen.
 */
package it.belnorio.activity;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import it.belnorio.Belnorio.R;
import it.belnorio.adapter.FormazioniAwayAdapter;
import it.belnorio.adapter.FormazioniHomeAdapter;
import it.belnorio.constants.BetterCode;
import it.belnorio.domain.response.getpartita.CalciatoriCasa;
import it.belnorio.domain.response.getpartita.CalciatoriTrasferta;
import it.belnorio.domain.response.getpartita.GetPartitaDataResponse;
import it.belnorio.domain.response.getpartita.PartitaItem;
import it.belnorio.utility.NavigationUtility;

import java.util.List;

import org.fensatia.lslibrary.LSLayoutUtility;

/**
 * FormazioniActivity
 * 
 */
public class FormazioniActivity extends BelnorioActivity {
	
	/*traspose sync list*/
	private ListView listViewHome;
	private ListView listViewAway;  
	   

    /**
     * This is the list currently under the finger. It is null between gestures, so the next touch
     * can claim either list.
     */
    View touchSource;
    /**
     * This is the list whose scroll position is copied to the other one. It is set when a gesture
     * on that list ends.
     */
    View clickSource;
    /**
     * These are extra pixels added to the copied row top. The value is 0, so the follower matches
     * the leader exactly.
     */
    int offset = 0;
    
	private ImageView homeTeamImg;
	private ImageView awayTeamImg;
	
	private TextView homeTeamText;
	private TextView awayTeamText;
	private TextView resultText;
	private TextView resultBottomText;
	
	private TextView legendaText1;
	private TextView legendaText2;
	private TextView legendaText3;
	private TextView legendaText4;
	
	private GetPartitaDataResponse datiPartita;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_formazioni);

		// The extra must be present. Without it datiPartita is null and the next line throws.
		datiPartita = (GetPartitaDataResponse) getIntent().getSerializableExtra("datiPartita");
		
		PartitaItem partita = datiPartita.getPartita();

		homeTeamImg = (ImageView)findViewById(R.id.homeTeamImg);
		awayTeamImg = (ImageView)findViewById(R.id.awayTeamImg);
		
		homeTeamText = (TextView)findViewById(R.id.homeTeamText);
		awayTeamText = (TextView)findViewById(R.id.awayTeamText);
		resultText = (TextView)findViewById(R.id.resultText);

		/* lists */
		listViewHome = (ListView)findViewById(R.id.listViewHome);
		listViewAway = (ListView)findViewById(R.id.listViewAway);

		/*bottom*/
		resultBottomText = (TextView) findViewById(R.id.resultBottomText);
		LSLayoutUtility.setFont(getAssets(), BetterCode.FONT, resultBottomText);
		
		/*legenda*/
		legendaText1 = (TextView) findViewById(R.id.legendaText1);
		LSLayoutUtility.setFont(getAssets(), BetterCode.FONT, legendaText1);
		
		legendaText2 = (TextView) findViewById(R.id.legendaText2);
		LSLayoutUtility.setFont(getAssets(), BetterCode.FONT, legendaText2);
		
		legendaText3 = (TextView) findViewById(R.id.legendaText3);
		LSLayoutUtility.setFont(getAssets(), BetterCode.FONT, legendaText3);
		
		legendaText4 = (TextView) findViewById(R.id.legendaText4);
		LSLayoutUtility.setFont(getAssets(), BetterCode.FONT, legendaText4);
		
		homeTeamText.setText(partita.getNomeCasa());
		awayTeamText.setText(partita.getNomeTrasferta());
		resultText.setText(partita.getGolCasa() + " - " + partita.getGolTrasferta());
		
		LSLayoutUtility.setFont(me.getAssets(), BetterCode.FONT,homeTeamText);
		LSLayoutUtility.setFont(me.getAssets(), BetterCode.FONT, awayTeamText);
		LSLayoutUtility.setFont(me.getAssets(), BetterCode.FONT, resultText);
		
		ImageLoader.getInstance().displayImage(partita.getImgCasaUrl(), homeTeamImg);
		ImageLoader.getInstance().displayImage(partita.getImgTrasfertaUrl(), awayTeamImg);
		
		List<CalciatoriCasa> calciatoriCasa = datiPartita.getCalciatoriCasa();
		List<CalciatoriTrasferta> calciatoriTrasferta = datiPartita.getCalciatoriTrasferta();
				
		// Pads the shorter list with placeholder players built from fixed values until both lists
		// are the same size. Row i of one list then faces row i of the other, and a row index
		// copied across always exists. For example, 11 home and 9 away players gives 2
		// placeholders added to the away list. The lists taken from the extra are changed in
		// place.
		if(calciatoriCasa.size() > calciatoriTrasferta.size()){
			while(calciatoriCasa.size() > calciatoriTrasferta.size()){
				calciatoriTrasferta.add(new CalciatoriTrasferta("N", "", "N","","0","","N", "", "", "", ""));
			}
		}
		
		if(calciatoriTrasferta.size() > calciatoriCasa.size()){
			while(calciatoriTrasferta.size() > calciatoriCasa.size()){
				calciatoriCasa.add(new CalciatoriCasa("N", "", "N","","0","","N", "", "", "", ""));
			}
		}
		
		FormazioniHomeAdapter adapterHome = new FormazioniHomeAdapter(BelnorioApplication.getAppContext(), R.layout.cell_formazioni_layout, calciatoriCasa);
		listViewHome.setAdapter(adapterHome);

		FormazioniAwayAdapter adapterAway = new FormazioniAwayAdapter(BelnorioApplication.getAppContext(), R.layout.cell_formazioni_layout, calciatoriTrasferta);
		listViewAway.setAdapter(adapterAway);
		
	    listViewHome.setOnTouchListener(new View.OnTouchListener(){
	
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					
					// The first list touched in a gesture becomes touchSource and stays so until
					// the finger lifts.
					if (touchSource == null) {
	                    touchSource = v;
	                }
	
					if (v == touchSource) {
						
	                    // The event is copied to the away list so both lists scroll under one
	                    // finger. When the event reaches the away list's own listener, that list
	                    // is not touchSource, so the event is not sent back and no loop forms.
	                    listViewAway.dispatchTouchEvent(event);
	                    
	                    // On ACTION_UP or ACTION_CANCEL the gesture ends. This list becomes
	                    // clickSource, so a fling that continues after the finger lifts still drives
	                    // the other list.
	                    if(event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL){
	                    	clickSource = v;
				            touchSource = null;	
	                    }	                    	
	                }
	
					// Returning false lets the touched list also handle the event itself.
					return false;
				}
		
	    });

	    listViewAway.setOnTouchListener(new View.OnTouchListener(){
	
	    	@Override
	    	public boolean onTouch(View v, MotionEvent event) {
				if (touchSource == null) {
	                touchSource = v;
				}
	
				// This mirrors the home list's touch listener with the roles swapped.
				if (v == touchSource) {
	                listViewHome.dispatchTouchEvent(event);

				    if(event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL){
				        clickSource = v;
				        touchSource = null;	
				    }	       
				}
	
				return false;
	        }
  
	    });
		

	    listViewHome.setOnScrollListener(new  AbsListView.OnScrollListener(){

	            @Override
	            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	                // Only the clickSource list copies its scroll. When the follower scrolls in
	                // response, its own onScroll does nothing, so the two lists do not echo each
	                // other. An empty list has no row to copy.
	                if (view == clickSource && view.getChildCount() > 0) { 
	                	// Puts the same row at the same pixel offset in the other list. For
	                	// example, if home row 4 is first with its top at -30 px, away row 4 is
	                	// placed at -30 px. This relies on the padding above, which gives both
	                	// lists the same number of rows.
	                	listViewAway.setSelectionFromTop(firstVisibleItem, view.getChildAt(0).getTop()+offset);
	                }

	            }

	            @Override
	            public void onScrollStateChanged(AbsListView view, int scrollState) {
					
				}

	     });

	     listViewAway.setOnScrollListener(new  AbsListView.OnScrollListener(){
	    	 
		        @Override
		        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		                if (view == clickSource && view.getChildCount() > 0) { 
		                	// This mirrors the home list's scroll copy.
		                	listViewHome.setSelectionFromTop(firstVisibleItem, view.getChildAt(0).getTop()+offset);
		                }

	            }

	            @Override
	            public void onScrollStateChanged(AbsListView view, int scrollState) {
					
				}

	     });
	
	}
	
	@Override
    public void onBackPressed() {		
		// Back does not just finish this screen. It navigates to the match screen for the same
		// match id.
		NavigationUtility.toPartita(me, datiPartita.getPartita().getIdPartita(), true);
    }
	
	
}
