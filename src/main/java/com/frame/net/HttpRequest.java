/*
 * Runs one HTTP GET or POST as a Runnable and delivers the result through a RequestCallback. run
 * first tries the file cache, keyed by the URL. On a miss it builds the request, adds a signed
 * header and the stored cookies, executes it, decodes the body and passes the text to the parser
 * before caching it. It then reports success, or a RequestException through postError. When
 * isPostUI() is true, callbacks go through handlerMessage to the thread that built the request,
 * and after each network response the client's cookies are merged into the static list in
 * BaseRequest and persisted.
 */
package com.frame.net;

import android.os.Handler;

import com.frame.activity.DefenseDialog;
import com.frame.activity.FrameApplication;
import com.frame.cache.CacheManager;
import com.frame.utils.FrameConstant;
import com.frame.utils.LogWriter;
import com.frame.utils.Utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.zip.GZIPInputStream;

import org.apache.http.Header;
import org.apache.http.HttpVersion;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.cookie.Cookie;
import org.apache.http.impl.client.BasicCookieStore;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;

/**
 * 
 *         这个类既可以做Get 也可以做Post；Post 的时候把参数放到http的PostEntity中去，
 *         返回的json串由handler解析后交给RequestCallback。
 * 
 */
public class HttpRequest extends BaseRequest {
	/**
	 * Assigns the ParseHandler singleton only when the URL's command ID differs from the value
	 * commandID holds before it is overwritten below. A DefaultHttpClient is created only if the
	 * superclass left httpClient null.
	 */
	public HttpRequest(URLData urlData, List<RequestParameter> parameter,
			RequestCallback cb) {
		super();
		this.urlData = urlData;
		if(!this.urlData.getCommandID().equals(
				this.commandID)){
			
			this.handler = ParseHandler.getInstance();
		}
		this.url = urlData.getUrl();
		this.parameter = parameter;
		this.requestCallback = cb;
		this.commandID = urlData.getCommandID();
		this.headers = new HashMap<String, String>();
		if (this.httpClient == null) {
			this.httpClient = new DefaultHttpClient();
		}
	}

	/**
	 * Handler() binds to the looper of the thread running the constructor, so posted callbacks
	 * reach the main thread only if the request was built there.
	 */
	private final Handler handlerMessage = new Handler();
	private URLData urlData = null;

	/**
	 * Serves the request from the file cache when caching is on and a parser exists. A String
	 * cached under this.url is parsed and passed to onSuccess even when parsing yields null, and
	 * true tells run to skip the network. A miss, a non-String entry or disabled caching returns
	 * false.
	 */
	private boolean getCacheJsonObj() {
		boolean success = false;
		if (cacheRequestData && this.handler != null) {
			Object response = CacheManager.getInstance().getFileCache(
					this.url);
			if (response != null && response instanceof String) {
				// A cache hit has no response, so there are no new cookies for this object to
				// merge.
				this.saveCookie = false;
				String jsonResponse = (String)response;
				
				LogWriter.warnInfo("Get Json from cache :\r\n " + jsonResponse);
				Object o = this.handler
						.handle(jsonResponse, urlData);
				if (this.requestCallback != null) {
					if (this.isPostUI()) {
						this.handlerMessage.post(new Runnable() {
							@Override
							public void run() {
								HttpRequest.this.requestCallback
										.onSuccess(o);
							}
						});
					} else {
						this.requestCallback.onSuccess(o);
					}
				}
				success = true;
			}
		}
		return success;
	}

	/**
	 * 
	 * 函数说明：post error message to the callback, on the main thread if isPostUI().
	 */
	private void postError(final RequestException exception) {
		// Without a callback the error is dropped.
		if (this.requestCallback != null) {
			if (this.isPostUI()) {
				this.handlerMessage.post(new Runnable() {
					@Override
					public void run() {
						HttpRequest.this.requestCallback.onFail(exception);
					}
				});
			} else {
				this.requestCallback.onFail(exception);
			}
		}
	}

	@Override
	public void run() {
		// The catch blocks below turn exceptions into RequestException codes via postError, so the
		// callback never sees the raw exception.
		try {
			if (getCacheJsonObj()) {
				LogWriter.LogToFile("Cache", "Get data from cache!");
			} else {

				// equals is case-sensitive, so only lowercase "get" or "post" are accepted;
				// anything else logs and returns with no callback.
				if (urlData.getNetType().equals("get")) {
					this.request = new HttpGet(this.url);
				} else if (urlData.getNetType().equals("post")) {
					this.request = new HttpPost(this.url);
				} else {
					LogWriter.debugError("Error: Unknow Http request type ");
					return;
				}

				LogWriter.LogToFile(this.url, "Request Type ="
						+ urlData.getNetType());
				LogWriter.debugInfo("AsyncHttpGet url :" + this.url);
				HttpParams params = new BasicHttpParams();// new一个HttpParams

				HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1); // 将参数设置为HTTP1.1版本
				HttpProtocolParams.setContentCharset(params, "UTF-8");

				// 设置读取超时时间
				params.setIntParameter("http.socket.timeout",
						this.readTimeout);
				// 设置连接超时
				params.setIntParameter("http.connection.timeout",
						this.connectTimeout);
				// 关闭Nagle算法
				params.setBooleanParameter("http.tcp.nodelay",
						true);
				// setParams replaces the client's whole parameter set, discarding any parameters
				// set on it before this run.
				httpClient.setParams(params);// 将参数与 HttpClient连接起来
				// One timestamp is both signed and sent in the header, so the two values match.
				long currentTime = System.currentTimeMillis();
				// paramBuffer rebuilds the form fields as a query string for the log and the
				// signature, with names appended raw and values passed through
				// Utils.UrlEncodeUnicode. For example, fields a and b give "a=…&b=…". It stays
				// empty when there are no parameters.
				StringBuffer paramBuffer = new StringBuffer();

				if (this.parameter != null && this.parameter.size() > 0) {
					List<BasicNameValuePair> formparams = new ArrayList<BasicNameValuePair>();
					// Add post parameter ...
					for (RequestParameter para : this.parameter) {
						formparams.add(new BasicNameValuePair(para.getName(),
								para.getValue()));
						if (paramBuffer.length() == 0) {
							paramBuffer.append(para.getName() + "=" + Utils.UrlEncodeUnicode(para.getValue()));
						} else {
							paramBuffer.append("&" + para.getName() + "="
									+ Utils.UrlEncodeUnicode(para.getValue()));
						}

					}

					if (!urlData.getNetType().equals("post")) {
						LogWriter.debugError("Http get can not set Entity!");
						return;
					}
					((HttpPost) this.request)
							.setEntity(new UrlEncodedFormEntity(formparams,
									"UTF-8"));

					LogWriter.LogToFile(this.url, "Post param ="
							+ paramBuffer.toString());
				}

				// The MD5 covers APP_ID, CLIENT_KEY, the timestamp, the URL and paramBuffer
				// concatenated without separators. The header value carries APP_ID, timestamp,
				// digest and CHANNEL_ID joined by commas, leaving CLIENT_KEY out, so the server
				// can recompute the digest.
				String checkValue = Utils.getMd5(String.valueOf(FrameConstant.APP_ID) + FrameConstant.CLIENT_KEY
						+ currentTime + this.url + paramBuffer.toString());
				String value = FrameConstant.APP_ID + "," + currentTime + ","
						+ checkValue + "," + FrameConstant.CHANNEL_ID;

				
				// Clearing first means setHttpHeaders applies only the entries added in this run.
				this.headers.clear();
				this.headers.put(FrameConstant.HEADER, value);
				
				String headerValue =String.format("http:header is %s:%s", FrameConstant.HEADER,value);
				LogWriter.debugError(headerValue);
				this.headers.put("Accept-Charset", "UTF-8,*");
				this.headers.put("User-Agent", FrameConstant.UA_STR);
		
				
				
				// This flag only adds the request header; the decoding branch further down checks
				// the response's Content-Encoding instead.
				if (this.isSupportGzip()) {
					LogWriter.LogToFile(this.url, "Using gzip");
					this.headers.put("Accept-Encoding", "gzip");
				}

				// refererURL takes precedence; FrameConstant.RefererURL is the fallback.
				if (this.isUseReferer()) {
					if (this.refererURL != null) {
						LogWriter.LogToFile(this.url, "Referer="
								+ this.refererURL);
						this.headers.put("Referer", this.refererURL);
					} else {
						this.headers.put("Referer", FrameConstant.RefererURL);
					}
				}

				// Add the head to request ...
				this.setHttpHeaders(this.request);

				// The stored cookies are loaded into a fresh BasicCookieStore before each execute,
				// so this request sends the cookies saved by earlier ones. With an empty list the
				// client keeps whatever store it already had.
				if (BaseRequest.getCookieList() != null
						&& BaseRequest.getCookieList().size() > 0) {
					BasicCookieStore cs = new BasicCookieStore();
					cs.addCookies(BaseRequest.getCookieList().toArray(
							new Cookie[0]));

					httpClient.setCookieStore(cs);
				}
				LogWriter.LogToFile(this.url, "Start Request");
				long used = System.currentTimeMillis();
				// Execute request ...
				this.response = this.httpClient.execute(this.request);

				int statusCode = this.response.getStatusLine().getStatusCode();
				used = System.currentTimeMillis() - used;
				LogWriter.LogToFile(this.url, "Get data used time ="
						+ String.valueOf(used) + "ms");

				// Only status 200 counts as success; every other code, including other 2xx codes,
				// is reported with the status code itself.
				if (statusCode == 200) {
					long time = System.currentTimeMillis();
					this.setServerDate();
					ByteArrayOutputStream output = new ByteArrayOutputStream();
					try {
						// 1. 解析数据，
						if (this.handler != null) {
							LogWriter.LogToFile(this.url, "Parser data start");
							String jsonString = null;

							// gzip bodies go through GZIPInputStream and inputStreamToString, all
							// others are copied into output and trimmed. Both paths decode with
							// the platform default charset, not the UTF-8 set on the request.
							if (this.response.getEntity().getContentEncoding() != null
									&& this.response.getEntity()
											.getContentEncoding().getValue() != null) {
								if (this.response.getEntity()
										.getContentEncoding().getValue()
										.contains("gzip")) {
									InputStream in = response.getEntity()
											.getContent();
									InputStream is = null;
									try {
										is = new GZIPInputStream(in);
										jsonString = HttpRequest.inputStreamToString(is);
									} finally {
										if (is != null) {
											is.close();
										}
										in.close();
									}
								} else {
									this.response.getEntity().writeTo(output);
									jsonString = new String(
											output.toByteArray()).trim();
								}
							} else {
								this.response.getEntity().writeTo(output);
								jsonString = new String(output.toByteArray())
										.trim();
							}

							// Any X-DDOS header, whatever its value, turns caching off for this
							// object. The body is then not stored below, and later runs skip the
							// cache lookup.
							Header[] httpheaders = this.response.getHeaders("X-DDOS");
							if(httpheaders!=null &&httpheaders.length>0 ){
								//防御系统,下次请求的时候不能在缓存提取数据
								 this.cacheRequestData = false;
									String	ddosString =  httpheaders[0].getValue();
									// A value of "true" (case and spaces ignored) means the body
									// wraps HTML. Stripping the prefix, every "\"}" and the
									// backslash escapes turns {"html":"<p class=\"a\">x</p>"} into
									// <p class="a">x</p>. That HTML is loaded into the current
									// activity's DefenseDialog unless it is already showing, and
									// the request fails with code 7 without parsing or caching.
									if (ddosString != null && "true".equals(ddosString.toLowerCase().trim()))
									{
										 final String retStr = jsonString.replace("{\"html\":\"", "").replace("\"}", "").replace("\\\"", "\"");
										
										Runnable runner = new Runnable(){
											@Override
											public void run() {
												DefenseDialog defenseDialog = FrameApplication.getCurrentBaseActivity().getDefenseDialog();
												if(!defenseDialog.isShowing()){
													defenseDialog.show();
													
													defenseDialog.loadUrl(retStr);
												}
												
											}

											
										};
										this.handlerMessage.post(runner);
										
										RequestException exception = new RequestException(
												7);
										this.postError(exception);
										return;
									}
							}
							
							// The raw text is cached before parsing, so a body that later parses
							// to null is still served from the cache on the next run.
							if (this.cacheRequestData) {
								CacheManager.getInstance().putFileCache(
										this.url, jsonString,
										this.urlData.getExpires());
							}

							LogWriter.debugInfo("Receive Data \r\n"
									+ jsonString);
							Object o = this.handler.handle(jsonString,
									urlData);

							LogWriter.LogToFile(
									this.url,
									"Parser data end ,Object Created"
											+ String.valueOf(System
													.currentTimeMillis()
													- time));
							// Success needs both a callback and a non-null result. A missing
							// callback is only logged, while a null result is reported as code 16.
							if (this.requestCallback != null && o != null) {
								if (this.isPostUI()) {
									this.handlerMessage.post(new Runnable() {
										@Override
										public void run() {
											HttpRequest.this.requestCallback
													.onSuccess(o);
										}
									});
								} else {
									this.requestCallback.onSuccess(o);
								}
							} else {
								if (this.requestCallback == null) {
									RequestException exception = new RequestException(
											9, "\u56de\u8c03\u5904\u7406\u5668\u4e3a\u7a7a!");
									LogWriter.debugError("Request Callback is null!"
											+ exception.getMessage());
								} else if (o == null
										|| "".equals(o.toString())) {
									RequestException exception = new RequestException(
											16, "JSON \u6570\u636e\u8bfb\u53d6\u5f02\u5e38!");
									this.postError(exception);
								}

							}
						} else {
							// Without a parser the callback receives the ByteArrayOutputStream
							// itself. close has no effect on a ByteArrayOutputStream, so a posted
							// callback can still read the bytes after the finally block.
							this.response.getEntity().writeTo(output);
							if (this.isPostUI()) {
								this.handlerMessage.post(new Runnable() {
									@Override
									public void run() {
										HttpRequest.this.requestCallback
												.onSuccess(output);
									}
								});
							} else {
								this.requestCallback.onSuccess(output);
							}
						}

					} finally {
						// if this request received the session cookie ,it will
						// be saved to memory and disk

						if (this.saveCookie) {
							this.saveCookie();
						}
						output.close();
					}
				} else {
					RequestException exception = new RequestException(
							statusCode, "\u8bf7\u6c42\u8fd4\u56de\u503c\u5f02\u5e38");
					this.postError(exception);
					
					LogWriter.debugError("HttpRequest  request to url :"
							+ this.url + "  onFail  \r\n Http error code ="
							+ statusCode + exception.getMessage() );
				}
			}
		} catch (IllegalArgumentException e) {
			// HttpGet and HttpPost throw IllegalArgumentException for a malformed URL, which is
			// reported as code 17.
			RequestException exception = new RequestException(17, "\u975e\u6cd5\u53c2\u6570\u5f02\u5e38!");
			this.postError(exception);
			LogWriter.debugError("HttpRequest  request to url :" + this.url
					+ "  onFail  " + e.getMessage());
		} catch (UnsupportedEncodingException e) {
			// UnsupportedEncodingException is a subclass of IOException, so it must be caught
			// before the IOException handler below.
			RequestException exception = new RequestException(6, "\u7f16\u7801\u9519\u8bef");
			this.postError(exception);

			LogWriter.debugError("AsyncHttpGet  request to url :" + this.url
					+ "  UnsupportedEncodingException  " + e.getMessage());
		} catch (IOException e) {
			// Connection failures, timeouts and read errors all end here as code 8.
			RequestException exception = new RequestException(8, "\u6570\u636e\u8bfb\u53d6\u5f02\u5e38");
			this.postError(exception);
			LogWriter.debugError("AsyncHttpGet  request to url :" + this.url
					+ "  IOException  " + e.getMessage());
			e.printStackTrace();
		}

	}

	/**
	 * 
	 * 函数说明：把新收到的cookie与已保存的cookie合并，并缓存30天.
	 */
	@Override
	public synchronized void saveCookie() {
		// The cookie list is static and shared by every request. The class lock keeps two requests
		// from merging at once, which the instance lock alone would not.
		synchronized (BaseRequest.class) {
		List<Cookie> cookies = this.httpClient.getCookieStore().getCookies();
		List<SerializableCookie> lst = new ArrayList<SerializableCookie>();
		if (cookies != null && cookies.size() > 0) {
			for (Cookie cookie : cookies) {
				lst.add(new SerializableCookie(cookie));
			}
		}

		// New cookies replace stored ones with the same trimmed name, ignoring domain and path,
		// and the remaining stored cookies are appended after them. For example, stored [sid=1,
		// lang=en] plus new [sid=2] gives [sid=2, lang=en].
		if ( lst != null && lst.size()>0 ) {

			List<SerializableCookie> cookiesInPhone = BaseRequest.getCookieList();
			List<SerializableCookie> cookList = new ArrayList<SerializableCookie>();
			if (cookiesInPhone != null ) {
				for (SerializableCookie c : cookiesInPhone) {
					
					boolean isEquls = false;
					for (SerializableCookie sCookie : lst) {
						if (c.getName().trim()
								.equals(sCookie.getName().trim())) {
							isEquls = true;
							break;
						}
					}
					// keep only stored cookies that were not replaced by a new one
					if (!isEquls) {
						cookList.add(c);
					}
				}
				lst.addAll(cookList);
				BaseRequest.setCookieList(lst);
			} else {
				BaseRequest.setCookieList(lst);
			}
			// Stored under key "cookie" for 1000·60·60·24·30 = 2,592,000,000 ms. The L suffixes
			// keep the product in long arithmetic, since it exceeds Integer.MAX_VALUE
			// (2,147,483,647).
			CacheManager.getInstance().putFileCacheNoClean("cookie",
					BaseRequest.cookieList, (1000L * 60L * 60L * 24L * 30L));

		}
		}
	}


    /**
     * Reads in 4096-byte chunks until read returns -1 and decodes the bytes with the platform
     * default charset. The stream is left open for the caller to close.
     */
    public static String inputStreamToString(InputStream is) throws IOException {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		byte[] bytes = new byte[4096];
		while (true) {
			int bytesRead = is.read(bytes);
			if (bytesRead == -1)
				break;
			baos.write(bytes, 0, bytesRead);
		}
		String result = baos.toString();
		baos.close();
		return result;
	}

}
