package com.kotlin.android.retrofit

import okhttp3.RequestBody

/**
 * Builds a JSON request body from a key/value map (null values kept), as [paramsToRequestBody] does.
 */
object RequestBodyFactory {

    fun create(params: Map<String, Any?>): RequestBody = params.objectToRequestBody()
}
