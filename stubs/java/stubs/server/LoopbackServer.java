// Shared part of the two local stand-in servers (TranslationServer, DictionaryServer): listening on
// 127.0.0.1 and stopping. JDK only.
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;

abstract class LoopbackServer {
    private HttpServer server;

    /** Starts listening on 127.0.0.1 at port (0 = any free port) and returns the port in use. */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    abstract void handle(HttpExchange exchange) throws IOException;
}
