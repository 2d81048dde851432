/*
 * Resolves a live TV page URL into a playable stream address. executeTask takes a stream id from
 * the request's url, and parseLetvIpad fetches a node list for it, picks one node at random and
 * passes its location to checkLetvUrl. The result, or "error" on an empty result or any exception,
 * is written into the same response object as playUrl.
 */
package com.alvilin.plugincenter.parsers.plugins.tvplugins;

import android.content.Context;
import android.text.TextUtils;

import com.alvilin.plugincenter.parsers.AbstractParser;

import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

public class LetvIpadParser extends AbstractParser {
	private static final String LETV_IPAD = "letv_ipad";

	public LetvIpadParser(Context context) {
		super(context);
	}

	private String parseLetvIpad(String streamId) throws Exception {
		String jsonUrl = String.format("http://live.gslb.letv.com/gslb?stream_id=%s&tag=live&ext=m3u8&sign=live_tv&platid=10&splatid=1004&tm=10&format=1&expect=3", streamId);
		String jsonContent = requestHttpGet(jsonUrl, null);
		JSONObject jsonObject = new JSONObject(jsonContent);
		JSONArray nodeList = jsonObject.getJSONArray("nodelist");
		// Pick one of the returned nodes at random
		Random random = new Random();
		// An empty nodelist makes nextInt(0) throw; the catch below answers "error".
		int randomIndex = random.nextInt(nodeList.length());
		JSONObject node = nodeList.optJSONObject(randomIndex);
		String location = node.getString("location");
		
		// Strips any ":443" text from the node address before it is checked.
		location = location.replace(":443", "");
       
		return checkLetvUrl(streamId, location);
	}

	@Override
	public  JSONObject executeTask(JSONObject response) {
		try {
			// Commands other than parse_tv return the response untouched.
			String command = response.optString("command");
			if ("parse_tv".equals(command)) {
				String tvUrl = response.optString("url");
				String streamId = tvUrl.split("/")[5];
				String playUrl = parseLetvIpad(streamId);
				if (!TextUtils.isEmpty(playUrl)) {
					response.put("playUrl", playUrl);
				} else {
					response.put("playUrl", "error");
				}
			} 
		} catch (Exception e) {
			e.printStackTrace();
			try {
				response.put("playUrl", "error");
			} catch (Exception ignored) {
			}
		}
		return response;
	}
}
