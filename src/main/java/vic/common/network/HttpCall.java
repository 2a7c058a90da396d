/*
 * Wraps an optional OkHttp Call; when there is no Call, as on a cache hit, cancel does nothing and
 * isCanceled reports true.
 */
package vic.common.network;

import com.squareup.okhttp.Call;

public class HttpCall {

	protected Call call;

	/**
	 * 取消请求
	 */
	public void cancel() {
		if (call != null) {
			call.cancel();
		}
	}

	/**
	 * 判断call是否被取消
	 */
	public boolean isCanceled() {
		if (call != null) {
			return call.isCanceled();
		}
		return true;
	}
	
}
