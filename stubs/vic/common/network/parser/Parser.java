package vic.common.network.parser;

import org.json.JSONException;

/**
 * Stands in for the network library's text-to-object parser contract.
 */
public interface Parser<T> {

    T parse(String json) throws JSONException;
}
