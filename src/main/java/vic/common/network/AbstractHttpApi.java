/*
 * Builds and sends OkHttp requests from RequestParams and turns the replies into HttpListener or
 * HttpFileListener callbacks. The constructor asks configHttpParams for timeouts and logging,
 * creates the shared client, and sets up AgePeriodManager. The JSON request paths use
 * AgePeriodManager to skip a request whose URL succeeded within its age window. JSON requests are
 * enqueued asynchronously: a 2xx body is parsed into HttpResponse, code RESPONSE_OK goes to
 * onSucceed and any other code goes to onFailure, while HTTP and network errors pass through
 * handleError first. Downloads run on a cloned client whose network interceptor wraps the body to
 * report read progress.
 */
package vic.common.network;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;
import com.squareup.okhttp.ResponseBody;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

import vic.common.network.exception.ParseException;
import vic.common.network.listener.HttpFileListener;
import vic.common.network.listener.HttpListener;
import vic.common.network.period.AgePeriod;
import vic.common.network.period.AgePeriodManager;
import vic.common.network.utils.HttpUrlUtil;
import vic.common.network.utils.Logger;
import vic.common.network.utils.NameValuePair;

public abstract class AbstractHttpApi implements HttpApi {

	public static final String UA = "User-Agent";

	protected OkHttpClient client;
	
	/**
	 * When non-empty, this replaces the User-Agent header on both JSON request paths; file
	 * downloads never apply it.
	 */
	protected String ua;

	public AbstractHttpApi(Context context) {
	    // configHttpParams and agePeriodCacheName run here, inside the constructor, so a subclass
	    // override executes before that subclass's own field initializers and must not depend on
	    // its fields.
	    HttpConfig config = configHttpParams();
		// 初始化日志
		Logger.initLogger(config.loggerTag, config.logger);
		// 初始化 client
		client = createHttpClient(config);
		// 初始化缓存控制
		AgePeriodManager.initialize(context, agePeriodCacheName());
	}

	/**
	 * 配置请求参数和日志，可复写此方法
	 */
	@Override
	public HttpConfig configHttpParams() {
	    // By default logging is off, timeouts keep HttpConfig's defaults, and the tag is the
	    // runtime class's simple name, so a subclass FooApi logs under FooApi.
	    HttpConfig config = new HttpConfig();
        config.logger = false;
        config.loggerTag = getClass().getSimpleName();
        return config;
	}

	@Override
	public HttpCall doHttpRequest(RequestParams params, HttpListener listener) {
		return executeDefaultRequest(params, listener);
	}

	@Override
    public HttpCall doHttpRequestWithHeader(RequestParams params, String headerKey, String headerValue, HttpListener listener) throws ParseException, IOException {
	    return executeDefaultRequestWithHeader(params, headerKey, headerValue, listener);
    }
	
	@Override
	public HttpCall doHttpRequest(RequestParams params, HttpFileListener listener) {
		return executeFileRequest(params, listener);
	}

	/**
	 * 检查缓存是否仍有效：利用请求过期时间 (age) 控制来实现缓存策略<BR>
	 * 如果未设置 (age) 则默认不缓存<BR>
	 */
	private boolean checkAge(RequestParams params) {
		AgePeriod age = params.getAge();
		if (age != null) {
			long timestamp = AgePeriodManager.getAgeTimestamp(params.getUrl());
			long ageTime = age.age;
			// age 为时间差值
			if (timestamp != 0 && (timestamp + ageTime > System.currentTimeMillis())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 默认http请求封装方法
	 */
	protected HttpCall executeDefaultRequest(final RequestParams params, final HttpListener listener) {
		Request request;
		Call call;
		// 检查缓存是否生效
		if (params.getAge() != null && checkAge(params)) {
			return new HttpCall();
		} else {
			params.verifySecurity();
			Logger.d("HttpApi", "HttpRequest | " + params.toString());
			Request.Builder reqBuilder;
			// POST sends the parameters in a form body from createRequestBody against the bare
			// URL; every other method puts them in the query string through getUrlWithParams.
			if (params.method == RequestParams.HttpMethod.POST) {
				reqBuilder = new Request.Builder().url(params.getUrl());
				reqBuilder.post(createRequestBody(params));
			} else {
				reqBuilder = new Request.Builder().url(params.getUrlWithParams());
			}
			
			// removeHeader before addHeader ensures that only this one User-Agent value is sent.
			if (!TextUtils.isEmpty(ua)) {
				reqBuilder.removeHeader("User-Agent")
								.addHeader("User-Agent", ua);
			}
			request = reqBuilder.build();

			call = client.newCall(request);
			
			// OkHttp delivers these callbacks on its own background thread, not the Android main
			// thread, so listeners must hand off any UI work themselves.
			call.enqueue(new Callback() {

				@Override
				public void onResponse(Response response) throws IOException {
					Logger.i("HttpApi", "HttpResponse >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> ");
					Logger.i("HttpApi", "> url : " + params.getUrl());
					if (response.isSuccessful()) {
						// string() reads the whole body and closes it, so result is the only copy
						// of the content.
						String result = response.body().string();
						Logger.i("HttpApi", "> response | code: " + response.code() + "\n" + "> message: "
										+ response.message() + "\n" + "> responseContent: " + result);
						HttpResponse apiResult = null;
						try {
							apiResult = JSON.parseObject(result, HttpResponse.class);
						} catch (Exception e) {
							// 如果是{...}格式则认定为数据格式错误，数据解析错误另行处理
							if (listener != null) {
								// Parse failures use code -1001. Example: a body starting with
								// "<html" is not wrapped in braces and gets the second message,
								// while a braced but malformed object gets the first. In both
								// cases apiResult stays null and nothing more happens.
								String trimResult = result.trim();
								if (trimResult.startsWith("{") && trimResult.endsWith("}")) {

									listener.onFailure(-1001, "数据格式错误!", params);

								} else {
									listener.onFailure(-1001, "数据解析异常!",
													params);
								}
							}
						}

						if (apiResult != null) {
							Logger.i("HttpApi", "> result | " + apiResult.toString());

							// 检查返回结果
							if (apiResult.code == HttpResponse.RESPONSE_OK) {
								//缓存数据
								if (params.getAge() != null && params.getAge().age > 0) {
									AgePeriodManager.putAge(params.getUrl(), params.getAge());
								}

								if (listener != null) {
									try {
										listener.onSucceed(apiResult, params);
									} catch (Exception e) {
									    e.printStackTrace();
										// An exception thrown by onSucceed becomes onFailure
										// carrying apiResult.code, which on this branch is always
										// RESPONSE_OK.
										listener.onFailure(apiResult.code,"数据解析错误",params);
									}
								}
							} else {
								// 返回错误
								if (listener != null) {
									listener.onFailure(apiResult.code, apiResult.showMsg, params);
								}
							}
						}
					} else {
						// handleError may rewrite the code and message, or set interceptEvent to
						// keep the listener from being called. The body is closed explicitly
						// because it was never read.
						HttpError error = handleError(response.code(), response.message(), params);
						response.body().close();
						if (listener != null && !error.interceptEvent) {
							listener.onFailure(error.code, error.message, params);
						}
					}
				}
				
				@Override
				public void onFailure(Request request,IOException e) {
					e.printStackTrace();
					// An IOException whose message is exactly "Canceled" keeps that text, so a
					// cancelled call can be told apart from other failures; both use code -1002.
					String message = "Canceled".equals(e.getMessage()) ? "Canceled" : "系统出现错误，请稍候重试";
					HttpError error = handleError(-1002, message,
									params);
					if (listener != null && !error.interceptEvent) {
						listener.onFailure(error.code, error.message, params);
					}
				}
			});

		}
		HttpCall httpCall = new HttpCall();
		httpCall.call = call;
		return httpCall;
	}
	
	/**
     * 带自定义请求头的http请求封装方法
     */
    protected HttpCall executeDefaultRequestWithHeader(final RequestParams params, String headerKey, String headerValue, final HttpListener listener) {
    	// This follows the same flow as executeDefaultRequest with one extra header. Here every
    	// network failure, a cancelled call included, gets the generic message.
    	Request request;
    	Call call;
        // 检查缓存是否生效
        if (params.getAge() != null && checkAge(params)) {
            return new HttpCall();
        } else {
            params.verifySecurity();
            Logger.d("HttpApi", "HttpRequest | " + params.toString());
            
            Request.Builder reqBuilder;
            if (params.method == RequestParams.HttpMethod.POST) {
				reqBuilder = new Request.Builder().url(params.getUrl());
				reqBuilder.post(createRequestBody(params));
			} else {
				reqBuilder = new Request.Builder().url(params.getUrlWithParams());
			}
            
            // The extra header is added only when both key and value are non-null. If headerKey is
            // User-Agent and ua is non-empty, the next step removes it and ua is sent instead.
            if (headerKey != null && headerValue != null) {
                reqBuilder.addHeader(headerKey, headerValue);
            }
            
            if (!TextUtils.isEmpty(ua)) {
            	reqBuilder.removeHeader("User-Agent")
								.addHeader("User-Agent", ua);
			}
            request = reqBuilder.build();
            
            call = client.newCall(request);
			
			call.enqueue(new Callback() {

				@Override
				public void onResponse(Response response) throws IOException {
					Logger.i("HttpApi", "HttpResponse >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> ");
					Logger.i("HttpApi", "> url : " + params.getUrl());
					if (response.isSuccessful()) {
						String result = response.body().string();
						Logger.i("HttpApi", "> response | code: " + response.code() + "\n" + "> message: "
										+ response.message() + "\n" + "> responseContent: " + result);
						HttpResponse apiResult = null;
						try {
							apiResult = JSON.parseObject(result, HttpResponse.class);
						} catch (Exception e) {
							// 如果是{...}格式则认定为数据格式错误，数据解析错误另行处理
							if (listener != null) {
								String trimResult = result.trim();
								if (trimResult.startsWith("{") && trimResult.endsWith("}")) {

									listener.onFailure(-1001, "数据格式错误!", params);

								} else {
									listener.onFailure(-1001, "数据解析异常!",
													params);
								}
							}
						}

						if (apiResult != null) {
							Logger.i("HttpApi", "> result | " + apiResult.toString());

							// 检查返回结果
							if (apiResult.code == HttpResponse.RESPONSE_OK) {
								//缓存数据
								if (params.getAge() != null && params.getAge().age > 0) {
									AgePeriodManager.putAge(params.getUrl(), params.getAge());
								}

								if (listener != null) {
									try {
										listener.onSucceed(apiResult, params);
									} catch (Exception e) {
										e.printStackTrace();
										listener.onFailure(apiResult.code,"数据解析错误",params);
									}
								}
							} else {
								// 返回错误
								if (listener != null) {
									listener.onFailure(apiResult.code, apiResult.showMsg, params);
								}
							}
						}
					} else {
						HttpError error = handleError(response.code(), response.message(), params);
						response.body().close();
						if (listener != null && !error.interceptEvent) {
							listener.onFailure(error.code, error.message, params);
						}
					}
				}
				
				@Override
				public void onFailure(Request request,IOException e) {
					e.printStackTrace();
					HttpError error = handleError(-1002, "系统出现错误，请稍候重试",
									params);
					if (listener != null && !error.interceptEvent) {
						listener.onFailure(error.code, error.message, params);
					}
				}
			});

        }
        HttpCall httpCall = new HttpCall();
        httpCall.call = call;
        return httpCall;
    }
    
	/**
	 * 文件下载请求封装
	 */
	protected HttpCall executeFileRequest(final RequestParams params, final HttpFileListener listener) {
		Call call;
		
		// Downloads are always a plain GET of getUrl(); neither the age cache nor ua applies here.
		params.verifySecurity();

		Request request = new Request.Builder().url(params.getUrl()).build();

		// Each download gets a fresh clone, so the interceptor below is bound to this call's
		// listener.
		OkHttpClient fileClient = client.clone();
		fileClient.networkInterceptors().add(new Interceptor() {
			@Override
			public Response intercept(Chain chain) throws IOException {
				// chain.proceed fetches the real response, and its body is swapped for a
				// ProgressResponseBody so that every read the listener makes reports progress.
				Response originalResponse = chain.proceed(chain.request());
				return originalResponse.newBuilder()
						.body(new ProgressResponseBody(originalResponse.body(), listener))
						.build();
			}
		});

		call = fileClient.newCall(request);
		
		call.enqueue(new Callback() {

			@Override
			public void onResponse(Response response) throws IOException {
				if (response.isSuccessful()) {
					InputStream inputStream = response.body().byteStream();
					// contentLength is -1 when the server sends no length, or 0 if reading it
					// threw inside ProgressResponseBody.
					long contentLength = response.body().contentLength();
					// The listener must finish reading inputStream before returning, because the
					// stream is closed right after this call.
					listener.onResponse(contentLength, inputStream, params);
					if (inputStream != null) {
						try {
							inputStream.close();
						} catch (Exception e) {
							e.printStackTrace();
						}						
					}
				} else {
					// The listener receives the raw HTTP code and message rather than the values
					// handleError returned; only interceptEvent is taken from the error.
					HttpError error = handleError(response.code(), response.message(), params);
					response.body().close();
					if (listener != null && !error.interceptEvent) {
						listener.onFailure(response.code(), response.message(), params);
					}
				}
			}
			
			@Override
			public void onFailure(Request request,IOException e) {
				// Network failures use code -1 and the exception's message, which can be null.
				HttpError error = handleError(-1, e.getMessage(), params);
				if (listener != null && !error.interceptEvent) {
					listener.onFailure(-1, e.getMessage(), params);
				}
			}
		});;

		HttpCall httpCall = new HttpCall();
		httpCall.call = call;
		return httpCall;
	}

	/**
	 * 根据配置的超时时间创建client
	 */
	public static final OkHttpClient createHttpClient(HttpConfig config) {
		// A new client is built from the three timeouts, in seconds; every other setting keeps
		// OkHttp's defaults.
		OkHttpClient client = new OkHttpClient();
		client.setConnectTimeout(config.connectTimeoutSeconds, TimeUnit.SECONDS);
		client.setWriteTimeout(config.writeTimeOutSeconds, TimeUnit.SECONDS);
		client.setReadTimeout(config.readTimeOutSeconds, TimeUnit.SECONDS);
		return client;
	}

	/**
	 * 创建请求体：含文件时为 multipart 表单，否则为普通表单，并附带公共参数
	 */
    public RequestBody createRequestBody(RequestParams params) {
        RequestBody requestBody;
        if (params.isMultipart()) {
            MultipartBuilder builder = new MultipartBuilder();
            builder.type(MultipartBuilder.FORM);
            // Fields are added in this order: request params, then the common params from
            // configCommonParams, then files. A null common list adds nothing.
            for (NameValuePair kv : params.getParamsList()) {
                builder.addFormDataPart(kv.getName(), kv.getValue());
            }
            List<NameValuePair> pair = configCommonParams(params);
            if (pair != null) {
                for (NameValuePair kv : pair) {
                    builder.addFormDataPart(kv.getName(), kv.getValue());
                }
                Logger.i("HttpApi", "> Common params[ url=" + params.getUrl() + ", " + HttpUrlUtil.getParamsString(pair) + "]");
            }

            for (Map.Entry<String, RequestParams.FileWrapper> kv : params.getFileList().entrySet()) {
                RequestParams.FileWrapper f = kv.getValue();
                // Each file part uses the map key as the field name, with the wrapper's fileName
                // and contentType.
                builder.addFormDataPart(kv.getKey(), f.fileName, RequestBody.create(f.contentType, f.file));
            }
            requestBody = builder.build();
            if (pair != null) {
                // The common-param list is emptied once its entries have been copied into the
                // body.
                pair.clear();
            }
        } else {
            FormEncodingBuilder builder = new FormEncodingBuilder();
            for (NameValuePair kv : params.getParamsList()) {
                builder.add(kv.getName(), kv.getValue());
            }
            List<NameValuePair> pair = configCommonParams(params);
            if (pair != null) {
                for (NameValuePair kv : pair) {
                    builder.add(kv.getName(), kv.getValue());
                }
                Logger.i("HttpApi", "> Common params[url=" + params.getUrl() + " " +
                        HttpUrlUtil.getParamsString(pair) + "]");
            }
            requestBody = builder.build();
            if (pair != null) {
                pair.clear();
            }
        }

        return requestBody;
	}

	/**
	 * Wraps a response body so that its source counts bytes as they are read and reports each read
	 * to the listener; the type and length come from the wrapped body.
	 */
	private static class ProgressResponseBody extends ResponseBody {

		private final ResponseBody responseBody;
		private final HttpFileListener progressListener;
		private BufferedSource bufferedSource;

		public ProgressResponseBody(ResponseBody responseBody, HttpFileListener progressListener) {
			this.responseBody = responseBody;
			this.progressListener = progressListener;
		}

		@Override
		public MediaType contentType() {
			return responseBody.contentType();
		}

		private Source source(Source source) {
			return new ForwardingSource(source) {
				long totalBytesRead = 0L;

				@Override
				public long read(Buffer sink, long byteCount) throws IOException {
					long bytesRead = super.read(sink, byteCount);
					// read() returns the number of bytes read, or -1 if this source is exhausted.
					totalBytesRead += bytesRead != -1 ? bytesRead : 0;
					progressListener.onProgress(totalBytesRead, responseBody.contentLength(),bytesRead == -1);
					return bytesRead;
				}
			};
		}

		@Override
		public long contentLength() {
			// An IOException from the wrapped body is swallowed and reported as length 0.
			long length = 0;
			try {
				length = responseBody.contentLength();
			} catch (IOException e) {
				e.printStackTrace();
			}
			return length;
		}

		@Override
		public BufferedSource source() {
			// The buffered source is created once and reused, so all readers share one byte
			// counter. If creating it throws, null is returned and the next call tries again.
			if (bufferedSource == null) {
				try {
					bufferedSource = Okio.buffer(source(responseBody.source()));
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			return bufferedSource;
		}
	}
}
