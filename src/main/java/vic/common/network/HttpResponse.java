/*
 * Holds the server's JSON envelope as parsed by fastjson: a status code, messages, a total, a uuid
 * and the payload kept as raw JSON text in data. The getters parse data again on each call, either
 * into a given class or, for lists, from the array under a key, "list" by default. A missing key
 * or empty array text yields null rather than an empty list.
 */
package vic.common.network;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class HttpResponse {
	public static final int RESPONSE_ERROR = 0;
	/**
	 * AbstractHttpApi treats only this code as success.
	 */
	public static final int RESPONSE_OK = 1;

	private static final String LABEL_LIST = "list";
	private static final String LABEL_DATA = "data";

	public int code;
	public String msg;
	public String showMsg;
	public int total;
	public String uuid;
	/**
	 * getList, getListJSONObejct and parseRootKey read keys from data, so it must hold a JSON
	 * object for them.
	 */
	public String data;

	public <T> T getResult(Class<T> clazz) {
		return JSON.parseObject(data, clazz);
	}

	public <T> List<T> getList(Class<T> clazz) {
		return parseArray(getListJSONObejct(LABEL_LIST), clazz);
	}

	public <T> List<T> getList(Class<T> clazz, String key) {
		return parseArray(getListJSONObejct(key), clazz);
	}

	public JSONObject getResultJSONObject() {
		return JSONObject.parseObject(data);
	}

	public JSONArray getListJSONObejct(String key) {
		return JSONObject.parseObject(data).getJSONArray(key);
	}

	public <T> T parseRootKey(String rootKey, Class<T> clazz) {
		return parse(JSONObject.parseObject(data).getJSONObject(rootKey), clazz);
	}

	public <T> T parse(String dataStr, Class<T> clazz) {
		return JSON.parseObject(dataStr, clazz);
	}

	public <T> T parse(JSONObject dataJsonObject, Class<T> clazz) {

		if (dataJsonObject == null)
			return null;

		return parse(dataJsonObject.toJSONString(), clazz);
	}

	public <T> List<T> parseArray(String dataStr, Class<T> clazz) {

		if (TextUtils.isEmpty(dataStr))
			return null;

		return JSON.parseArray(dataStr, clazz);
	}

	public <T> List<T> parseArray(JSONArray dataJsonObject, Class<T> clazz) {

		if (dataJsonObject == null)
			return null;

		return parseArray(dataJsonObject.toString(), clazz);
	}

	@Override
	public String toString() {
		return "HttpResponse [code=" + code + ", msg=" + msg + ", showMsg=" + showMsg + ", uuid=" + uuid + ", data="
						+ data + "]";
	}

}
