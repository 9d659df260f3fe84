// Part of the local replacement server (see LocalServer): its public port.
package com.allarix.localserver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;

/**
 * The OSS SDK asks for an object at a bucket's root as "//key", which the JDK's HttpServer reads as
 * a host name and refuses (404, no context) before any handler runs. This front takes each
 * connection on the public port, drops the extra slash from the request line, adds
 * "Connection: close" and hands the request on to the HttpServer over a connection of its own;
 * the answer goes back as it comes, then both connections close.
 */
final class RequestLineFront {

    private final ServerSocket socket;
    private final InetAddress address;
    private final int target;
    private final ExecutorService executor;

    RequestLineFront(InetAddress address, int port, int target, ExecutorService executor) throws IOException {
        this.socket = new ServerSocket(port, 50, address);
        this.address = address;
        this.target = target;
        this.executor = executor;
        executor.execute(this::accept);
    }

    int port() {
        return socket.getLocalPort();
    }

    void close() throws IOException {
        socket.close();
    }

    private void accept() {
        while (!socket.isClosed()) {
            try {
                Socket client = socket.accept();
                executor.execute(() -> pass(client));
            } catch (IOException closed) {
                return;
            }
        }
    }

    private void pass(Socket client) {
        try (Socket from = client; Socket to = new Socket(address, target)) {
            InputStream in = from.getInputStream();
            String requestLine = readLine(in);
            if (requestLine == null) {
                return;
            }
            String[] parts = requestLine.split(" ", 3);
            if (parts.length == 3 && parts[1].startsWith("//")) {
                requestLine = parts[0] + " " + parts[1].substring(1) + " " + parts[2];
            }
            OutputStream out = to.getOutputStream();
            out.write((requestLine + "\r\nConnection: close\r").getBytes(StandardCharsets.ISO_8859_1));
            // The headers (from the "\n" that ended the request line on) and the body go on as sent.
            executor.execute(() -> copy(in, out));
            copy(to.getInputStream(), from.getOutputStream());
        } catch (IOException ignored) {
            // the caller hung up
        }
    }

    /** The request line, without its "\r"; the "\n" is left for the headers that follow. */
    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int b;
        while ((b = in.read()) != -1 && b != '\r') {
            line.write(b);
        }
        return b == -1 ? null : line.toString("ISO-8859-1");
    }

    private static void copy(InputStream in, OutputStream out) {
        byte[] buffer = new byte[8192];
        try {
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                out.flush();
            }
        } catch (IOException closed) {
            // one side closed
        }
    }
}
