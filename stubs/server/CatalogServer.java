// Stand-in for the catalogue server (not part of the app): serves the catalogue JSON and the files
// its entries link (skin PNGs, map zips, addon zips and packs) on 127.0.0.1.
// Run from the repository root: java stubs/server/CatalogServer.java [port]   (port 8765 by default)
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

public class CatalogServer {
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/skin_craft.json", exchange -> send(exchange, Path.of("src/main/assets/skin_craft.json")));
        // only the last part of the path names a file, so nothing outside the folder is served
        server.createContext("/files/", exchange -> send(exchange,
                Path.of("stubs/server/files", Path.of(exchange.getRequestURI().getPath()).getFileName().toString())));
        server.start();
        System.out.println("Catalogue on http://127.0.0.1:" + port + "/skin_craft.json");
    }

    static void send(HttpExchange exchange, Path file) throws IOException {
        if (!Files.isRegularFile(file)) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            byte[] body = Files.readAllBytes(file);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }
}
