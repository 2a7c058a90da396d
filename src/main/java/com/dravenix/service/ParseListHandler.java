/*
 * Turns a response string into an object of the Type given at construction using Gson, and falls
 * back to returning the raw string.
 */
package com.dravenix.service;

import com.frame.net.ParserInterface;
import com.frame.net.URLData;
import com.frame.utils.LogWriter;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

public class ParseListHandler implements ParserInterface
{
    private final Type type;

    public ParseListHandler(Type type)
    {
        this.type = type;

    }

    @Override
    public Object handle(String dataString, URLData urlData)
    {
        LogWriter.debugInfo(dataString);
        if (urlData == null)
        {
            LogWriter.debugError("Parser UrlData Error , Return json string ");
            LogWriter.debugInfo("Json string :" + dataString);
            return dataString;
        }
        if (urlData != null && dataString != null)
        {
            try
            {
                Gson gson = new Gson();
                return gson.fromJson(dataString, type);
            }
            catch (JsonSyntaxException e)
            {
                e.printStackTrace();
            }
        }
        // Reached when dataString is null, which returns null, or after a JsonSyntaxException, so
        // callers get either the parsed object or a String and must check which.
        return dataString;
    }

}
