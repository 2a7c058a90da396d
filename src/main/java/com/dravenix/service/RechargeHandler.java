package com.dravenix.service;

import com.frame.net.ParserInterface;
import com.frame.net.URLData;
import com.frame.utils.LogWriter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the answer of a recharge request as its JSON object; like the other handlers it hands back
 * the input string where it can't.
 */
public class RechargeHandler implements ParserInterface {

    @Override
    public Object handle(String dataString, URLData urlData) {
        LogWriter.debugInfo(dataString);
        if (urlData == null || dataString == null) {
            return dataString;
        }
        try {
            return new JSONObject(dataString);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return dataString;
    }
}
