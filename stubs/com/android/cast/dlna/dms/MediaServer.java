package com.android.cast.dlna.dms;

import android.content.Context;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.types.UDN;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.InetAddress;

import fi.iki.elonen.NanoHTTPD;

/**
 * Small working replacement for the DLNA library's media server: serves this machine's files over
 * HTTP on the loopback address, a GET of a file's absolute path returning that file.
 */
public class MediaServer {
    private final Device<?, ?, ?> device;
    private final String host = InetAddress.getLoopbackAddress().getHostAddress();
    private final NanoHTTPD server = new NanoHTTPD(host, 0) {
        @Override
        public Response serve(IHTTPSession session) {
            File file = new File(session.getUri());
            if (session.getMethod() != Method.GET || !file.isFile()) {
                return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Not found");
            }
            try {
                return newFixedLengthResponse(Response.Status.OK, getMimeTypeForFile(file.getName()),
                        new FileInputStream(file), file.length());
            } catch (IOException e) {
                return newFixedLengthResponse(Response.Status.INTERNAL_ERROR, MIME_PLAINTEXT, e.toString());
            }
        }
    };

    public MediaServer(Context context) {
        device = new Device<>(UDN.uniqueSystemIdentifier(context.getPackageName() + ".dms"), "Local Media Server");
    }

    public void start() {
        try {
            server.start(NanoHTTPD.SOCKET_READ_TIMEOUT, true);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public void stop() {
        server.stop();
    }

    public String getBaseUrl() {
        return "http://" + host + ":" + server.getListeningPort();
    }

    public Device<?, ?, ?> getDevice() {
        return device;
    }
}
