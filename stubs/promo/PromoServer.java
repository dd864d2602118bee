// Stand-in for the cross-promotion ad server: app list, icons and like counts over plain HTTP.
package promo;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PromoServer {
    static final Pattern FIELD = Pattern.compile("\"(\\w+)\":(?:\"([^\"]*)\"|(-?\\d+))");
    static final List<Map<String, String>> apps = new ArrayList<>();
    static Path base;

    public static void main(String[] args) throws IOException {
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/promo/apps.json").toAbsolutePath();
        base = data.getParent();
        for (String line : Files.readAllLines(data)) {
            Map<String, String> app = new HashMap<>();
            Matcher m = FIELD.matcher(line);
            while (m.find()) {
                app.put(m.group(1), m.group(2) != null ? m.group(2) : m.group(3));
            }
            if (app.containsKey("id")) {
                apps.add(app);
            }
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/advertise/apps/for_add.php", PromoServer::list);
        server.createContext("/advertise/apps/like_count.php", PromoServer::like);
        server.createContext("/", PromoServer::file);
        server.start();
        System.out.println("PromoServer listening on " + server.getAddress().getPort());
    }

    static void send(HttpExchange x, int code, String type, byte[] body) throws IOException {
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(code, body.length);
        x.getResponseBody().write(body);
        x.close();
    }

    static void list(HttpExchange x) throws IOException {
        StringBuilder sb = new StringBuilder("{\"data\":[");
        for (Map<String, String> a : apps) {
            sb.append(sb.length() > 9 ? "," : "").append(String.format(
                    "{\"id\":%s,\"pkname\":\"%s\",\"icon\":\"%s\",\"appname\":\"%s\",\"likes\":%s}",
                    a.get("id"), a.get("pkname"), a.get("icon"), a.get("appname"), a.get("likes")));
        }
        send(x, 200, "application/json", sb.append("]}").toString().getBytes(StandardCharsets.UTF_8));
    }

    static void like(HttpExchange x) throws IOException {
        Map<String, String> p = new HashMap<>();
        String form = x.getRequestURI().getRawQuery() + "&" + new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : form.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) {
                p.put(kv[0], URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
            }
        }
        if ("like".equals(p.get("status"))) {
            for (Map<String, String> a : apps) {
                if (a.get("id").equals(p.get("img_id"))) {
                    a.put("likes", String.valueOf(Integer.parseInt(a.get("likes")) + 1));
                }
            }
        }
        send(x, 200, "text/plain", "ok".getBytes(StandardCharsets.UTF_8));
    }

    static void file(HttpExchange x) throws IOException {
        Path f = base.resolve(x.getRequestURI().getPath().substring(1));
        if (Files.isRegularFile(f)) {
            send(x, 200, "image/png", Files.readAllBytes(f));
        } else {
            send(x, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }
}
