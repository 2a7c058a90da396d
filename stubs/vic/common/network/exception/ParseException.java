package vic.common.network.exception;

/**
 * Stands in for the network library's checked parse failure.
 */
public class ParseException extends Exception {

    public ParseException(String message) {
        super(message);
    }
}
