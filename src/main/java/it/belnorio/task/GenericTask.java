/*
 * Runs one league web-service call off the UI thread and hands the result to a listener.
 * doInBackground picks the HttpUtility method from the runtime type of the first request, so a
 * screen gets a typed response subclass through the GenericResponse result type, and onPostExecute
 * then passes that object to the listener given to the constructor. A ConnectException during the
 * call becomes a plain KO response with CONNECTION_ERROR. A body that does not parse arrives
 * already marked KO with GENERIC_ERROR by HttpUtility, so the two error codes tell a failed
 * connection from a bad answer.
 */
package it.belnorio.task;

import android.os.AsyncTask;

import it.belnorio.constants.ErrorCode;
import it.belnorio.constants.StatusCode;
import it.belnorio.domain.request.GenericRequest;
import it.belnorio.domain.request.GetCalciatoreRequest;
import it.belnorio.domain.request.GetCalciatoriRequest;
import it.belnorio.domain.request.GetCalendarioGiornateRequest;
import it.belnorio.domain.request.GetClassificaRequest;
import it.belnorio.domain.request.GetDettaglioNewsRequest;
import it.belnorio.domain.request.GetMarcatoriRequest;
import it.belnorio.domain.request.GetMiglioriRequest;
import it.belnorio.domain.request.GetNewsRequest;
import it.belnorio.domain.request.GetPartitaRequest;
import it.belnorio.domain.request.GetPartiteRequest;
import it.belnorio.domain.request.GetProssimePartiteRequest;
import it.belnorio.domain.request.GetSquadraRequest;
import it.belnorio.domain.request.GetSquadreRequest;
import it.belnorio.domain.request.GetTorneiRequest;
import it.belnorio.domain.request.GetVideosRequest;
import it.belnorio.domain.response.GenericResponse;
import it.belnorio.utility.HttpUtility;

import org.fensatia.exceptions.ConnectException;
import org.fensatia.listener.OnTaskCompleted;

public class GenericTask extends AsyncTask<GenericRequest, Void, GenericResponse> {

	/**
	 * Receives every result in onPostExecute and must be non-null, because it is called there with
	 * no check.
	 */
	private OnTaskCompleted listener;
	
	public GenericTask(OnTaskCompleted listener){
        this.listener=listener;
    }
	
	@Override
	protected GenericResponse doInBackground(GenericRequest... params) {
		
		HttpUtility httpUtility = new HttpUtility();
		// Stays null when the request's type matches none of the branches below, and the listener
		// then receives null.
		GenericResponse response = null;
		
		try{
		
			// Only the first argument is read, and the first instanceof that matches decides, so
			// if one request class ever extends another, its check must come before its parent's.
			if (params[0] instanceof GetTorneiRequest) {
				
				response = httpUtility.getTornei((GetTorneiRequest)params[0]);
				
			} else if (params[0] instanceof GetNewsRequest) {
				
				response = httpUtility.getNews((GetNewsRequest)params[0]);
				
			} else if (params[0] instanceof GetVideosRequest) {
				
				response = httpUtility.getVideos((GetVideosRequest)params[0]);
				
			} else if (params[0] instanceof GetProssimePartiteRequest) {
				
				response = httpUtility.getProssimePartite((GetProssimePartiteRequest)params[0]);
				
			} else if (params[0] instanceof GetSquadreRequest) {
				
				response = httpUtility.getSquadre((GetSquadreRequest)params[0]);
				
			} else if (params[0] instanceof GetCalendarioGiornateRequest) {
				
				response = httpUtility.getCalendarioGiornate((GetCalendarioGiornateRequest)params[0]);
				
			} else if (params[0] instanceof GetSquadraRequest) {
				
				response = httpUtility.getSquadra((GetSquadraRequest)params[0]);
				
			} else if (params[0] instanceof GetPartiteRequest) {
				
				response = httpUtility.getPartite((GetPartiteRequest)params[0]);
				
			} else if (params[0] instanceof GetPartitaRequest) {
				
				response = httpUtility.getPartita((GetPartitaRequest)params[0]);
				
			} else if (params[0] instanceof GetClassificaRequest) {
				
				response = httpUtility.getClassifica((GetClassificaRequest)params[0]);
				
			} else if (params[0] instanceof GetDettaglioNewsRequest) {
				
				response = httpUtility.getDettaglioNews((GetDettaglioNewsRequest)params[0]);
				
			} else if (params[0] instanceof GetCalciatoriRequest) {
				
				response = httpUtility.getCalciatori((GetCalciatoriRequest)params[0]);
				
			} else if (params[0] instanceof GetCalciatoreRequest) {
				
				response = httpUtility.getCalciatore((GetCalciatoreRequest)params[0]);
				
			} else if (params[0] instanceof GetMiglioriRequest) {
				
				response = httpUtility.getMigliori((GetMiglioriRequest)params[0]);
				
			} else if (params[0] instanceof GetMarcatoriRequest) {
				
				response = httpUtility.getMarcatori((GetMarcatoriRequest)params[0]);
				
			}
		
		} catch (ConnectException ex) {
			
			// Only connection failures are caught here. The replacement is a base GenericResponse,
			// so a listener that casts to the specific response subtype must check the status
			// first or the cast fails.
			ex.printStackTrace();
			response = new GenericResponse();
			response.setStatus(StatusCode.KO);
			response.setErrorCode(ErrorCode.CONNECTION_ERROR);
			
		}
		
		return response;
	}
	
	
	@Override
    protected void onPostExecute(GenericResponse response) {
        // AsyncTask calls this on the main thread, so the listener may update views directly.
        listener.onTaskCompleted(response);
    }


}
