/*
 * Helpers that turn maps, arbitrary objects, strings and JSONObjects into OkHttp request bodies.
 * Every path ends in stringToRequestBody, which labels the text as UTF-8 JSON.
 */
package com.kotlin.android.retrofit

import androidx.collection.ArrayMap
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

fun paramsToRequestBody(params: ArrayMap<String, out Any>): RequestBody {
    val json = Gson().toJson(params)
    return json.stringToRequestBody()
}

fun String.stringToRequestBody(): RequestBody {
    return toRequestBody("application/json; charset=UTF-8".toMediaType())
}

fun ArrayMap<String, Any>.mapToRequestBody(): RequestBody {
    return paramsToRequestBody(this)
}

/**
 * Serializes the receiver with a new Gson instance each call, so Gson's default field mapping
 * decides the JSON shape.
 */
fun Any.objectToRequestBody(): RequestBody {
    return Gson().toJson(this).stringToRequestBody()
}

fun JSONObject.jsonObjectToRequestBody(): RequestBody {
    return toString().stringToRequestBody()
}
