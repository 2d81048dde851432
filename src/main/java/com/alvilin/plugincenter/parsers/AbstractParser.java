/*
 * Base for parsers mapping a JSON request to a JSON answer, with helpers to fetch a page as UTF-8
 * and vet a stream location.
 */
package com.alvilin.plugincenter.parsers;

import android.content.Context;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.json.JSONObject;

public abstract class AbstractParser {
	public AbstractParser(Context context) {
	}

	public abstract JSONObject executeTask(JSONObject response);

	protected String requestHttpGet(String url, Map<String, String> headers) throws Exception {
		return new String(new URL(url).openStream().readAllBytes(), StandardCharsets.UTF_8);
	}

	protected String checkLetvUrl(String streamId, String location) {
		// Yields null unless the location contains the stream id.
		return location.contains(streamId) ? location : null;
	}
}
