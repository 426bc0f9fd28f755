/*
 * Base of the JSON service clients: a subclass fills a URL template with getUrl, fetches the body
 * with getData and provides getDataTest itself. Any I/O or HTTP failure reaches callers as the
 * unchecked ConnectException carrying the URL, and when logEnabled is set the request, body and
 * failure are logged under tag.
 */
package org.fensatia.lslibrary;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.fensatia.exceptions.ConnectException;

/**
 * Base of the JSON web service clients: fills URL templates and fetches response bodies.
 */
public abstract class JsonHttpClient {

	private final String tag;
	private final boolean logEnabled;

	public JsonHttpClient(String tag, boolean logEnabled) {
		this.tag = tag;
		this.logEnabled = logEnabled;
	}

	public abstract String getDataTest(String jsonName);

	/**
	 * Replaces each [name] of the template with the URL-encoded value of name; a null value
	 * becomes empty.
	 */
	public String getUrl(HashMap<String, String> params, String template) {
		String url = template;
		// Each key is replaced everywhere it appears, and placeholders with no matching key stay
		// in the URL. Encoding turns '[' into %5B, so a value can never form a new placeholder for
		// a later key. Example: key idNews with value a b turns x?id=[idNews] into x?id=a+b.
		for (Map.Entry<String, String> param : params.entrySet()) {
			String value = param.getValue() == null ? "" : param.getValue();
			try {
				value = URLEncoder.encode(value, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				throw new IllegalStateException(e);
			}
			url = url.replace("[" + param.getKey() + "]", value);
		}
		return url;
	}

	/**
	 * GETs the url and returns its body as UTF-8 text.
	 */
	public String getData(String url) {
		if (logEnabled) {
			Log.d(tag, "GET " + url);
		}
		HttpURLConnection connection = null;
		try {
			connection = (HttpURLConnection) new URL(url).openConnection();
			// HttpURLConnection throws IOException here for an error status such as 404, so such
			// answers also end as ConnectException.
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			for (int n; (n = in.read(buffer)) != -1; ) {
				body.write(buffer, 0, n);
			}
			in.close();
			// Decoding only after every byte is read keeps intact a multi-byte character that
			// straddles two reads.
			String data = body.toString("UTF-8");
			if (logEnabled) {
				Log.d(tag, data);
			}
			return data;
		} catch (IOException e) {
			if (logEnabled) {
				Log.e(tag, "GET " + url + " failed", e);
			}
			throw new ConnectException(url, e);
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}
	}
}
