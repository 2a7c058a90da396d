/*
 * Downloads one resource by HTTP GET and hands the raw body, as a ByteArrayOutputStream, to a
 * RequestCallback. The constructor decides whether callbacks go through a Handler and sets a proxy
 * on the client when needed. run adds timeouts and an optional Referer, executes the request, and
 * maps non-200 statuses and exceptions to RequestException through postError. It has no cache,
 * signature, cookie handling or parsing.
 */
package com.frame.net;

import android.os.Handler;

import com.frame.utils.FrameConstant;
import com.frame.utils.LogWriter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;

import org.apache.http.HttpHost;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class ImageRequest extends BaseRequest {

	private Handler handlerMessage ;

	/**
	 * The Handler is created only when postUI is true and binds to the constructing thread's
	 * looper.
	 */
	public ImageRequest(String url, RequestCallback callBack,boolean postUI) {
		super();
		this.url = url;
		this.requestCallback = callBack;
		this.postUI = postUI;
		if(this.postUI)
		{
			this.handlerMessage = new Handler();
		}else
		{
			this.handlerMessage = null;
		}
		this.headers = new HashMap<String, String>();
		if (this.httpClient == null) {
			this.httpClient = new DefaultHttpClient();
		}

		// The proxy is used only when CONNECTION_TYPE is 2 and PROXY_IP is non-empty. It goes on
		// the client's params, so it covers every execute on this client.
		if (FrameConstant.CONNECTION_TYPE == 2 && FrameConstant.PROXY_IP != null
				&& !"".equalsIgnoreCase(FrameConstant.PROXY_IP)) {
			HttpHost proxy = new HttpHost(FrameConstant.PROXY_IP,
					FrameConstant.PROXY_PORT);

			this.httpClient.getParams().setParameter(
					"http.route.default-proxy", proxy);
		}

	}
	
	/**
	 * Delivers callbacks through the Handler by default.
	 */
	public ImageRequest(String url, RequestCallback callBack) {
		this(url,callBack,true);
	}

	private void postError(final RequestException exception) {
		if (this.isPostUI()) {
			this.handlerMessage.post(new Runnable() {
				@Override
				public void run() {
					ImageRequest.this.requestCallback.onFail(exception);
				}
			});
		} else {
			this.requestCallback.onFail(exception);
		}

	}

	@Override
	public void run() {
		try {

			// Create a http get request ...
			this.request = new HttpGet(this.url);
			LogWriter.debugInfo("AsyncHttpGet url :" + this.url);
			// Parameters set on the request override the client's for this call only, so these
			// timeouts leave the client's defaults untouched.
			this.request.getParams().setParameter(
					"http.connection.timeout", this.connectTimeout);
			this.request.getParams().setParameter(
					"http.socket.timeout", this.readTimeout);

			// Only a Referer can be added; this request sends no signature, cookies or gzip
			// header.
			this.headers.clear();
					
			// Add referer url
			if (this.isUseReferer()) {
				if (this.refererURL != null) {
					this.headers.put("Referer", this.refererURL);
				} else {
					this.headers.put("Referer", FrameConstant.RefererURL);
				}
			}

			// Add the head to request ...
			this.setHttpHeaders(this.request);

			// Execute request ...
			if (!LogWriter.memDebug) {
				this.response = this.httpClient.execute(this.request);
				int statusCode = this.response.getStatusLine()
						.getStatusCode();
				if (statusCode == 200) {
					// The body is buffered fully in memory before the callback. The close in
					// finally has no effect on a ByteArrayOutputStream, so a posted callback still
					// reads the data.
					final ByteArrayOutputStream content = new ByteArrayOutputStream();
					this.response.getEntity().writeTo(content);

					try {
						if (this.requestCallback != null) {
							if (this.isPostUI()) {
								this.handlerMessage.post(new Runnable() {
									@Override
									public void run() {
										ImageRequest.this.requestCallback
												.onSuccess(content);
									}
								});

							} else {
								this.requestCallback.onSuccess(content);
							}
						}

					} finally {

						if (content != null) {
							content.close();
						}
					}
				} else {
					RequestException exception = new RequestException(
							statusCode, "\u8bf7\u6c42\u8fd4\u56de\u503c\u5f02\u5e38");
					this.postError(exception);
					LogWriter.debugError("ImageRequest  request to url :"
							+ this.url + "  onFail  \r\n Http error code ="
							+ statusCode + exception.getMessage());
				}
			}
		} catch (IllegalArgumentException e) {
			// Codes match HttpRequest: 17 for an invalid argument such as a malformed URL, 6 for
			// encoding, and 8 for other I/O failures.
			RequestException exception = new RequestException(17, "\u975e\u6cd5\u53c2\u6570\u5f02\u5e38!");
			this.postError(exception);
			LogWriter.debugError("ImageRequest  request to url :" + this.url
					+ "  onFail  " + e.getMessage());
		} catch (UnsupportedEncodingException e) {
			RequestException exception = new RequestException(6, "\u7f16\u7801\u9519\u8bef");
			this.postError(exception);

			LogWriter.debugError("AsyncHttpGet  request to url :" + this.url
					+ "  UnsupportedEncodingException  " + e.getMessage());
		} catch (IOException e) {
			RequestException exception = new RequestException(8, "\u6570\u636e\u8bfb\u53d6\u5f02\u5e38");
			this.postError(exception);

			LogWriter.debugError("AsyncHttpGet  request to url :" + this.url
					+ "  IOException  " + e.getMessage());
			e.printStackTrace();
		}

	}
}
