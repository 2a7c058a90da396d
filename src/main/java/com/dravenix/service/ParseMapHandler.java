/*
 * Parses a JSON array of objects into a HashMap from each element's movieId as an Integer to the
 * same movieId as a Long, and returns the raw string when parsing fails.
 */
package com.dravenix.service;

import android.annotation.SuppressLint;

import com.frame.net.ParserInterface;
import com.frame.net.URLData;
import com.frame.utils.LogWriter;

import java.lang.reflect.Type;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class ParseMapHandler implements ParserInterface {

    /**
     * The type argument is ignored.
     */
    public ParseMapHandler(Type type) {
    }

    @Override
    @SuppressLint("UseSparseArrays")
    public Object handle(String dataString, URLData urlData) {
        LogWriter.debugInfo(dataString);
        if (urlData == null) {
            LogWriter.debugError("Parser UrlData Error , Return json string ");
            LogWriter.debugInfo("Json string :" + dataString);
            return dataString;
        }
        if (urlData != null && dataString != null) {
            try {
                // Any exception, such as a missing movieId or an element that is not an object,
                // discards the partial map, and duplicate movieIds keep one entry. Example:
                // [{"movieId":12}] gives {12=12L}.
                HashMap<Integer, Long> dataMap = new HashMap<Integer, Long>();
                JSONArray currentJson = new JSONArray(dataString);
                JSONObject object;
                for (int i = 0; i < currentJson.length(); i++) {
                    object = (JSONObject) currentJson.opt(i);
                    dataMap.put(object.getInt("movieId"), object.getLong("movieId"));
                }
                return dataMap;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return dataString;
    }

}
