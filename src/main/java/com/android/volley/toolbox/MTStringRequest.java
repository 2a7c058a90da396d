/*
 * Volley request that decodes a response body to a String, with the same parsing and header
 * building as MTBytesRequest. parseNetworkResponse stores the server date and turns an X-DDOS
 * "true" reply into a local broadcast and an error. It unzips gzip text line by line, and
 * otherwise decodes with the charset from the headers. parseCacheHeaders is the static expiry rule
 * that both request types use. getHeaders differs from the bytes request in keeping one MX-CID per
 * instance and in sending an optional Referer given through setReferer.
 */
package com.android.volley.toolbox;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.text.TextUtils;

import com.android.volley.Cache;
import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dravenix.common.cache.CacheManager;
import com.dravenix.common.utils.Guid;
import com.dravenix.common.utils.LogWriter;
import com.dravenix.common.utils.Utils;
import com.dravenix.constant.FrameConstant;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Map.Entry;
import java.util.TimeZone;
import java.util.zip.GZIPInputStream;

/**
 * A canned request for retrieving the response body at a given URL as a String.
 */
public class MTStringRequest extends Request<String> {

	private final Response.Listener<String> mListener;
	private Context mContext;
	private long cacheTime;
	/**
	 * Value for the MX-CID header. If it is empty when headers are built, it is filled from
	 * Guid.get() and reused on later calls, such as Volley retries, unless setMxcid replaces it.
	 */
	private String mxcid;
	/**
	 * Sent as Referer only when non-empty. It is null by default, so no Referer is sent.
	 */
	private String referer;

	public String getMxcid() {
		return mxcid;
	}

	/**
	 * A non-empty value set before the request runs is sent in place of a generated one.
	 */
	public void setMxcid(String mxcid) {
		this.mxcid = mxcid;
	}

	/**
	 * Creates a new request with the given method.
	 * 
	 * @param method
	 *            the request {@link Method} to use
	 * @param url
	 *            URL to fetch the string at
	 * @param listener
	 *            Listener to receive the String response
	 * @param errorListener
	 *            Error listener, or null to ignore errors
	 */
	public MTStringRequest(Context context, int method, String url,
			Response.Listener<String> listener, Response.ErrorListener errorListener) {
		super(method, url, errorListener);
		mListener = listener;
		mContext = context;
		// Without a cacheTime, Volley neither stores nor reads a cache entry for this request.
		this.setShouldCache(false);
	}

	public MTStringRequest(Context context, int method, String url,
			Response.Listener<String> listener, Response.ErrorListener errorListener,
			long cacheTime) {
		super(method, url, errorListener);
		mListener = listener;
		mContext = context;
		// A positive cacheTime enables caching with that fixed lifetime in milliseconds, and zero
		// or a negative value disables it.
		if (cacheTime > 0) {
			setShouldCache(true);
			this.cacheTime = cacheTime;
		} else {
			this.setShouldCache(false);
		}
	}

	/**
	 * Creates a new GET request.
	 * 
	 * @param url
	 *            URL to fetch the string at
	 * @param listener
	 *            Listener to receive the String response
	 * @param errorListener
	 *            Error listener, or null to ignore errors
	 */
	public MTStringRequest(Context context, String url,
			Response.Listener<String> listener, Response.ErrorListener errorListener) {
		this(context, Method.GET, url, listener, errorListener);
	}

	@Override
	protected void deliverResponse(String response) {
		mListener.onResponse(response);
	}

	@Override
	protected Response<String> parseNetworkResponse(NetworkResponse response) {
		// A Date value that fails to parse is printed and ignored.
		if (response.headers.containsKey("Date")) {
			String data_str = response.headers.get("Date");
			if (data_str != null && !"".equals(data_str.trim())) {
				try {
					SimpleDateFormat sdf = new SimpleDateFormat(
							"EEE, d MMM yyyy HH:mm:ss z", Locale.ENGLISH);
					sdf.setTimeZone(TimeZone.getTimeZone("GMT+8"));
					Date date = sdf.parse(data_str);
					FrameConstant.setServerDate(date);
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}
		}
		if (response.headers.containsKey("X-DDOS")) {
			String xddos = response.headers.get("X-DDOS");
			if (xddos != null && "true".equals(xddos.toLowerCase().trim())) {
				// Strips the {"html":"..."} wrapper and restores escaped quotes, decoding with the
				// platform default charset.
				String ddos_url = new String(response.data).replace("{\"html\":\"", "")
						.replace("\"}", "").replace("\\\"", "\"");
				Intent intent = new Intent("com.dravenix.ddos_attach");
				intent.putExtra("ddos_url", ddos_url);
				LocalBroadcastManager.getInstance(mContext).sendBroadcast(
						intent);
				// Callers see an error with message "ddos". The extracted URL reaches only local
				// broadcast receivers for that action.
				return Response.error(new VolleyError("ddos"));
			}
		}
		if (response.headers.containsKey("Content-Encoding")) {
			// 当前content-encoding头
			String encoding_data = response.headers.get("Content-Encoding");
			if (encoding_data != null && encoding_data.length() > 0
					&& "gzip".equalsIgnoreCase(encoding_data.trim())
					&& response.data != null) {
				// Decompressed text is rebuilt line by line. Each line end becomes "\n", and one
				// is added after the last line, so "a\r\nb" becomes "a\nb\n".
				StringBuilder temp_sb = new StringBuilder();
				GZIPInputStream gzip_is = null;
				try {
					gzip_is = new GZIPInputStream(
							new ByteArrayInputStream(response.data));
					// No charset is given, so gzip text is decoded with the platform default, not
					// the Content-Type charset used for plain bodies.
					InputStreamReader gzip_isr = new InputStreamReader(gzip_is);
					BufferedReader gzip_bufr = new BufferedReader(gzip_isr,
							16 * 1024);
					String line = "";
					while ((line = gzip_bufr.readLine()) != null) {
						temp_sb.append(line).append("\n");
					}
					gzip_isr.close();
					gzip_bufr.close();
					gzip_is.close();
				} catch (Exception e) {
					// Any decompression or decoding failure reports a ParseError.
					return Response.error(new ParseError());
				} finally {
					if (gzip_is != null) {
						try {
							gzip_is.close();
						} catch (IOException ignored) {
						}
					}
				}
				return Response.success(temp_sb.toString(),
						parseCacheHeaders(response, cacheTime));
			}
		}
		String parsed;
		try {
			// The charset comes from the Content-Type header through HttpHeaderParser. An
			// unsupported name falls back to the platform default.
			parsed = new String(response.data,
					HttpHeaderParser.parseCharset(response.headers));
		} catch (UnsupportedEncodingException e) {
			parsed = new String(response.data);
		}
		return Response.success(parsed,
				parseCacheHeaders(response, cacheTime));
	}

	/**
	 * Volley's cache entry for the response, kept for cacheTime ms from now when cacheTime > 0.
	 */
	static Cache.Entry parseCacheHeaders(NetworkResponse response, long cacheTime) {
		// Starts from Volley's header-derived entry. A null entry is returned as is.
		Cache.Entry entry = HttpHeaderParser.parseCacheHeaders(response);
		if (entry != null && cacheTime > 0) {
			// Overrides the server's expiry. With cacheTime 30000 parsed at time T, softTtl and
			// ttl both become T+30000, so the entry is served until then with no refresh window
			// after it.
			entry.softTtl = System.currentTimeMillis() + cacheTime;
			entry.ttl = entry.softTtl;
		}
		return entry;
	}

	@Override
	public Map<String, String> getHeaders() throws AuthFailureError {
		// One timestamp feeds both the digest input and the header value.
		long current_time_stamp = System.currentTimeMillis();
		StringBuffer params_all = new StringBuffer();
		Map<String, String> params_map = getParams();
		// Builds key=value pairs joined by '&' in the map's iteration order. Only values pass
		// through UrlEncodeUnicode, and null values become empty.
		if (params_map != null && params_map.size() > 0) {
			LogWriter.i("MTNet", "params:" + params_map.toString());
			int iterator_index = 0;
			Iterator<Entry<String, String>> iterator = params_map.entrySet()
					.iterator();
			while (iterator.hasNext()) {
				Map.Entry<String, String> entry = iterator.next();
				params_all.append(entry.getKey()).append('=');
				params_all.append(Utils.UrlEncodeUnicode(entry.getValue() != null ? entry
						.getValue() : ""));
				if (++iterator_index < params_map.size()) {
					params_all.append('&');
				}
			}
		}
		// The digest input is APP_ID, CLIENT_KEY, timestamp, URL and parameters with no
		// separators. The header carries APP_ID,timestamp,digest,CHANNEL_ID.
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append(FrameConstant.APP_ID)
				.append(FrameConstant.CLIENT_KEY).append(current_time_stamp)
				.append(getUrl()).append(params_all.toString());
		StringBuffer stringBuffer_header = new StringBuffer();
		stringBuffer_header.append(FrameConstant.APP_ID).append(",")
				.append(current_time_stamp).append(",");
		stringBuffer_header.append(Utils.getMd5(stringBuffer.toString()));
		stringBuffer_header.append(",").append(FrameConstant.CHANNEL_ID);
		Map<String, String> headerMap = new HashMap<String, String>();
		headerMap.clear();
		headerMap.put(FrameConstant.HEADER, stringBuffer_header.toString());
		LogWriter.debugError(String.format("http:header is %s:%s",
				FrameConstant.HEADER, stringBuffer_header.toString()));
		headerMap.put("X-Mtime-Mobile-DeviceInfo",
				String.format("%s_%s", Build.MODEL, Build.HARDWARE));
		headerMap.put("X-Mtime-Mobile-PushToken", FrameConstant.push_token);
		headerMap.put("X-Mtime-Mobile-JPushID", FrameConstant.jpush_id);
		try {
			// If Guid.get() fails, MX-CID is left out and the request does not fail.
			if(TextUtils.isEmpty(mxcid)){
				mxcid = Guid.get();
			}
			headerMap.put("MX-CID", mxcid);
			LogWriter.e("cid:" + Guid.get());
		} catch (Exception e) {
		}
		headerMap.put(
				"X-Mtime-Mobile-Location",
				new StringBuffer()
						.append(FrameConstant.UA_LOCATION_LONGITUDE).append(",")
						.append(FrameConstant.UA_LOCATION_LATITUDE).toString());
		headerMap
				.put("X-Mtime-Mobile-TelephoneInfo",
						new StringBuffer()
								.append("CELLID=")
								.append(FrameConstant.UA_MOBILE_CELLID)
								.append(";")
								.append("CID=")
								.append(FrameConstant.UA_MOBILE_CID)
								.append(";")
								.append("IMEI=")
								.append(FrameConstant.UA_MOBILE_IMEI)
								.append(";")
								.append("IMSI=")
								.append(FrameConstant.UA_MOBILE_IMSI)
								.append(";")
								.append("MAC=")
								.append(FrameConstant.UA_MOBILE_MAC_ADDRESS)
								.append(";")
								.append("LANGUAGE=")
								.append(FrameConstant.UA_MOBILE_LANGUAGE)
								.toString());
		headerMap.put("Accept-Charset", "UTF-8,*");
		headerMap.put("User-Agent", FrameConstant.UA_STR);
		headerMap.put("Accept-Encoding", "gzip");
		if (getUrl() != null && !TextUtils.isEmpty(referer)) {
			headerMap.put("Referer", referer);
		}
		// Cookies come from the file cache entry "volleycookie", and a blank value sends no Cookie
		// header.
		String cookie_all = (String)CacheManager.getInstance().getFileCacheNoClean("volleycookie");
		if (cookie_all != null && !"".equals(cookie_all.trim())) {
			headerMap.put("Cookie", cookie_all);
		}
		return headerMap;
	}

	/**
	 * Must be called before the request is dispatched, because getHeaders reads it when the
	 * request runs.
	 */
	public void setReferer(String referer) {
		this.referer = referer;
	}
}
