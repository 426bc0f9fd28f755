/*
 * Shows one news item. onCreate reads the news id from the launching intent, finds the views and
 * sends a detail request through GenericTask. The task's result comes back through onTaskCompleted
 * to getDettaglioNewsHandler, which fills the section, title and body text, applies the app font
 * and loads the large image. The idNews field carries the id from onCreate to the request.
 */
package it.belnorio.activity;

import android.os.Bundle;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import it.belnorio.Belnorio.R;
import it.belnorio.constants.BetterCode;
import it.belnorio.constants.StatusCode;
import it.belnorio.domain.request.GetDettaglioNewsRequest;
import it.belnorio.domain.response.getdettaglionews.GetDettaglioNewsResponse;
import it.belnorio.task.GenericTask;

import org.fensatia.listener.OnTaskCompleted;
import org.fensatia.lslibrary.LSLayoutUtility;

/**
 * classe dettaglio News
 * 
 */
public class DettaglioNewsActivity extends BelnorioActivity implements OnTaskCompleted{

	private String idNews;
	
	TextView sectionText;
	TextView titleText;
	TextView newsText;
	
	ImageView newsImg;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);

		setContentView(R.layout.layout_dettaglio_news);

		// The id must be passed as the "idNews" extra. If it is absent, idNews is null and the
		// request is still built with it.
		idNews = (String) getIntent().getSerializableExtra("idNews");

		sectionText = (TextView) findViewById(R.id.sectionText);
		titleText = (TextView) findViewById(R.id.titleText);
		newsText = (TextView) findViewById(R.id.newsText);
		newsImg = (ImageView) findViewById(R.id.newsImg);
		
		// This is called last, after every view field is set, because the handler writes into
		// these views.
		getDettaglioNews();
	}
	
	/**
	 * get dettaglio News request
	 * 
	 */
	private void getDettaglioNews(){
		// With no network nothing is requested and no progress indicator is shown, so the views
		// keep their layout defaults.
		if(checkNetwork()){
			showProgress(this);

			GetDettaglioNewsRequest getDettaglioNewsRequest = new GetDettaglioNewsRequest();
			getDettaglioNewsRequest.setIdNews(idNews);

			GenericTask doGetDettaglioNewsRequest = new GenericTask(this);
			// The task is given this activity as its listener, so the response arrives in
			// onTaskCompleted.
			doGetDettaglioNewsRequest.execute(getDettaglioNewsRequest);
		}
	}
	
	@Override
	public void onTaskCompleted(Object result) throws RuntimeException {

		try {

			// Only a GetDettaglioNewsResponse is handled and any other result is ignored. An
			// exception thrown by the handler is only printed.
			if (result instanceof GetDettaglioNewsResponse) {
				getDettaglioNewsHandler((GetDettaglioNewsResponse) result);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	
	/**
	 * dettaglio News handler
	 * 
	 * @param response
	 */
	private void getDettaglioNewsHandler(GetDettaglioNewsResponse response){
		
		hideProgress();
		
		// On a status other than OK the progress is hidden but the views are left unfilled.
		if(response.getStatus() == StatusCode.OK){
			
			sectionText.setText(response.getData().getTorneo());
			titleText.setText(response.getData().getTitolo());
			// The body is HTML, so Html.fromHtml turns its markup into styled text instead of
			// showing the tags.
			newsText.setText(Html.fromHtml(response.getData().getTesto4App()));

			LSLayoutUtility.setFont(me.getAssets(), BetterCode.FONT, sectionText);
			LSLayoutUtility.setFont(me.getAssets(), BetterCode.FONT, titleText);
			LSLayoutUtility.setFont(me.getAssets(), BetterCode.FONT, newsText);
			
			ImageLoader.getInstance().displayImage(response.getData().getUrlImgMaxi(), newsImg);
			
		}
		
	}

}
