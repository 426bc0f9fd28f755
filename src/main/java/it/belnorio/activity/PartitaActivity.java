/*
 * Shows one match: the team names, crests, score, HTML notes and each side's scorers, plus a
 * button that opens the line-ups. onCreate binds the views, reads the match id and calls
 * getPartita. getPartita sends a GetPartitaRequest to a GenericTask, and the reply reaches
 * getPartitaHandler through onTaskCompleted. The handler fills the views and keeps the response
 * data in datipartita, which the line-ups button needs before it does anything.
 */
package it.belnorio.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import it.belnorio.Belnorio.R;
import it.belnorio.adapter.MarcatoriAdapter;
import it.belnorio.constants.BetterCode;
import it.belnorio.constants.StatusCode;
import it.belnorio.domain.request.GetPartitaRequest;
import it.belnorio.domain.response.getpartita.CalciatoriCasa;
import it.belnorio.domain.response.getpartita.CalciatoriTrasferta;
import it.belnorio.domain.response.getpartita.GetPartitaDataResponse;
import it.belnorio.domain.response.getpartita.GetPartitaResponse;
import it.belnorio.domain.response.getpartita.PartitaItem;
import it.belnorio.task.GenericTask;
import it.belnorio.utility.NavigationUtility;

import java.util.ArrayList;
import java.util.List;

import org.fensatia.listener.OnTaskCompleted;
import org.fensatia.lslibrary.LSLayoutUtility;

public class PartitaActivity extends BelnorioActivity implements OnTaskCompleted{
	
	//resources
	private ImageView homeTeamImg;
	private ImageView awayTeamImg;
	private TextView homeTeamText;
	private TextView awayTeamText;
	private TextView resultText;
	private TextView resultBottomText;
	private TextView highligthsText;
	private TextView highlightsTitleText;
	private Button formazioniButton;
	private ListView listViewHome;
	private ListView listViewAway;
	
	/**
	 * Null until an OK response arrives, and while it is null the line-ups button does nothing.
	 */
	GetPartitaDataResponse datipartita = null;
	
	private String idPartita;
	
	/**
	 * Lets the anonymous click listener pass the activity, because inside the listener this refers
	 * to the listener itself.
	 */
	PartitaActivity me = this;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_partita);
		
		// The match id sent in the request, taken from the intent extra "idPartita".
		idPartita = (String) getIntent().getSerializableExtra("idPartita");
		
		homeTeamImg = (ImageView) findViewById(R.id.homeTeamImg);
		awayTeamImg = (ImageView) findViewById(R.id.awayTeamImg);
		homeTeamText = (TextView) findViewById(R.id.homeTeamText);
		awayTeamText = (TextView) findViewById(R.id.awayTeamText);
		resultText = (TextView) findViewById(R.id.resultText);
		highligthsText = (TextView) findViewById(R.id.highligthsText);
		listViewHome = (ListView) findViewById(R.id.listViewHome);
		listViewAway = (ListView) findViewById(R.id.listViewAway);
		highlightsTitleText = (TextView) findViewById(R.id.highlightsTitleText);
		LSLayoutUtility.setFont(getAssets(),BetterCode.FONT, highlightsTitleText);
		resultBottomText = (TextView) findViewById(R.id.resultBottomText);
		LSLayoutUtility.setFont(getAssets(),BetterCode.FONT, resultBottomText);
		
		getPartita();
		formazioniButton = (Button) findViewById(R.id.formazioniButton);
		LSLayoutUtility.setFont(getAssets(),BetterCode.FONT, formazioniButton);
		formazioniButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(datipartita!=null)
					NavigationUtility.toFormazioni(me, datipartita);
				
			}
		});

		}
	
	private void getPartita() {

		// When offline, no request is sent and the views keep their layout contents.
		if(checkNetwork()) {

			showProgress(this);

			//Create requests
			GetPartitaRequest request = new GetPartitaRequest();
			request.setIdPartita(idPartita);

			//Execute task
			GenericTask task = new GenericTask(this); 
			task.execute(request);
		}
	}
	
	public void onTaskCompleted(Object response) throws RuntimeException {
		try{
			if (response instanceof GetPartitaResponse) {
				getPartitaHandler((GetPartitaResponse)response);
			}
		}catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	private void getPartitaHandler(GetPartitaResponse response) {
		hideProgress();
		
		// On a non-OK status nothing is filled in and datipartita keeps its previous value.
		if(response.getStatus() == StatusCode.OK) {
		
			PartitaItem partita = response.getData().getPartita(); 
			datipartita = response.getData(); 
			
			homeTeamText.setText(partita.getNomeCasa());
			awayTeamText.setText(partita.getNomeTrasferta());
			// The score is the two goal values joined by " - "; for example, 2 and 1 give "2 - 1".
			resultText.setText(partita.getGolCasa() + " - " +partita.getGolTrasferta());
			
			// The note is parsed as HTML, so any tags in it become formatting instead of literal
			// text.
			highligthsText.setText(Html.fromHtml(partita.getNote()));
			
			LSLayoutUtility.setFont(me.getAssets(),BetterCode.FONT, homeTeamText);
			LSLayoutUtility.setFont(me.getAssets(),BetterCode.FONT, awayTeamText);
			LSLayoutUtility.setFont(me.getAssets(),BetterCode.FONT, resultText);
			LSLayoutUtility.setFont(me.getAssets(),BetterCode.FONT, highligthsText);
			
			ImageLoader.getInstance().displayImage(partita.getImgCasaUrl(), homeTeamImg);
			ImageLoader.getInstance().displayImage(partita.getImgTrasfertaUrl(), awayTeamImg);
			
			List<CalciatoriCasa> calciatoriCasa = response.getData().getCalciatoriCasa();
			List<CalciatoriTrasferta> calciatoriTrasferta = response.getData().getCalciatoriTrasferta();
			
			List<String> marcatoriCasa = new ArrayList<String>();
			List<String> marcatoriTrasferta = new ArrayList<String>();
			
			String marcatore = "";
			
			// A home player counts as a scorer unless getGol() is exactly the string "0". The row
			// is name, surname and goals in brackets, so goals "2" end the row with " (2)".
			for (CalciatoriCasa calciatore : calciatoriCasa){
				if(!"0".equals(calciatore.getGol())){
					marcatore = calciatore.getNome()+" "+calciatore.getCognome()+" ("+calciatore.getGol()+")";
					marcatoriCasa.add(marcatore);
				}
			}
			
			// The same rule applies to the away side, which builds its own separate list.
			for (CalciatoriTrasferta calciatore : calciatoriTrasferta){
				if(!"0".equals(calciatore.getGol())){
					marcatore = calciatore.getNome()+" "+calciatore.getCognome()+" ("+calciatore.getGol()+")";
					marcatoriTrasferta.add(marcatore);
				}
			}
			
		       // Each side gets its own MarcatoriAdapter over a freshly built list, so a later
		       // response replaces the rows rather than adding to them.
		       MarcatoriAdapter adapter = new MarcatoriAdapter(BelnorioApplication.getAppContext(), R.layout.cell_marcatori_layout, marcatoriCasa);
			   listViewHome.setAdapter(adapter);
			       
			   MarcatoriAdapter awayAdapter = new MarcatoriAdapter(BelnorioApplication.getAppContext(), R.layout.cell_marcatori_layout, marcatoriTrasferta);
			   listViewAway.setAdapter(awayAdapter);
			
				
		}
		
		
	}
	
}
