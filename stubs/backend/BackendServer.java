package backend;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

/**
 * Stand-in for the games backend, which cannot be had here: serves the JSON files beside this class
 * (stubs/backend/NAME.json as /NAME) and the pictures that they name (stubs/backend/img/NAME.png as
 * /img/NAME.png) from 127.0.0.1, on the port that the app's api_base_url names.
 */
public final class BackendServer {
    public static final int PORT = 18080;
    private final HttpServer server;

    public BackendServer(int port, File folder) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath().substring(1);
            boolean picture = path.startsWith("img/") && path.endsWith(".png");
            File file = new File(folder, picture ? path : path + ".json");
            byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0];
            exchange.getResponseHeaders().set("Content-Type", picture ? "image/png" : "application/json; charset=utf-8");
            exchange.sendResponseHeaders(file.isFile() ? 200 : 404, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
    }

    /** Serves stubs/backend of the project folder that the process runs in. */
    public static BackendServer startDefault() throws IOException {
        BackendServer backend = new BackendServer(PORT, new File("stubs/backend"));
        backend.server.start();
        return backend;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        startDefault();
        System.out.println("Backend stand-in on http://127.0.0.1:" + PORT + "/");
    }
}
