/*
 * Builds the league web-service URLs, fetches each body through the inherited client and turns the
 * JSON into the matching response type. Every public get method follows the same steps: it puts
 * the request's values into a map whose keys match the bracketed placeholders of its URL template,
 * passes both to getUrl, reads the text with getData, and deserializes it with flexjson. On any
 * parse exception it falls back to a new empty response marked by failed. The raw body is stored
 * on the response afterwards in both outcomes. getData is outside every try, so what it throws
 * reaches the caller.
 */
package it.belnorio.utility;

import flexjson.JSONDeserializer;

import it.belnorio.constants.ErrorCode;
import it.belnorio.constants.LoggerCode;
import it.belnorio.constants.StatusCode;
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
import it.belnorio.domain.response.getcalciatore.GetCalciatoreResponse;
import it.belnorio.domain.response.getcalciatori.GetCalciatoriResponse;
import it.belnorio.domain.response.getcalendariogiornate.GetCalendarioGiornateResponse;
import it.belnorio.domain.response.getclassifica.GetClassificaResponse;
import it.belnorio.domain.response.getdettaglionews.GetDettaglioNewsResponse;
import it.belnorio.domain.response.getmarcatori.GetMarcatoriResponse;
import it.belnorio.domain.response.getmigliori.GetMiglioriResponse;
import it.belnorio.domain.response.getnews.GetNewsResponse;
import it.belnorio.domain.response.getpartita.GetPartitaResponse;
import it.belnorio.domain.response.getpartite.GetPartiteResponse;
import it.belnorio.domain.response.getprossimepartite.GetProssimePartiteResponse;
import it.belnorio.domain.response.getsquadra.GetSquadraResponse;
import it.belnorio.domain.response.getsquadre.GetSquadreResponse;
import it.belnorio.domain.response.gettornei.GetTorneiResponse;
import it.belnorio.domain.response.getvideos.GetVideosResponse;

import java.util.HashMap;

import org.fensatia.lslibrary.JsonHttpClient;

/**
 * getUrl and getData come from JsonHttpClient and are called inline, so each method blocks until
 * they return; GenericTask calls these methods from doInBackground.
 */
public class HttpUtility extends JsonHttpClient {

	/**
	 * Handed with LoggerCode.TAG to the parent constructor; as a compile-time constant it is false
	 * for every instance.
	 */
	private static final boolean logEnabled = false;
	/**
	 * Shared prefix of every endpoint; it ends in '&' so each template can append its method
	 * parameter directly.
	 */
	private static final String BASE_URL = "http://www.football-league.example/ws/leagueV3.php?platform=android&";
	private static final String GET_TORNEI_URL = BASE_URL + "method=getTornei";
	private static final String GET_TORNEO_URL = BASE_URL + "method=getTorneo&idTorneo=[idTorneo]";
	private static final String GET_CALENDARIO_GIORNATE_URL = BASE_URL + "method=getCalendarioGiornate&idTorneo=[idTorneo]";
	/**
	 * Square-bracket names are placeholders, and the method that uses a template must put a map
	 * entry with the same name, as getNews does with pagSize, pagN and idTorneo. detail=false is
	 * fixed here and not taken from the request.
	 */
	private static final String GET_NEWS_URL = BASE_URL + "method=getNews&pagSize=[pagSize]&pagN=[pagN]&idTorneo=[idTorneo]&detail=false";
	private static final String GET_VIDEOS_URL = BASE_URL + "method=getVideos&pagSize=[pagSize]&pagN=[pagN]&idTorneo=[idTorneo]";
	private static final String GET_PROSSIME_PARTITE_URL = BASE_URL + "method=getProssimePartiteDaGiocare&idTorneo=[idTorneo]";
	private static final String GET_SQUADRE_URL = BASE_URL + "method=getSquadre&idTorneo=[idTorneo]";
	private static final String GET_SQUADRA_URL = BASE_URL + "method=getSquadra&idSquadra=[idSquadra]";
	/**
	 * giornata comes before idTorneo in the text, but the map keeps no order, so only the names
	 * have to match.
	 */
	private static final String GET_PARTITE_URL = BASE_URL + "method=getPartite&giornata=[giornata]&idTorneo=[idTorneo]";
	private static final String GET_PARTITA_URL = BASE_URL + "method=getPartita&idPartita=[idPartita]";
	private static final String GET_CLASSIFICA_URL = BASE_URL + "method=getClassifica&idTorneo=[idTorneo]";
	private static final String GET_DETTAGLIO_NEWS_URL = BASE_URL + "method=getDettaglioNews&idNews=[idNews]";
	private static final String GET_CALCIATORI_URL = BASE_URL + "method=getCalciatori&filtro=[filtro]&pagSize=[pagSize]&pagN=[pagN]";
	private static final String GET_CALCIATORE_URL = BASE_URL + "method=getCalciatore&idCalciatore=[idCalciatore]";
	private static final String GET_MIGLIORI_URL = BASE_URL + "method=getMigliori&idTorneo=[idTorneo]&pagSize=[pagSize]&pagN=[pagN]";
	private static final String GET_MARCATORI_URL = BASE_URL + "method=getMarcatori&idTorneo=[idTorneo]&pagSize=[pagSize]&pagN=[pagN]";
	
	public static final String IMAGE_TYPE_COMPETITION = "competition";
	public static final String IMAGE_TYPE_TOURNAMENT = "tournament";
	public static final String IMAGE_TYPE_AVATAR = "avatar";
	public static final String IMAGE_TYPE_TEAM = "team";
	public static final String IMAGE_TYPE_USER = "user";
	public static final String IMAGE_TYPE_BET_AVATAR = "bet_avatar";
	public static final String IMAGE_TYPE_BET_AVATAR_BY_USER = "bet_avatar_by_user";
	
	public HttpUtility() {
		super(LoggerCode.TAG, logEnabled);
	}

	/**
	 * Returns an empty string whatever jsonName is.
	 */
	@Override
	public String getDataTest(String jsonName){ 
		return "";
	}
	
	public GetTorneiResponse getTornei(GetTorneiRequest request) {

		// Empty map, because this template has no placeholders.
		HashMap<String, String> params = new HashMap<String, String>();
		
		String url = getUrl(params,  GET_TORNEI_URL);
		
		// Outside the try, so an exception from getData is not turned into a KO response here and
		// goes on to the caller.
		String data = getData(url);
		// A new deserializer per call; the class passed to deserialize selects the type that is
		// built and returned.
		JSONDeserializer<GetTorneiResponse> deserializer = new JSONDeserializer<GetTorneiResponse>();
		GetTorneiResponse response = null;
		// A body that does not parse is printed and answered as a KO response with GENERIC_ERROR.
		try {
			response = deserializer.deserialize(data, GetTorneiResponse.class);
		} catch(Exception ex){
			ex.printStackTrace();
			response = failed(new GetTorneiResponse());
		}
		// The response also carries the exact text of the body it was read from.
		response.setPayload(data);
		return response;
	}
	
	public GetNewsResponse getNews(GetNewsRequest request) {
		
		HashMap<String, String> params = new HashMap<String, String>();
		// String.valueOf gives the text form of the paging values; for example pagSize 10 and pagN
		// 2 become the entries "10" and "2", stored beside idTorneo.
		params.put("pagSize", String.valueOf(request.getPagSize()));
		params.put("pagN", String.valueOf(request.getPagN()));
		// The id is put as returned; a null id becomes a null map value, which getUrl receives as
		// it is.
		params.put("idTorneo", request.getIdTorneo());
		
		String url = getUrl(params,  GET_NEWS_URL);
		
		String data = getData(url);
		JSONDeserializer<GetNewsResponse> deserializer = new JSONDeserializer<GetNewsResponse>();
		GetNewsResponse response = null;
		try {
			response = deserializer.deserialize(data, GetNewsResponse.class);
		} catch(Exception ex){
			ex.printStackTrace();
			response = failed(new GetNewsResponse());
		}
		// Set after the catch, so a KO response from failed still holds the body that could not be
		// parsed.
		response.setPayload(data);
		return response;
	}

	public GetCalciatoriResponse getCalciatori(GetCalciatoriRequest request) {
		
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("pagSize", String.valueOf(request.getPagSize()));
		params.put("pagN", String.valueOf(request.getPagN()));
		// filtro takes the place of idTorneo here: this call sends paging values and a filter but
		// no tournament.
		params.put("filtro", request.getFiltro());
		
		String url = getUrl(params,  GET_CALCIATORI_URL);
		
		String data = getData(url);
		JSONDeserializer<GetCalciatoriResponse> deserializer = new JSONDeserializer<GetCalciatoriResponse>();
		GetCalciatoriResponse response = null;
		try {
			response = deserializer.deserialize(data, GetCalciatoriResponse.class);
		} catch(Exception ex){
			ex.printStackTrace();
			response = failed(new GetCalciatoriResponse());
		}
		response.setPayload(data);
		return response;
	}
	
	public GetDettaglioNewsResponse getDettaglioNews(GetDettaglioNewsRequest request) {
		
		HashMap<String, String> params = new HashMap<String, String>();
		// Each single-id call puts exactly the one name that its template holds, here idNews.
		params.put("idNews", request.getIdNews());
		
		String url = getUrl(params,  GET_DETTAGLIO_NEWS_URL);
		
		String data = getData(url);
		JSONDeserializer<GetDettaglioNewsResponse> deserializer = new JSONDeserializer<GetDettaglioNewsResponse>();
		GetDettaglioNewsResponse response = null;
		try {
			response = deserializer.deserialize(data, GetDettaglioNewsResponse.class);
		} catch(Exception ex){
			ex.printStackTrace();
			response = failed(new GetDettaglioNewsResponse());
		}
		response.setPayload(data);
		return response;
	}
	
	public GetVideosResponse getVideos(GetVideosRequest request) {
		
		HashMap<String, String> params = new HashMap<String, String>();
		// Same three keys as getNews; the two templates differ in the method name and in the fixed
		// detail flag that only news carries.
		params.put("pagSize", String.valueOf(request.getPagSize()));
		params.put("pagN", String.valueOf(request.getPagN()));
		params.put("idTorneo", request.getIdTorneo());
		
		String url = getUrl(params,  GET_VIDEOS_URL);
		
		String data = getData(url);
		JSONDeserializer<GetVideosResponse> deserializer = new JSONDeserializer<GetVideosResponse>();
		GetVideosResponse response = null;
		try {
			// A parse failure yields a new GetVideosResponse whose data field was never set, so
			// getData() on it returns null; check the status before reading it.
			response = deserializer.deserialize(data, GetVideosResponse.class);
		} catch(Exception ex){
			ex.printStackTrace();
			response = failed(new GetVideosResponse());
		}
		response.setPayload(data);
		return response;
	}
	
	public GetProssimePartiteResponse getProssimePartite(GetProssimePartiteRequest request) {
		
		HashMap<String, String> params = new HashMap<String, String>();
		// Only idTorneo is sent; the server method named in the template is
		// getProssimePartiteDaGiocare.
		params.put("idTorneo", request.getIdTorneo());
		
		String url = getUrl(params,  GET_PROSSIME_PARTITE_URL);
		
		String data = getData(url);
		JSONDeserializer<GetProssimePartiteResponse> deserializer = new JSONDeserializer<GetProssimePartiteResponse>();
		GetProssimePartiteResponse response = null;
		try {
			response = deserializer.deserialize(data, GetProssimePartiteResponse.class);
		} catch(Exception ex){
			ex.printStackTrace();
			response = failed(new GetProssimePartiteResponse());
		}
		response.setPayload(data);
		return response;
	}
	
	public GetSquadraResponse getSquadra(GetSquadraRequest request) {
		
		HashMap<String, String> params = new HashMap<String, String>();
		// idSquadra instead of idTorneo, the key that GET_SQUADRA_URL names.
		params.put("idSquadra", request.getIdSquadra());
		
		String url = getUrl(params,  GET_SQUADRA_URL);
		
		String data = getData(url);
		JSONDeserializer<GetSquadraResponse> deserializer = new JSONDeserializer<GetSquadraResponse>();
		GetSquadraResponse response = null;
		try {
			response = deserializer.deserialize(data, GetSquadraResponse.class);
		} catch(Exception ex){
			ex.printStackTrace();
			response = failed(new GetSquadraResponse());
		}
		response.setPayload(data);
		return response;
	}
	
	public GetPartitaResponse getPartita(GetPartitaRequest request) {
		
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("idPartita", request.getIdPartita());
		
		String url = getUrl(params,  GET_PARTITA_URL);
		
		String data = getData(url);
		JSONDeserializer<GetPartitaResponse> deserializer = new JSONDeserializer<GetPartitaResponse>();
		GetPartitaResponse response = null;
		try {
			response = deserializer.deserialize(data, GetPartitaResponse.class);
		} catch(Exception ex){
			ex.printStackTrace();
			response = failed(new GetPartitaResponse());
		}
		response.setPayload(data);
		return response;
	}
	

	public GetCalciatoreResponse getCalciatore(GetCalciatoreRequest request) {
		
		HashMap<String, String> params = new HashMap<String, String>();
		// idCalciatore is the only key that GET_CALCIATORE_URL names.
		params.put("idCalciatore", request.getIdCalciatore());
		
		String url = getUrl(params,  GET_CALCIATORE_URL);
		
		String data = getData(url);
		JSONDeserializer<GetCalciatoreResponse> deserializer = new JSONDeserializer<GetCalciatoreResponse>();
		GetCalciatoreResponse response = null;
		try {
			response = deserializer.deserialize(data, GetCalciatoreResponse.class);
		} catch(Exception ex){
			ex.printStackTrace();
			response = failed(new GetCalciatoreResponse());
		}
		response.setPayload(data);
		return response;
	}
	
	public GetSquadreResponse getSquadre(GetSquadreRequest request) {
		
		HashMap<String, String> params = new HashMap<String, String>();
		// Sends the same single idTorneo key as getClassifica and getCalendarioGiornate; only the
		// method in the template changes.
		params.put("idTorneo", request.getIdTorneo());
		
		String url = getUrl(params,  GET_SQUADRE_URL);
		
		String data = getData(url);
		JSONDeserializer<GetSquadreResponse> deserializer = new JSONDeserializer<GetSquadreResponse>();
		GetSquadreResponse response = null;
		try {
			response = deserializer.deserialize(data, GetSquadreResponse.class);
		} catch(Exception ex){
			ex.printStackTrace();
			response = failed(new GetSquadreResponse());
		}
		response.setPayload(data);
		return response;
	}
	
	public GetClassificaResponse getClassifica(GetClassificaRequest request) {
		
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("idTorneo", request.getIdTorneo());
		
		String url = getUrl(params,  GET_CLASSIFICA_URL);
		
		String data = getData(url);
		JSONDeserializer<GetClassificaResponse> deserializer = new JSONDeserializer<GetClassificaResponse>();
		GetClassificaResponse response = null;
		try {
			response = deserializer.deserialize(data, GetClassificaResponse.class);
		} catch(Exception ex){
			ex.printStackTrace();
			response = failed(new GetClassificaResponse());
		}
		response.setPayload(data);
		return response;
	}
	
	public GetCalendarioGiornateResponse getCalendarioGiornate(GetCalendarioGiornateRequest request) {
		
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("idTorneo", request.getIdTorneo());
		
		String url = getUrl(params,  GET_CALENDARIO_GIORNATE_URL);
		
		// Same read-then-parse order as every other call: the body is fetched in full before
		// deserialization starts.
		String data = getData(url);
		JSONDeserializer<GetCalendarioGiornateResponse> deserializer = new JSONDeserializer<GetCalendarioGiornateResponse>();
		GetCalendarioGiornateResponse response = null;
		try {
			response = deserializer.deserialize(data, GetCalendarioGiornateResponse.class);
		} catch(Exception ex){
			ex.printStackTrace();
			response = failed(new GetCalendarioGiornateResponse());
		}
		response.setPayload(data);
		return response;
	}
	
	public GetPartiteResponse getPartite(GetPartiteRequest request) {
		
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("idTorneo", request.getIdTorneo());
		// giornata goes in as the String returned, without the String.valueOf conversion used for
		// paging values.
		params.put("giornata", request.getGiornata());
		
		String url = getUrl(params,  GET_PARTITE_URL);
		
		String data = getData(url);
		JSONDeserializer<GetPartiteResponse> deserializer = new JSONDeserializer<GetPartiteResponse>();
		GetPartiteResponse response = null;
		try {
			response = deserializer.deserialize(data, GetPartiteResponse.class);
		} catch(Exception ex){
			ex.printStackTrace();
			response = failed(new GetPartiteResponse());
		}
		response.setPayload(data);
		return response;
	}
	
	public GetMarcatoriResponse getMarcatori(GetMarcatoriRequest request) {
		
		HashMap<String, String> params = new HashMap<String, String>();
		// getMarcatori and getMigliori put identical keys; only the template each one chooses sets
		// them apart.
		params.put("pagSize", String.valueOf(request.getPagSize()));
		params.put("pagN", String.valueOf(request.getPagN()));
		params.put("idTorneo", request.getIdTorneo());
		
		String url = getUrl(params,  GET_MARCATORI_URL);
		
		String data = getData(url);
		JSONDeserializer<GetMarcatoriResponse> deserializer = new JSONDeserializer<GetMarcatoriResponse>();
		GetMarcatoriResponse response = null;
		try {
			response = deserializer.deserialize(data, GetMarcatoriResponse.class);
		} catch(Exception ex){
			ex.printStackTrace();
			response = failed(new GetMarcatoriResponse());
		}
		// On both paths the payload is the untouched text from getData.
		response.setPayload(data);
		return response;
	}
	
	public GetMiglioriResponse getMigliori(GetMiglioriRequest request) {
		
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("pagSize", String.valueOf(request.getPagSize()));
		params.put("pagN", String.valueOf(request.getPagN()));
		params.put("idTorneo", request.getIdTorneo());
		
		String url = getUrl(params,  GET_MIGLIORI_URL);
		
		String data = getData(url);
		JSONDeserializer<GetMiglioriResponse> deserializer = new JSONDeserializer<GetMiglioriResponse>();
		GetMiglioriResponse response = null;
		try {
			response = deserializer.deserialize(data, GetMiglioriResponse.class);
		} catch(Exception ex){
			ex.printStackTrace();
			response = failed(new GetMiglioriResponse());
		}
		response.setPayload(data);
		return response;
	}
	
	
	/**
	 * Marks the response of a body that could not be parsed as KO with GENERIC_ERROR, so the
	 * screen that asked gets its answer.
	 */
	private static <T extends GenericResponse> T failed(T response) {
		// Works on any response subclass and returns the same instance, so each caller can assign
		// the typed result in one expression.
		response.setStatus(StatusCode.KO);
		response.setErrorCode(ErrorCode.GENERIC_ERROR);
		return response;
	}
}
