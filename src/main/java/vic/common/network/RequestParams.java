/*
 * Collects everything needed to describe one HTTP request: the URL, GET or POST, string
 * parameters, file parameters, a retry count, a data-age period and a flag for secure transport.
 * The factory methods preset the method and URL. getParamsList copies the string parameters into
 * NameValuePair objects, which feed both toString and getUrlWithParams. isMultipart reports
 * whether any file was added. verifySecurity only acts on the URL stored at call time, so it must
 * run after setUrl.
 */
package vic.common.network;

import android.os.Bundle;
import android.text.TextUtils;

import com.squareup.okhttp.MediaType;

import java.io.File;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import vic.common.network.period.AgePeriod;
import vic.common.network.utils.HttpUrlUtil;
import vic.common.network.utils.NameValuePair;

public class RequestParams {
	
	public static enum HttpMethod {
		GET,
		POST
	}
	
	/**
	 * Takes the file name from the file when built, so a null file fails with a
	 * NullPointerException here; getFileName falls back to "nofilename" if fileName is later set
	 * to null.
	 */
	public static class FileWrapper{
		public File file;
		public MediaType contentType;
		public String fileName;

		public FileWrapper(File file, MediaType contentType) {
			this.file = file;
			this.contentType = contentType;
			fileName = file.getName();
		}

		public String getFileName() {
			return fileName != null ? fileName : "nofilename";
		}
	}
	
	private static final String HTTP_HEADER = "http://";
	
	public static final MediaType MEDIA_TYPE_IMAGE = MediaType
            .parse("image/png");
	public static final MediaType MEDIA_TYPE_MARKDOWN = MediaType
            .parse("text/x-markdown; charset=utf-8");
	public static final MediaType MEDIA_TYPE_AUDIO = MediaType
            .parse("audio/mp3");
	public static final MediaType MEDIA_TYPE_JSON = MediaType
            .parse("application/json");
	
	public HttpMethod method = HttpMethod.GET;
	private String url = null;
	private int retryCount = 0;
	public Bundle paramBundle = new Bundle();
	/**
	 * ConcurrentHashMap rejects null keys and values, which is why the put methods filter nulls
	 * before storing.
	 */
	protected ConcurrentHashMap<String, String> urlParams = new ConcurrentHashMap<String, String>();
	protected ConcurrentHashMap<String, FileWrapper> fileParams = new ConcurrentHashMap<String, FileWrapper>();
	
	private boolean security;
	private AgePeriod period;
	
	@Override
	public String toString() {
		return "RequestParams [method=" + method + ", url=" + url + ", urlParams=" + HttpUrlUtil.getParamsString(getParamsList()) + "]";
	}

	public static RequestParams createGetRequestParams(String url){
		RequestParams params = new RequestParams();
		params.setUrl(url);
		return params;
	}
	
	public static RequestParams createPostRequestParams(String url){
		RequestParams params = new RequestParams();
		params.setHttpMethod(HttpMethod.POST);
		params.setUrl(url);
		return params;
	}
	
	public static RequestParams createRequestParams(){
		return new RequestParams();
	}
	
	public RequestParams setUrl(String url) {
		this.url = url;
		return this;
	}

	public RequestParams setHttpMethod(HttpMethod method){
		this.method = method;
		return this;
	}
	
	/**
	 * A null key or value is silently ignored; putting an existing key replaces its earlier value.
	 */
	public void put(String key, String value) {
		if (key != null && value != null) {
			urlParams.put(key, value);
		}
	}
	
	public void put(String key, File filePath){
		put(key, filePath, null);
	}
	
	/**
	 * mediaType may be null, as the two-argument overload passes; a null key is ignored and a
	 * repeated key replaces the earlier file.
	 */
	public void put(String key, File file, MediaType mediaType) {
		if (key != null) {
			fileParams.put(key, new FileWrapper(file, mediaType));
		}
	}
	
	public void removeUrlPamamKey(String key){
		if(!TextUtils.isEmpty(key) && urlParams.containsKey(key)){
			urlParams.remove(key);
		}
	}
	
	public boolean isSecurity() {
		return security;
	}

	/**
	 * 设置数据有效周期
	 */
	public void setAge(long age, AgePeriod.PeriodType pt) {
		period = new AgePeriod(age, pt);
	}
	
	public AgePeriod getAge(){
		return period;
	}
	
	public void setRetryCount(int count){
		this.retryCount = count;
	}
	
	public int getRetryCount(){
		return this.retryCount;
	}

	/**
	 * 是否是安全连接。true：https请求，false：http
	 */
	public void setSecurity(boolean security) {
		this.security = security;
	}
	
	/**
	 * Builds a new list on each call; entry order follows the map's iteration, not the order of
	 * put calls.
	 */
	public List<NameValuePair> getParamsList() {
		List<NameValuePair> lparams = new LinkedList<NameValuePair>();
		for(ConcurrentHashMap.Entry<String, String> entry : urlParams.entrySet()){
			lparams.add(new NameValuePair(entry.getKey(), entry.getValue()));
		}
		return lparams;
	}
	
	public ConcurrentHashMap<String, FileWrapper> getFileList(){
		return fileParams;
	}
	
	public boolean isMultipart(){
		return !fileParams.isEmpty();
	}
	
	/**
	 * The parameter string is built and appended to the URL by HttpUrlUtil.
	 */
	public String getUrlWithParams(){
		return HttpUrlUtil.getUrlWithParams(url, HttpUrlUtil.getParamsString(getParamsList()));
	}
	
	public String getUrl(){
		return url;
	}

	public void verifySecurity(){
		if(security){
			if (url.startsWith(HTTP_HEADER)) {
				url = "https" + url.substring(4);
			}
		}
	}
}
