/*
 * Shows one player's detail screen: name, birth date, role, photo and a table of per-tournament
 * statistics that ends in a totals row. onCreate reads the player id from the launching Intent,
 * finds the views and sends one player request. Its reply comes back through onTaskCompleted to
 * getCalciatoreHandler, which fills the views and builds the table. checkNetwork, showProgress,
 * hideProgress and me are inherited from BelnorioActivity.
 */
package it.belnorio.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import it.belnorio.Belnorio.R;
import it.belnorio.adapter.StatsCalciatoriAdapter;
import it.belnorio.constants.BetterCode;
import it.belnorio.constants.StatusCode;
import it.belnorio.domain.request.GetCalciatoreRequest;
import it.belnorio.domain.response.getcalciatore.GetCalciatoreResponse;
import it.belnorio.domain.response.getcalciatore.Stats;
import it.belnorio.task.GenericTask;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.List;

import org.fensatia.listener.OnTaskCompleted;
import org.fensatia.lslibrary.LSLayoutUtility;

public class DettaglioCalciatoreActivity extends BelnorioActivity implements OnTaskCompleted {
	
	TextView nameSurnameText, dateText, roleText;

	ImageView calciatoreImg;

	ListView listView;
	
	/**
	 * Read from the Intent extra "idCalciatore" and cast to String, so a non-String value there
	 * makes onCreate throw ClassCastException.
	 */
	private String idCalciatore;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_dettaglio_calciatore);

		idCalciatore = (String) getIntent().getSerializableExtra("idCalciatore");
		
		nameSurnameText = (TextView) findViewById(R.id.nameSurnameText);
		dateText = (TextView) findViewById(R.id.dateText);
		roleText = (TextView) findViewById(R.id.roleText);

		calciatoreImg = (ImageView) findViewById(R.id.calciatoreImg);
		
		listView = (ListView) findViewById(R.id.listView);
		
		getDettaglioCalciatore();
	}

	private void getDettaglioCalciatore () {
		// When offline, nothing is sent and the screen keeps its empty views.
		if (checkNetwork()) {
			showProgress(this);

			GetCalciatoreRequest request = new GetCalciatoreRequest();
			request.setIdCalciatore(idCalciatore);

			GenericTask task = new GenericTask (this);
			task.execute(request);
		}
	}

	@Override
	public void onTaskCompleted(Object response) throws RuntimeException {
		// A count that is not an integer makes parseInt throw in the handler. The exception is
		// printed here, and the table is left without an adapter.
		try {
			if (response instanceof GetCalciatoreResponse) {
				getCalciatoreHandler ((GetCalciatoreResponse) response);
			} 
		} catch (Exception e) {
			e.printStackTrace();
		} 
	}

	private void getCalciatoreHandler(GetCalciatoreResponse response) {
		hideProgress ();
		
		if (response.getStatus() == StatusCode.OK) {
			nameSurnameText.setText(response.getData().getNome() + " " + response.getData().getCognome());
			dateText.setText(response.getData().getDataNascita());
			roleText.setText(response.getData().getRuolo());
			
			LSLayoutUtility.setFont(me.getAssets(), BetterCode.FONT, nameSurnameText);
			LSLayoutUtility.setFont(me.getAssets(), BetterCode.FONT, dateText);
			LSLayoutUtility.setFont(me.getAssets(), BetterCode.FONT, roleText);

			ImageLoader.getInstance().displayImage(response.getData().getImgUrl(), calciatoreImg);
			
			// List
			LayoutInflater inflater = getLayoutInflater();
			ViewGroup header = (ViewGroup) inflater.inflate(R.layout.cell_stats_calciatori_header_layout, listView, false);	

			TextView title = (TextView) header.findViewById(R.id.headerTorneoText);
			title.setText("Torneo");
			LSLayoutUtility.setFont(me.getAssets(), BetterCode.FONT, title);
        	
			// Added before setAdapter, as older Android versions require, and marked not
			// selectable.
			listView.addHeaderView(header, null, false);
			
			// The totals row starts every count at "0" so each per-tournament value can be added
			// with parseInt. Its average starts unset, and the loop below treats that as 0.
			Stats totali = new Stats();
			totali.setAmmonizioni("0");
			totali.setEspulsioni("0");
			totali.setGolFatti("0");
			totali.setGolSubiti("0");
			totali.setPresenze("0");
			totali.setTorneo("TOTALE");
			
			List<Stats> stats = response.getData().getStats();
			for (Stats stat : stats) {
				// Counts are summed as ints and stored back as strings; for example, presenze "3"
				// and "5" give "8".
				totali.setAmmonizioni(String.valueOf(Integer.parseInt(totali.getAmmonizioni()) + Integer.parseInt(stat.getAmmonizioni())));
				totali.setEspulsioni(String.valueOf(Integer.parseInt(totali.getEspulsioni()) + Integer.parseInt(stat.getEspulsioni())));
				totali.setGolFatti(String.valueOf(Integer.parseInt(totali.getGolFatti()) + Integer.parseInt(stat.getGolFatti())));
				totali.setGolSubiti(String.valueOf(Integer.parseInt(totali.getGolSubiti()) + Integer.parseInt(stat.getGolSubiti())));
				totali.setPresenze(String.valueOf(Integer.parseInt(totali.getPresenze()) + Integer.parseInt(stat.getPresenze())));
			
				// A null average counts as 0. The running sum is kept exact, so 6.5 + 7.0 is
				// stored as "13.5".
				BigDecimal media1 = new BigDecimal(totali.getMediaVoto() != null ? totali.getMediaVoto() : "0");
				BigDecimal media2 = new BigDecimal (stat.getMediaVoto() != null ? stat.getMediaVoto() : "0");
				totali.setMediaVoto(media1.add(media2).toString());

			}
			
			// An empty stats list makes this step or the division below throw, and the handler
			// stops before the adapter is set.
			BigDecimal mediaTotale = new BigDecimal(totali.getMediaVoto());
			// The mean is taken over tournaments, not appearances, and a missing average still
			// counts in the divisor: 6.0 and null over 2 tournaments give 3.0.
			BigDecimal numTornei = new BigDecimal(stats.size());
			// Example: running sum 13.5 over 2 tournaments gives 6.75, which the next line rounds to
			// "6.8".
			mediaTotale = mediaTotale.divide(numTornei, 2, RoundingMode.HALF_UP);
			
			// Rounds to two significant digits. For example, a sum of 20.0 over 3 tournaments
			// gives 6.67 above and "6.7" here.
			totali.setMediaVoto(mediaTotale.round(new MathContext(2)).toString());
			// The totals row is appended to the reply's own list, so it is the last row shown.
			stats.add(totali);

			StatsCalciatoriAdapter adapter = new StatsCalciatoriAdapter(BelnorioApplication.getAppContext(), R.layout.cell_stats_calciatori_layout, stats);
			listView.setAdapter(adapter); 
		}
	}
}
