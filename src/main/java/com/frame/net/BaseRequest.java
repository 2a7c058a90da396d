/*
 * Holds the settings of one HTTP request (URL, parameters, headers, timeouts, callback, referer,
 * cookie and caching flags) for subclasses such as HttpRequest, which ConnectionManager builds;
 * run() is empty here. Static state is shared by every request: a cookie list that getCookies()
 * fills from the HTTP client's cookie store, and a server clock. setServerDate() reads the
 * response Date header once, and getServerDate() extrapolates from it by the local time elapsed
 * since then.
 */
package com.frame.net;

import android.annotation.SuppressLint;

import com.frame.utils.LogWriter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Map.Entry;
import java.util.TimeZone;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.cookie.Cookie;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * 
 * 定义HTTP请求的基本要素
 * 
 */
public class BaseRequest implements Runnable {

  /**
   * Values stored as a request's net type by ConnectionManager; AsynList always asks for
   * REQUEST_GET.
   */
  public final static String REQUEST_GET = "get";
  public final static String REQUEST_POST = "post";

  /**
   * Last server time recorded; while null, getServerDate() falls back to the local clock.
   */
  protected static Date serverDate = null;
  /**
   * Millis of the last parsed Date header; only the instance setServerDate() updates it, the
   * static setter leaves it unchanged.
   */
  private static long timestamp = 0;
  protected static List<SerializableCookie> cookieList = null;

  /**
   * Local millis at which serverDate was recorded; zero means no reference point yet.
   */
  private static long timeElapse = 0;


  public static long getTimestamp() {
    return timestamp;
  }


  /**
   * Synchronized on the class together with setCookieList, so lazy creation and replacement of the
   * shared list do not interleave.
   */
  public synchronized static List<SerializableCookie> getCookieList() {
    if (cookieList == null) {
      cookieList = new ArrayList<SerializableCookie>();
    }
    return cookieList;
  }

  /**
   * Server time is recorded time plus local time passed since recording. Example: serverDate
   * 5,000,000 ms recorded at local 4,000,000 ms; at local 4,030,000 ms this returns 5,030,000 ms.
   */
  public static Date getServerDate() {

    if (timeElapse == 0) { // 如果说差值为空的话,那就等于当前时间就可以了
      timeElapse = System.currentTimeMillis();
    }
    Date result;
    if (serverDate != null) {
      result = new Date(serverDate.getTime() + System.currentTimeMillis() - timeElapse);
    } else {
      result = new Date(System.currentTimeMillis());
    }
    return result;
  }

  public synchronized static void setCookieList(List<SerializableCookie> cookieList) {
    BaseRequest.cookieList = cookieList;
  }

  public static void setServerDate(Date serverDate) {
    BaseRequest.serverDate = serverDate;
    timeElapse = System.currentTimeMillis();
  }

  /**
   * 是否支持GZIP传输
   */
  protected boolean isSupportGzip = true;

  /**
   * 是否缓存本次返回的数据,默认为true
   */
  protected boolean cacheRequestData = true;

  /**
   * 设置命令符号ID
   */
  protected String commandID = "0000";

  /**
   * Milliseconds; AsynList lowers it to 10000 for image downloads.
   */
  protected int connectTimeout = 20000;

  protected ParserInterface handler = null;

  /**
   * 保存HTTP Headers
   */
  protected Map<String, String> headers = null;

  /**
   * 请求的参数列表
   */
  protected List<RequestParameter> parameter = null;

  /**
   * 是否将返回的数据处理完毕之后发送到UI线程去,默认为 true
   */
  protected boolean postUI = true;

  protected int readTimeout = 20000;

  /**
   * 这个是网络地址解析完毕之后,真实使用的网络地址 ,在HttpRequest中处理
   */
  protected String realUrl = null;

  /**
   * 设置Referer的URL。
   */
  protected String refererURL = null;

  /**
   * HTTP 请求体。
   */
  protected HttpUriRequest request = null;

  /**
   * Http Callback Interface.
   */
  protected RequestCallback requestCallback = null;

  /**
   * HTTP 返回响应数据
   */
  protected HttpResponse response = null;

  /**
   * 是否保存cookie,默认为true. 保存的cookie会自动添加到下次HTTP请求中
   */
  protected boolean saveCookie = true;
  /**
   * 设置HTTPClient对象
   */
  protected DefaultHttpClient httpClient;

  /**
   * 请求的URL地址
   */
  protected String url = null;

  /**
   * 是否使用前一页URL作为Referer参数,默认为false
   */
  private boolean useReferer = false;


  /**
   * isSupportGzip() and setSupportGzip() use this private field, not the protected isSupportGzip
   * field above.
   */
  private boolean supportGzip = true;



  public BaseRequest() {

  }

  public synchronized void saveCookie() {

  }

  /**
   * The map is created on first use; adding the same key again replaces its value, so only one
   * value per header name is kept.
   */
  public void addHttpHeader(String key, String value) {
    if (headers == null) {
      headers = new HashMap<String, String>();
    }
    headers.put(key, value);
  }

  /**
   * Null until a subclass has stored a response.
   */
  public Header[] getAllHeaders() {

    if (response != null) {
      return response.getAllHeaders();
    } else {
      return null;
    }
  }

  /**
   * Needs httpClient to be set. Replaces the shared static list with a snapshot of the client's
   * cookie store; an empty store yields an empty list.
   */
  public void getCookies() {
    final List<Cookie> cookies = httpClient.getCookieStore().getCookies();

    final ArrayList<SerializableCookie> list = new ArrayList<SerializableCookie>();
    if (cookies != null) {
      for (final Cookie c : cookies) {
        final SerializableCookie sCookie = new SerializableCookie(c);
        list.add(sCookie);
      }
    }
    setCookieList(list);
  }

  public String getRealUrl() {
    return realUrl;
  }


  public String getRefererURL() {
    return refererURL;
  }


  public HttpUriRequest getRequest() {
    return request;
  }

  public String getUrl() {
    return url;
  }

  /**
   * 是否缓存本次返回的数据.
   * 
   * @return 是否缓存本次返回的数据
   */
  public boolean isCacheRequestData() {
    return cacheRequestData;
  }

  /**
   * 是否将返回的数据处理完毕之后发送到UI线程去.
   * 
   * @return
   */
  public boolean isPostUI() {
    return postUI;
  }

  /**
   * 是否保存cookie.
   * 
   * @return
   */
  public boolean isSaveCookie() {
    return saveCookie;
  }

  /**
   * 是否使用前一页URL作为Referer参数.
   * 
   * @return 是否使用前一页URL作为Referer参数
   */
  public boolean isUseReferer() {
    return useReferer;
  }

  @Override
  public void run() {


  }

  public void setCacheRequestData(boolean cacheRequestData) {
    this.cacheRequestData = cacheRequestData;
  }

  public void setConnectTimeout(int connectTimeout) {
    this.connectTimeout = connectTimeout;
  }

  /**
   * 设置Handler
   * 
   * @param handler
   */
  public void setHandler(ParserInterface handler) {
    this.handler = handler;
  }

  /**
   * 设置Http Headers
   * 
   * @param httpMessage
   */
  protected void setHttpHeaders(HttpUriRequest httpMessage) {
    // Does nothing when either the message or the header map is null; entries with a null key are
    // skipped, and addHeader appends rather than replaces.
    if (httpMessage != null && headers != null) {
      Entry<String, String> header;
      for (final Iterator<Entry<String, String>> i = headers.entrySet().iterator(); i.hasNext();) {
        header = i.next();
        if (header.getKey() != null) {

          httpMessage.addHeader(header.getKey(), header.getValue());
        }
      }
    }
  }

  /**
   * 设置是否将返回的数据处理完毕之后发送到UI线程去.,默认为 true
   * 
   * @param postUI 是否将返回的数据处理完毕之后发送到UI线程去
   */
  public void setPostUI(boolean postUI) {
    this.postUI = postUI;
  }

  public void setReadTimeout(int readTimeout) {
    this.readTimeout = readTimeout;
  }

  public void setRealUrl(String realUrl) {
    this.realUrl = realUrl;
  }
  public void setRefererURL(String refererURL) {
    this.refererURL = refererURL;
  }

  /**
   * 设置RequestCallback
   * 
   * @param requestCallback
   */
  public void setRequestCallback(RequestCallback requestCallback) {
    this.requestCallback = requestCallback;
  }

  /**
   * 设置HTTP Request请求的参数
   */
  public void setRequestParameter(List<RequestParameter> parameter) {
    this.parameter = parameter; // 将参数赋值给这个对象
  }

  /**
   * 设置是否保存cookie,默认为true.
   * 
   * @param saveCookie 是否保存cookie
   */
  public void setSaveCookie(boolean saveCookie) {
    this.saveCookie = saveCookie;
  }

  /**
   * Takes the last Date header of the response and updates serverDate, timestamp and timeElapse
   * together; a null response, missing or empty header, or parse error leaves the previous clock
   * in place.
   */
  @SuppressLint("SimpleDateFormat")
  public void setServerDate() {

    if (response != null) { // 如果不为空
      Header _headDate = null;
      _headDate = response.getLastHeader("Date");
      if (_headDate != null) {
        final String _date = _headDate.getValue();
        if (_date != null) {
          try {
            if (!_date.equals("")) {
              // Locale.ENGLISH makes day and month names parse the same whatever the device
              // language; a new formatter per call avoids sharing one across threads.
              final SimpleDateFormat df =
                  new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss z", Locale.ENGLISH);
              // Sets the time zone for this parse only.
              df.setTimeZone(TimeZone.getTimeZone("GMT+8"));
              serverDate = df.parse(_date);
              timestamp = serverDate.getTime();
              timeElapse = System.currentTimeMillis();
            }
          } catch (final ParseException e) {
            LogWriter.debugError("Parser Server date Error:" + e.toString());
            LogWriter.debugError("Server Date String = " + _date);
          }
        }
      } else {
        LogWriter.debugError("服务器头信息中无日期数据!"); // 方便后期调试
      }
    } // 如果为空,那就下次连接的时候使用原来的连接时间.
  }

  /**
   * 设置请求的URL地址
   * 
   * @param url
   */
  public void setUrl(String url) {
    this.url = url;
  }

  /**
   * 设置是否使用前一页URL作为Referer参数,默认为false
   * 
   * @param useReferer 是否使用前一页URL作为Referer参数
   */
  public void setUseReferer(boolean useReferer) {
    this.useReferer = useReferer;
  }
  /**
   * Reads the private supportGzip flag, which defaults to true.
   */
  public boolean isSupportGzip() {
    return supportGzip;
  }

  public void setSupportGzip(boolean supportGzip) {
    this.supportGzip = supportGzip;
  }
}
