/*
 * Receives a request's result object or its failure.
 */
package com.frame.net;

public interface  RequestCallback {

	void onSuccess(Object obj);

	void onFail(Exception e);


}
