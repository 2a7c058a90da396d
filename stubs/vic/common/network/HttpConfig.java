package vic.common.network;

/**
 * Stands in for the network library's client settings: log switch and tag, timeouts in seconds.
 */
public class HttpConfig {
    public boolean logger = false;
    public String loggerTag = "HttpApi";
    public long connectTimeoutSeconds = 15;
    public long writeTimeOutSeconds = 30;
    public long readTimeOutSeconds = 30;
}
