/*
 * Runs the parser once from the command line, taking the command and URL as arguments and printing
 * its JSON answer.
 */
package com.alvilin.plugincenter;

import com.alvilin.plugincenter.parsers.plugins.tvplugins.LetvIpadParser;

import org.json.JSONObject;

// The start: the host app's part.
public class Example {
	public static void main(String[] args) throws Exception {
		JSONObject request = new JSONObject().put("command", args[0]).put("url", args[1]);
		System.out.println(new LetvIpadParser(null).executeTask(request));
	}
}
