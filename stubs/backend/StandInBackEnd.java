package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the app's back end, which this machine can't have: a small HTTP server on the host
 * and port of the app's "api" setting (src/main/assets/config.properties; the frame layer's
 * res/xml/config.xml and the live layer's hosts name the same address). It answers from a data
 * folder that the user gives, nothing else:
 * <ul>
 * <li>the body for path P is the file {@code <folder>/P.json} (/Showtime/HotCitiesByCinema.api is
 * answered by Showtime/HotCitiesByCinema.api.json);</li>
 * <li>response headers may stand beside it in {@code <folder>/P.headers}, one "Name: value" a line
 * (e.g. the sign-in's {@code Set-Cookie: _mi_=...; Expires=...});</li>
 * <li>a path with no file gets the empty success of the layer that asked, told by its client's
 * User-Agent: the Kotlin Retrofit layer and the Java NetworkManager (OkHttp 3/4)
 * {@code {"code":0,"msg":"","data":{}}}, the live layer (OkHttp 2) the same with code 1, the Java
 * Volley and frame layers (their own User-Agent) {@code {"success":true,"error":"","msg":""}}.</li>
 * </ul>
 * Each request is printed: method, path, query and form fields (a body that is no UTF-8 text, such as a
 * picture upload, as its content type and size), and what answered it.
 */
public final class StandInBackEnd {

    private final File data;
    private final HttpServer server;
    private final PrintStream log;
    private final AtomicInteger answered = new AtomicInteger();

    private StandInBackEnd(File data, String host, int port, PrintStream log) throws IOException {
        this.data = data;
        this.log = log;
        server = HttpServer.create(new InetSocketAddress(host, port), 0);
        server.createContext("/", this::answer);
    }

    /** Starts the server on the address of the "api" key of the given settings file. */
    public static StandInBackEnd start(File data, File settings, PrintStream log) throws IOException {
        Properties p = new Properties();
        try (InputStream in = new FileInputStream(settings)) {
            p.load(in);
        }
        URI api = URI.create(p.getProperty("api"));
        StandInBackEnd backEnd = new StandInBackEnd(data, api.getHost(), api.getPort() < 0 ? 80 : api.getPort(), log);
        backEnd.server.start();
        log.println("[back end] " + api + " answers from " + data.getPath());
        return backEnd;
    }

    public void stop() {
        server.stop(0);
    }

    /** How many requests were answered so far. */
    public int answered() {
        return answered.get();
    }

    private void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        byte[] raw = exchange.getRequestBody().readAllBytes();
        String form = new String(raw, StandardCharsets.UTF_8);
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        File body = new File(data, path + ".json");
        File headers = new File(data, path + ".headers");
        byte[] bytes;
        String from;
        if (body.isFile()) {
            bytes = Files.readAllBytes(body.toPath());
            from = path.substring(1) + ".json";
        } else {
            String agent = String.valueOf(exchange.getRequestHeaders().getFirst("User-Agent"));
            String empty = agent.startsWith("okhttp/2.") ? "{\"code\":1,\"msg\":\"\",\"data\":{}}"
                    : agent.startsWith("okhttp/") ? "{\"code\":0,\"msg\":\"\",\"data\":{}}"
                    : "{\"success\":true,\"error\":\"\",\"msg\":\"\"}";
            bytes = empty.getBytes(StandardCharsets.UTF_8);
            from = "no " + path.substring(1) + ".json: empty success " + empty;
        }
        if (headers.isFile()) {
            List<String> lines = Files.readAllLines(headers.toPath(), StandardCharsets.UTF_8);
            for (String line : lines) {
                int colon = line.indexOf(':');
                if (colon > 0) {
                    exchange.getResponseHeaders().add(line.substring(0, colon).trim(), line.substring(colon + 1).trim());
                }
            }
            from += " + " + path.substring(1) + ".headers";
        }
        log.println("[back end] " + exchange.getRequestMethod() + " " + path
                + (query == null ? "" : " query{" + decode(query) + "}")
                + (form.isEmpty() ? "" : type.startsWith("application/x-www-form-urlencoded")
                        ? " form{" + decode(form) + "}" : form.indexOf('\uFFFD') >= 0
                        ? " body " + type + ", " + raw.length + " bytes" : " body " + form) + " <- " + from);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
        answered.incrementAndGet();
    }

    private static String decode(String fields) {
        try {
            return URLDecoder.decode(fields.replace("&", ", "), "UTF-8");
        } catch (IllegalArgumentException | IOException e) {
            return fields;
        }
    }
}
