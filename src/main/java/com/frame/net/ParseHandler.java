/*
 * Converts a JSON string into an instance of the class named by URLData.getParserBeanName() using
 * Gson. One instance is created lazily under a synchronized getInstance and shared by all
 * requests.
 */
package com.frame.net;

import com.frame.utils.LogWriter;
import com.google.gson.Gson;

/**
 *         使用这个单件模式，这个类中不要用到实例变量！
 */

public class ParseHandler implements ParserInterface {
	private static ParseHandler parser = null;

	public synchronized static ParseHandler getInstance() {
		if (parser == null) {
			parser = new ParseHandler();
		}
		return parser;
	}

	private ParseHandler() {
		super();
	}

	@Override
	public Object handle(String data, URLData url) {
		Object o = null;
		LogWriter.LogToFile("JSON_Data", data);
		if (url == null) {
			LogWriter.debugError("Parser UrlData Error , Return json string ");
			LogWriter.debugInfo("Json string :" + data);

		} else if (url != null && data != null) {
			try {
				Gson gson = new Gson();
				o = gson.fromJson(data,
						Class.forName(url.getParserBeanName()));
				
			} catch (ClassNotFoundException e) {

				LogWriter.debugError("ClassNotFoundException ! "+e.toString());
				e.printStackTrace();
			} catch (Exception e) {

				e.printStackTrace();
			}
		}

		return o;
	}
}
