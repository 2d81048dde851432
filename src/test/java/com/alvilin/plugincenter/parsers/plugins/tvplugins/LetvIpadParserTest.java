package com.alvilin.plugincenter.parsers.plugins.tvplugins;

import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;

public class LetvIpadParserTest {
	@Test
	public void parseTvAnswersANodeOfTheStream() throws Exception {
		Process gslb = new ProcessBuilder("node", "stubs/gslb.js", "18080").start();
		try {
			// Waits for the stub's first output before any request is sent.
			gslb.getInputStream().read();
			System.setProperty("http.proxyHost", "127.0.0.1");
			System.setProperty("http.proxyPort", "18080");
			JSONObject request = new JSONObject().put("command", "parse_tv").put("url", "http://live.letv.com/lunbo/play/cctv5");
			String playUrl = new LetvIpadParser(null).executeTask(request).optString("playUrl");
			assertTrue(playUrl, playUrl.matches("http://127\\.0\\.0\\.[12]/cctv5\\.m3u8"));
		} finally {
			gslb.destroy();
		}
	}
}
