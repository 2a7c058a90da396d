package com.frame.net;

/**
 * Turns a response body into an object. HttpRequest treats a null result as a parse failure.
 */
public interface  ParserInterface {

	/**
	 * 
	 * @param data json 数据
	 * @return 返回实例化后的类
	 */
	Object handle(String data,URLData url);
}
