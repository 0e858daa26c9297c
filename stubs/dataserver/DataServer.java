package dataserver;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;

/**
 * Stand-in for the app's data server, which can't be had here: serves the content files kept beside
 * it (stubs/dataserver/content) by their path, on the loopback port of the app's data server URL.
 * Tests start and stop it; the README's start command for the text app runs it.
 */
public class DataServer {

    public static final File CONTENT = new File("stubs/dataserver/content");

    private final HttpServer server;

    private DataServer(HttpServer server) {
        this.server = server;
    }

    /** Starts serving on the port of baseUrl (for example the app's R.string.data_server_url). */
    public static DataServer start(String baseUrl) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", URI.create(baseUrl).getPort()), 0);
        server.createContext("/", exchange -> {
            File file = new File(CONTENT, exchange.getRequestURI().getPath());
            boolean found = file.isFile() && file.getCanonicalPath().startsWith(CONTENT.getCanonicalPath());
            byte[] body = found ? Files.readAllBytes(file.toPath()) : new byte[0];
            exchange.getResponseHeaders().set("Content-Type", file.getName().endsWith(".html")
                    ? "text/html; charset=utf-8" : "application/json; charset=utf-8");
            exchange.sendResponseHeaders(found ? 200 : 404, found ? body.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return new DataServer(server);
    }

    public void stop() {
        server.stop(0);
    }
}
