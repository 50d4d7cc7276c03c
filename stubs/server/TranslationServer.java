// Stand-in for the translation server (no served package translates): an HTTP server on this
// machine that answers GET /translate?sl=FROM&tl=TO&q=TEXT with the text marked with the target
// language, "[TO] TEXT"; with no text or no target language it answers 400.
package server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class TranslationServer {

    private final HttpServer server;

    public TranslationServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/translate", exchange -> {
            String query = exchange.getRequestURI().getRawQuery();
            String to = HoroscopeApiServer.parameter(query, "tl");
            String text = HoroscopeApiServer.parameter(query, "q");
            boolean ok = to != null && !to.isEmpty() && text != null && !text.isEmpty();
            byte[] body = (ok ? "[" + to + "] " + text : "nothing to translate").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(ok ? 200 : 400, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    public void stop() {
        server.stop(0);
    }
}
