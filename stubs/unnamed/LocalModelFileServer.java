package unnamed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the model download hosts (huggingface.co), which cannot be reached here. It serves
 * the files of one folder over HTTP on the loopback interface: a GET of /a/b/c answers with the
 * file folder/a/b/c (404 when there is none, 403 for a path that leaves the folder), and a
 * "Range: bytes=N-" request answers 206 with the file from byte N. Point the app at it with the
 * system property vocaphone.models.host set to {@link #baseUrl()}; the app then fetches
 * <folder>/<repo>/resolve/<revision>/<file> for each catalog file.
 */
public final class LocalModelFileServer implements AutoCloseable {
    private final File root;
    private final HttpServer server;

    public LocalModelFileServer(File root) throws IOException {
        this.root = root.getCanonicalFile();
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The host address with a trailing slash, for example http://127.0.0.1:40123/. */
    public String baseUrl() {
        InetSocketAddress address = server.getAddress();
        return "http://" + address.getAddress().getHostAddress() + ":" + address.getPort() + "/";
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = URLDecoder.decode(exchange.getRequestURI().getRawPath(), StandardCharsets.UTF_8.name());
            File file = new File(root, path).getCanonicalFile();
            if (!file.getPath().startsWith(root.getPath() + File.separator)) {
                exchange.sendResponseHeaders(403, -1);
                return;
            }
            if (!file.isFile()) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            long length = file.length();
            long start = 0L;
            String range = exchange.getRequestHeaders().getFirst("Range");
            if (range != null && range.startsWith("bytes=") && range.endsWith("-")) {
                start = Long.parseLong(range.substring(6, range.length() - 1));
            }
            if (start > 0L && start < length) {
                exchange.getResponseHeaders().add("Content-Range", "bytes " + start + "-" + (length - 1) + "/" + length);
                exchange.sendResponseHeaders(206, length - start);
            } else {
                start = 0L;
                exchange.sendResponseHeaders(200, length);
            }
            try (RandomAccessFile in = new RandomAccessFile(file, "r"); OutputStream out = exchange.getResponseBody()) {
                in.seek(start);
                byte[] buffer = new byte[64 * 1024];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            }
        } finally {
            exchange.close();
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
