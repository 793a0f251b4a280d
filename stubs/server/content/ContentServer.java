package content;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Stand-in for the content server: serves one JSON file, as it is on disk at each request, on
 * 127.0.0.1 at a free port. The app reads it through AdConfig.dataUrl.
 */
public final class ContentServer {
    public static final Path DATA = Path.of("stubs/server/content/data.json");

    /** Serves file and returns the data URL to put into AdConfig.dataUrl. */
    public static String start(Path file) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = Files.readAllBytes(file);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/finance/dataupdate/letgo/data.json";
    }
}
