/*
 * Turns a JSON string into an instance of the class given at construction using fastjson; a null
 * string yields null.
 */
package vic.common.network.parser;

import com.alibaba.fastjson.JSON;

import org.json.JSONException;

/**
 * 解析对象
 *
 */
public class JSONParser <T> implements Parser<T> {

	private Class<?> clazz;

	public JSONParser(Class<?> clazz) {
		this.clazz = clazz;
	}

	@Override
	public T parse(String json) throws JSONException {
		T obj = null;
		if(json != null){
			obj = (T) JSON.parseObject(json, clazz);
		}
		return obj;
	}

}
