// Stand-in for the horoscope API server (the real one can't be had here): an HTTP server on this
// machine that answers GET /horoscopes?date=yyyy-MM-dd with the twelve signs (name, text, imageRes),
// each text taken from horoscopes.txt by the date; a malformed date answers success false.
package server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class HoroscopeApiServer {

    static final String[] SIGNS = {"Aries", "Taurus", "Gemini", "Cancer", "Leo", "Virgo", "Libra",
            "Scorpio", "Sagittarius", "Capricorn", "Aquarius", "Pisces"};
    static final String[] IMAGES = {"aries_white", "taurus_white", "gemini_white", "cancer_white",
            "leo_white", "virgo_white", "libra_white", "scorpio_white", "sagittarious_white",
            "capricorn_white", "aquarius_white", "pisces_white"};

    private final HttpServer server;
    private final List<String> texts;

    public HoroscopeApiServer(int port) throws IOException {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                HoroscopeApiServer.class.getResourceAsStream("horoscopes.txt"), StandardCharsets.UTF_8))) {
            texts = reader.lines().filter(line -> !line.isBlank()).collect(Collectors.toList());
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/horoscopes", exchange -> {
            byte[] body = new Gson().toJson(answer(exchange.getRequestURI().getRawQuery())).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    Map<String, Object> answer(String query) {
        Map<String, Object> answer = new LinkedHashMap<>();
        try {
            LocalDate day = LocalDate.parse(parameter(query, "date"));
            List<Map<String, String>> data = new ArrayList<>();
            for (int i = 0; i < SIGNS.length; i++) {
                Map<String, String> item = new LinkedHashMap<>();
                item.put("name", SIGNS[i]);
                item.put("text", texts.get((int) Math.floorMod(day.toEpochDay() * SIGNS.length + i, (long) texts.size())));
                item.put("imageRes", IMAGES[i]);
                data.add(item);
            }
            answer.put("success", true);
            answer.put("data", data);
        } catch (DateTimeParseException | NullPointerException e) {
            answer.put("success", false);
        }
        return answer;
    }

    static String parameter(String query, String name) {
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith(name + "=")) {
                    return URLDecoder.decode(pair.substring(name.length() + 1), StandardCharsets.UTF_8);
                }
            }
        }
        return null;
    }

    public void stop() {
        server.stop(0);
    }
}
