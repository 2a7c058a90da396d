/*
 * Builds HttpRequest objects either from a command ID looked up in the app's url XML resource or
 * from a URL given by the caller. urlMatch scans that resource for the first match entry whose
 * CommandID equals the requested one and turns its attributes into URLData. Every createRequest
 * overload funnels into one of two full versions, which substitute numbered placeholders through
 * urlGetParam and then construct the request. The single instance is created lazily under the
 * class lock and has no fields of its own.
 */
package com.frame.net;

import android.app.Activity;
import android.content.res.XmlResourceParser;

import com.frame.mtime.R;
import com.dravenix.util.HttpRequestUtil;
import com.frame.utils.LogWriter;

import java.io.IOException;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * 通过URLInfo 获取 URLData
 * 
 */
public class ConnectionManager {

  /**
   * 全局只有一个ConnectionManager对象.
   */
  private static ConnectionManager connManger = null;


  /**
   * 获取ConnectionManager
   * 
   * @return ConnectionManager
   */
  public synchronized static ConnectionManager getInstance() {
    // Synchronized getInstance keeps two threads from each creating an instance.
    if (connManger == null) {
      connManger = new ConnectionManager();
    }
    return connManger;
  }


  /**
   * Returns the first matching entry's data, or null when no entry matches or the XML cannot be
   * read; an Expires value that is not a number throws NumberFormatException, which is not caught
   * here.
   */
  public static URLData urlMatch(Activity activity, String commandId) {
    XmlResourceParser xmlParser = activity.getApplication().getResources().getXml(R.xml.url);
    URLData urlData;
    String CommandMatchStr;
    boolean isApi1 = true;
    try {
      int eventCode = xmlParser.getEventType();
      while (eventCode != XmlPullParser.END_DOCUMENT) { // 如果说 已经处理完毕,那就退出。
        switch (eventCode) {
          case XmlPullParser.START_DOCUMENT:
            break;
          case XmlPullParser.START_TAG:
            if ("match".equals(xmlParser.getName())) {
              CommandMatchStr = xmlParser.getAttributeValue(null, "CommandID");
              // Only the attribute is trimmed; commandId is compared as passed, so surrounding
              // spaces in the argument prevent a match.
              if (CommandMatchStr.trim().equals(commandId)) {
                urlData = new URLData();
                urlData.setCommandID(CommandMatchStr);
                urlData.setParserBeanName(xmlParser.getAttributeValue(null, "ParserBean"));
                urlData.setExpires(Long.parseLong(xmlParser.getAttributeValue(null, "Expires")));
                urlData.setNetType(xmlParser.getAttributeValue(null, "NetType"));

                if (isApi1) {
                  // A path is taken under the app's API address.
                  urlData.setUrl(HttpRequestUtil.resolve(xmlParser.getAttributeValue(null, "Url")));
                } else {
                  urlData.setUrl(xmlParser.getAttributeValue(null, "Url").replace(
                      "api1.m.app.example", "api.m.app.example"));
                }


                // Returning here still runs the finally block, so the parser is closed on a match
                // too.
                return urlData;
              }
            }
            break;
          case XmlPullParser.END_TAG:
            break;
          default:
            LogWriter.debugInfo("ParserXML unknow type!");
            break;
        }
        eventCode = xmlParser.next();
      }
    } catch (final XmlPullParserException e) {
      LogWriter.debugError("XmlPullParserException : " + e.toString());
      e.printStackTrace();
    } catch (final IOException e) {
      LogWriter.debugError("IOException : " + e.toString());
      e.printStackTrace();
    } finally {
      xmlParser.close();
    }
    // Reached when the document ends without a match or after a logged exception.
    return null;
  }

  private ConnectionManager() {

  }

  /**
   * 创建一个Http Request 请求.
   * 
   * @param activity
   * @param requestCallback
   * @param commandID
   * @return
   */
  public BaseRequest createRequest(Activity activity, RequestCallback requestCallback, String commandID) {
    return createRequest(activity, requestCallback, commandID, null, null);
  }


  public BaseRequest createRequest(Activity activity, RequestCallback requestCallback, String commandID,
      List<RequestParameter> parameter) {
    return createRequest(activity, requestCallback, commandID, parameter, null);
  }

  /**
   * urlMatch must find commandID, because its result is dereferenced right away.
   */
  public BaseRequest createRequest(Activity activity, RequestCallback requestCallback, String commandID,
      List<RequestParameter> parameter, List<String> urlParam) {
    final URLData url = urlMatch(activity, commandID);


    LogWriter.debugInfo("URL :" + url.getUrl());

    final StringBuffer sb = new StringBuffer();
    if (parameter != null) {
      // Builds a log-only string; parameters a=1 and b=2 give "a=1; b=2", with the separator only
      // between entries.
      for (int i = 0; i < parameter.size(); i++) {
        sb.append(parameter.get(i).getName() + "=" + parameter.get(i).getValue());
        if (i < (parameter.size() - 1)) {
          sb.append("; ");
        }

      }
    }
    LogWriter.debugInfo("parameters:" + sb);
    // Placeholders are resolved in the URLData before HttpRequest receives it.
    urlGetParam(urlParam, url);
    return new HttpRequest(url, parameter, requestCallback);
  }

  public BaseRequest createRequest(RequestCallback callback, String url, List<String> urlParam,
      String requestType) {

    return createRequest(callback, url, requestType, null, urlParam);
  }

  public BaseRequest createRequest(RequestCallback callback, String url, String requestType) {
    return createRequest(callback, url, requestType, null);
  }

  public BaseRequest createRequest(RequestCallback callback, String url, String requestType,
      List<RequestParameter> p) {
    return createRequest(callback, url, requestType, p, null);
  }

  /**
   * Uses the caller's URL directly, without the XML lookup, and gives it the same "0000" command
   * ID as BaseRequest's default.
   */
  public BaseRequest createRequest(RequestCallback callback, String url, String requestType,
      List<RequestParameter> p, List<String> urlParam) {
    final URLData data = new URLData();
    data.setUrl(url);
    urlGetParam(urlParam, data);
    data.setNetType(requestType);
    data.setCommandID("0000"); // 注意,这个是系统默认的CommandID

    final BaseRequest request = new HttpRequest(data, p, callback);



    return request;
  }

  private void urlGetParam(List<String> urlParam, URLData url) {
    if (urlParam != null && urlParam.size() > 0) {
      final StringBuffer sBuffer = new StringBuffer();
      final StringBuffer urlBuffer = new StringBuffer(url.getUrl());
      int start;
      int len;
      for (int i = 0; i < urlParam.size(); i++) {
        sBuffer.append("{" + i + "}");
        // Only the first occurrence of each placeholder is replaced.
        start = urlBuffer.indexOf(sBuffer.toString());
        // A missing placeholder clears the search text so the next index looks for its own
        // placeholder alone.
        if (start == -1) { // 没有找到
          sBuffer.delete(0, sBuffer.toString().length());
        } else {
          len = sBuffer.length();

          // 这样可以直接换,不用挨个去试，规范化URL吧
          if ((urlParam != null) && urlParam.size() > i) {
            String s;

            s = urlParam.get(i);
            // A null value leaves its placeholder in the URL.
            if (null != s) {
              urlBuffer.replace(start, start + len, s);
              sBuffer.delete(0, sBuffer.toString().length());
            }
          }
        }
      }
      LogWriter.debugInfo("URL Param 处理之后:" + urlBuffer.toString());
      // Written back only when there was at least one parameter.
      url.setUrl(urlBuffer.toString());
    }
  }
}
