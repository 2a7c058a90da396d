package com.frame.net;

/**
 * One entry of the command table (R.xml.url): the URL of a command, how it is sent ("get" or
 * "post"), how long its answer may be served from the cache, and the bean it is parsed into.
 */
public class URLData {

	private String commandID;
	private String url;
	private String netType;
	private String parserBeanName;
	private long expires;

	public String getCommandID() {
		return commandID;
	}

	public void setCommandID(String commandID) {
		this.commandID = commandID;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getNetType() {
		return netType;
	}

	public void setNetType(String netType) {
		this.netType = netType;
	}

	public String getParserBeanName() {
		return parserBeanName;
	}

	public void setParserBeanName(String parserBeanName) {
		this.parserBeanName = parserBeanName;
	}

	public long getExpires() {
		return expires;
	}

	public void setExpires(long expires) {
		this.expires = expires;
	}
}
