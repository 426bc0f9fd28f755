/*
 * Shows a tournament's calendar as one swipeable page per matchday. onCreateView reads the
 * tournament id and asks for the list of matchdays. When that reply reaches onTaskCompleted,
 * getCalendarioGiornateHandler stores the first, last and current matchday ids in fields and sends
 * one match-list request per matchday. Each match-list reply builds a page in getPartiteHandler,
 * which reads those fields to hide the end arrows and to jump to the current matchday, then
 * appends the page to the shared ViewFlipper. Only the matchday request shows the progress dialog,
 * and only its handler dismisses it.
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
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import it.belnorio.Belnorio.R;
import it.belnorio.adapter.CalendarioAdapter;
import it.belnorio.constants.BelnorioProperty;
import it.belnorio.constants.BetterCode;
import it.belnorio.constants.StatusCode;
import it.belnorio.domain.request.GetCalendarioGiornateRequest;
import it.belnorio.domain.request.GetPartiteRequest;
import it.belnorio.domain.response.getcalendariogiornate.GetCalendarioGiornateResponse;
import it.belnorio.domain.response.getcalendariogiornate.GiornataItem;
import it.belnorio.domain.response.getpartite.GetPartiteResponse;
import it.belnorio.domain.response.getpartite.Partite;
import it.belnorio.task.GenericTask;
import it.belnorio.utility.NavigationUtility;

import java.util.List;

import org.fensatia.listener.OnTaskCompleted;
import org.fensatia.lslibrary.LSLayoutUtility;
import org.fensatia.lslibrary.LSNetworkUtility;
import org.fensatia.lslibrary.LSProperty;
import org.fensatia.lslibrary.LSStringUtility;

public class CalendarioTabFragment extends Fragment implements OnTaskCompleted {

	/**
	 * Created only by showProgress, which runs only when online, so hideProgress is reached only
	 * after a request was actually sent.
	 */
	private Dialog progress;

	private int type;
	private int pageNum = 1;
	private String userId = null;
	private String inputUserId = null;
	/**
	 * Id of the matchday in progress. It is set from the matchday reply and compared with each
	 * match-list reply to pick the page shown first.
	 */
	private String giornataInCorso = null;
	
	LayoutInflater inflater = null;

	ViewFlipper giornateViewFlipper = null; 
	
	/**
	 * First and last matchday ids from the matchday reply. They stay empty until that reply
	 * arrives, and each page compares its own id with them to hide its back or forward arrow.
	 */
	private String isFirst = "";
	private String isLast = "";

	String idTorneo = "0";

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.layout_calendario, container, false);

		this.inflater = inflater;
		inputUserId = getArguments().getString("userId");

		// Tournament id comes from the "BelnorioPrefs" store under "ID_TORNEO" and replaces
		// the "0" default.
		idTorneo = new LSProperty(BelnorioApplication.getAppContext(), BelnorioProperty.KEY).getProperty(BelnorioProperty.ID_TORNEO);

		giornateViewFlipper = (ViewFlipper) view.findViewById(R.id.giornateViewFlipper);
		// The flipper must be looked up before this call, since every reply handler adds pages to
		// it.
		getGiornate(idTorneo);

		return view;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		setUserVisibleHint(true);
	}

	private void getGiornate(String idTorneo) {
		// When offline, nothing is sent and no dialog appears, so the flipper stays empty and no
		// message is shown.
		if (checkNetwork()) {
			showProgress(getActivity());

			GetCalendarioGiornateRequest request = new GetCalendarioGiornateRequest();
			request.setIdTorneo(idTorneo);

			GenericTask task = new GenericTask (this);
			task.execute(request);
		}
	}

	private void getPartite(String giornata, String idTorneo) {
		// No progress dialog here: one of these requests goes out per matchday, and the matchday
		// handler has already dismissed the single dialog.
		if (checkNetwork()) {
			GetPartiteRequest request = new GetPartiteRequest();
			request.setGiornata(giornata);
			request.setIdTorneo(idTorneo);

			GenericTask task = new GenericTask (this);
			task.execute(request);
		}
	}
	
	@Override
	public void onTaskCompleted(Object response) throws RuntimeException {
		// Replies are routed by their runtime type. Any exception from a handler is printed and
		// dropped, which leaves whatever pages were already added.
		try {
			if (response instanceof GetCalendarioGiornateResponse) {
				getCalendarioGiornateHandler ((GetCalendarioGiornateResponse) response);
			} else if (response instanceof GetPartiteResponse) {
				getPartiteHandler ((GetPartiteResponse) response);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} 
	}

	private void getCalendarioGiornateHandler(GetCalendarioGiornateResponse response) {
		// Dismissed before the status check, so the dialog also closes when the reply is not OK.
		hideProgress ();

		if (response.getStatus() == StatusCode.OK) {
			List<GiornataItem> listaGiornate = response.getData().getGiornate();
			giornataInCorso = response.getData().getGiornataInCorso();

			int index = 0;
			for (GiornataItem giornataItem : listaGiornate) {
				String idGiornata = giornataItem.getGiornata();

				// With one matchday, index 0 is also the last index, so that id becomes both
				// isFirst and isLast and its page hides both arrows. An empty list sends no match
				// requests.
				if (index == 0) { 
					isFirst = idGiornata;
				}

				if (index == listaGiornate.size()-1) {
					isLast = idGiornata;
				}

				// Each matchday gets its own request, and its page is appended when that reply
				// comes back.
				getPartite(idGiornata, idTorneo);

				index++;
			}
		} 
	}

	private void getPartiteHandler(GetPartiteResponse response) {
		if (response.getStatus() == StatusCode.OK) {
			View currentView = inflater.inflate(R.layout.layout_giornata, null);

			TextView giornataTitle = (TextView) currentView.findViewById(R.id.giornataTitle);
			giornataTitle.setText("Giornata " + response.getData().getGiornata());
			LSLayoutUtility.setFont(getActivity().getAssets(), BetterCode.FONT, giornataTitle);

			ImageView prevButton = (ImageView) currentView.findViewById(R.id.prevButton);
			prevButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					toPrev();
				}
			});

			ImageView nextButton = (ImageView) currentView.findViewById(R.id.nextButton);
			nextButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					toNext();
				}
			});

			// Ids are compared as strings, so a page hides an arrow only when its id text exactly
			// equals the stored end id.
			if (isLast.equals(response.getData().getGiornata())) {
				nextButton.setVisibility(View.INVISIBLE);
			}

			if (isFirst.equals(response.getData().getGiornata())) {
				prevButton.setVisibility(View.INVISIBLE);
			}


			ListView listView = (ListView) currentView.findViewById(R.id.listView);
			CalendarioAdapter adapter = new CalendarioAdapter(BelnorioApplication.getAppContext(), R.layout.cell_calendario_layout, response.getData().getPartite());
			listView.setAdapter(adapter); 

			listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
					// This list has no header, so the clicked position maps straight to the
					// adapter's match item.
					Partite partita = (Partite) adapter.getItemAtPosition(position);	
					NavigationUtility.toPartita(getActivity(), partita.getIdPartita(), false);
				}
			});

			giornateViewFlipper.addView(currentView);
			// The child index is the id minus one. For example, current matchday "3" selects child
			// 2, the third page in the flipper.
			if (response.getData().getGiornata().equals(giornataInCorso)) {
				giornateViewFlipper.setDisplayedChild(Integer.parseInt(giornataInCorso)-1);
			}
		}
	}

	public boolean checkNetwork() {
		return LSNetworkUtility.isOnline(getActivity());
	}

	public void showProgress(Activity activity) {
		String loading = LSStringUtility.getStringByKey(activity, "message.loadingData");
		String wait = LSStringUtility.getStringByKey(activity, "message.wait");

		progress = ProgressDialog.show(activity, loading, wait);
	}

	public void hideProgress() {
		progress.dismiss();
	}
	
	
	/**
	 * The forward-slide animations are set before every flip, because toPrev switches them to the
	 * opposite direction.
	 */
	public void toNext() {
		giornateViewFlipper.setInAnimation(getActivity(), R.anim.in_from_right);
		giornateViewFlipper.setOutAnimation(getActivity(), R.anim.out_to_left);
		giornateViewFlipper.showNext();
	}
	
	public void toPrev() {
		giornateViewFlipper.setInAnimation(getActivity(), R.anim.in_from_left);
		giornateViewFlipper.setOutAnimation(getActivity(), R.anim.out_to_right);
		giornateViewFlipper.showPrevious();
	}
}
