/*
 * Shows a tournament's standings as one swipeable page per group. onCreateView reads the
 * tournament id and sends a single standings request. Its reply reaches onTaskCompleted, and
 * getClassificaHandler builds every group's page in one pass, in the order the groups arrive. Each
 * page holds a title, back and forward arrows that flip the shared ViewFlipper, and a table with a
 * styled header whose rows open the tapped team's detail screen. The first and last group names
 * are kept in fields so the arrows at either end can be hidden.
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
import it.belnorio.adapter.ClassificaAdapter;
import it.belnorio.constants.BelnorioProperty;
import it.belnorio.constants.BetterCode;
import it.belnorio.constants.StatusCode;
import it.belnorio.domain.request.GetClassificaRequest;
import it.belnorio.domain.response.getclassifica.GetClassificaDataResponse;
import it.belnorio.domain.response.getclassifica.GetClassificaResponse;
import it.belnorio.domain.response.getclassifica.SquadraClassificaItem;
import it.belnorio.task.GenericTask;
import it.belnorio.utility.NavigationUtility;

import java.util.List;

import org.fensatia.listener.OnTaskCompleted;
import org.fensatia.lslibrary.LSLayoutUtility;
import org.fensatia.lslibrary.LSNetworkUtility;
import org.fensatia.lslibrary.LSProperty;
import org.fensatia.lslibrary.LSStringUtility;

public class ClassificaTabFragment extends Fragment implements OnTaskCompleted {

	/**
	 * Created only by showProgress, which runs only when online, so hideProgress is reached only
	 * after a request was actually sent.
	 */
	private Dialog progress;

	private int type;
	private int pageNum = 1;
	private String userId = null;
	private String inputUserId = null;
	private String giornataInCorso = null;

	private LayoutInflater inflater = null;

	private ViewFlipper gironiViewFlipper = null;

	/**
	 * Names of the first and last groups. Each is set inside the loop before that same iteration
	 * compares against it.
	 */
	private String isFirst = "";
	private String isLast = "";

	/**
	 * Replaced in onCreateView by the stored tournament id before any request is made.
	 */
	private String idTorneo = "0";

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.layout_classifica, container, false);

		this.inflater = inflater;
		inputUserId = getArguments().getString("userId");

		// Tournament id comes from the "BelnorioPrefs" store under "ID_TORNEO" and replaces
		// the "0" default.
		idTorneo = new LSProperty(BelnorioApplication.getAppContext(), BelnorioProperty.KEY).getProperty(BelnorioProperty.ID_TORNEO);

		gironiViewFlipper = (ViewFlipper) view.findViewById(R.id.gironiViewFlipper);
		// Must run after the flipper lookup above, because the handler adds every page to it.
		getClassifica(idTorneo);

		return view;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		setUserVisibleHint(true);
	}

	private void getClassifica(String idTorneo) {
		// When offline, no request or dialog is made and the flipper stays empty.
		if (checkNetwork()) {
			showProgress(getActivity());

			GetClassificaRequest request = new GetClassificaRequest();
			request.setIdTorneo(idTorneo);

			GenericTask task = new GenericTask (this);
			task.execute(request);
		}
	}

	@Override
	public void onTaskCompleted(Object response) throws RuntimeException {
		// Any exception while building pages is printed and dropped, so pages already added stay
		// and the later groups are missing.
		try {
			if (response instanceof GetClassificaResponse) {
				getClassificaHandler ((GetClassificaResponse) response);
			} 
		} catch (Exception e) {
			e.printStackTrace();
		} 
	}

	private void getClassificaHandler(GetClassificaResponse response) {
		// The dialog is dismissed before the status check, so it also closes on a non-OK reply.
		hideProgress ();

		if (response.getStatus() == StatusCode.OK) {
			List<GetClassificaDataResponse> listaGironi = response.getData();

			int index = 0;
			for (GetClassificaDataResponse getClassificaDataResponse : listaGironi) {
				// The assignments come before the comparisons below. With groups A, B and C, page
				// A sees isFirst "A" and hides its back arrow, and only page C sees isLast "C",
				// because it is assigned on that last iteration. A single group hides both arrows.
				if (index == 0) { 
					isFirst = getClassificaDataResponse.getNomeGirone();
				}

				if (index == listaGironi.size()-1) {
					isLast = getClassificaDataResponse.getNomeGirone();
				}

				View currentView = inflater.inflate(R.layout.layout_giornata, null);

				TextView giornataTitle = (TextView) currentView.findViewById(R.id.giornataTitle);
				giornataTitle.setText("Girone " + getClassificaDataResponse.getNomeGirone());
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

				// The comparison is by group name, so a later group with the same name as the
				// first or last group would hide the same arrow.
				if (isLast.equals(getClassificaDataResponse.getNomeGirone())) {
					nextButton.setVisibility(View.INVISIBLE);
				}

				if (isFirst.equals(getClassificaDataResponse.getNomeGirone())) {
					prevButton.setVisibility(View.INVISIBLE);
				}


				ListView listView = (ListView) currentView.findViewById(R.id.listView);
				// Inflated against the list to get its layout params but not attached;
				// addHeaderView attaches it.
				ViewGroup header = (ViewGroup) inflater.inflate(R.layout.cell_classifica_header_layout, listView, false);	

				TextView headerSquadraText = (TextView) header.findViewById(R.id.headerSquadraText);
				// Only the team column gets its text here. The other header cells keep the text
				// from their layout and only get the font.
				headerSquadraText.setText("Squadra");
				LSLayoutUtility.setFont(getActivity().getAssets(), BetterCode.FONT, headerSquadraText);

				TextView headerPuntiText = (TextView) header.findViewById(R.id.headerPuntiText);
				LSLayoutUtility.setFont(getActivity().getAssets(), BetterCode.FONT, headerPuntiText);

				TextView headerGiocateText = (TextView) header.findViewById(R.id.headerGiocateText);
				LSLayoutUtility.setFont(getActivity().getAssets(), BetterCode.FONT, headerGiocateText);

				TextView headerVittorieText = (TextView) header.findViewById(R.id.headerVittorieText);
				LSLayoutUtility.setFont(getActivity().getAssets(), BetterCode.FONT, headerVittorieText);

				TextView headerPareggiText = (TextView) header.findViewById(R.id.headerPareggiText);
				LSLayoutUtility.setFont(getActivity().getAssets(), BetterCode.FONT, headerPareggiText);

				TextView headerSconfitteText = (TextView) header.findViewById(R.id.headerSconfitteText);
				LSLayoutUtility.setFont(getActivity().getAssets(), BetterCode.FONT, headerSconfitteText);

				TextView headerGolFattiText = (TextView) header.findViewById(R.id.headerGolFattiText);
				LSLayoutUtility.setFont(getActivity().getAssets(), BetterCode.FONT, headerGolFattiText);

				TextView headerGolSubitiText = (TextView) header.findViewById(R.id.headerGolSubitiText);
				LSLayoutUtility.setFont(getActivity().getAssets(), BetterCode.FONT, headerGolSubitiText);

				// The header is added before setAdapter, which older Android versions require. It
				// is passed as not selectable, so a tap on it starts no navigation.
				listView.addHeaderView(header, null, false);
				ClassificaAdapter adapter = new ClassificaAdapter(BelnorioApplication.getAppContext(), R.layout.cell_classifica_layout, getClassificaDataResponse.getClassifica());
				listView.setAdapter(adapter); 

				listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
						// Clicked positions count the header, but getItemAtPosition reads through
						// the list's header-wrapping adapter, so position 1 yields the first team.
						SquadraClassificaItem squadra = (SquadraClassificaItem) adapter.getItemAtPosition(position);	

						NavigationUtility.toDettaglioSquadra(getActivity(), squadra.getIdSquadra());
					}
				});

				// Pages are appended in list order, so the flipper opens on the first group.
				gironiViewFlipper.addView(currentView);

				index++;
			} // end for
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
	 * The forward-slide animations are set on every flip, because toPrev switches them to the
	 * reverse direction.
	 */
	public void toNext() {
		gironiViewFlipper.setInAnimation(getActivity(), R.anim.in_from_right);
		gironiViewFlipper.setOutAnimation(getActivity(), R.anim.out_to_left);
		gironiViewFlipper.showNext();
	}

	public void toPrev() {
		gironiViewFlipper.setInAnimation(getActivity(), R.anim.in_from_left);
		gironiViewFlipper.setOutAnimation(getActivity(), R.anim.out_to_right);
		gironiViewFlipper.showPrevious();
	}
}
