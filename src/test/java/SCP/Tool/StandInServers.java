package SCP.Tool;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Plays the app's remote servers on this machine: a MockWebServer answers every address from
 * files under a folder (host/path, "/" read as index.html), and HttpHelper's client is pointed
 * at it. The original host travels in the Host header.
 */
public class StandInServers {

    public static MockWebServer serve(final File root) throws IOException {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The query is dropped, so /a?x=1 and /a?x=2 read the same file.
                String path = request.getPath().split("\\?")[0];
                // Host h with path /x.json reads root/h/x.json, and host h with path / reads
                // root/h/index.html. The Host header holds the app's real host because pointAt
                // keeps it.
                File file = new File(new File(root, request.getHeader("Host")), path.endsWith("/") ? path + "index.html" : path);
                try {
                    return new MockResponse().setBody(new Buffer().write(Files.readAllBytes(file.toPath())));
                } catch (IOException e) {
                    // Any read failure, including a missing file, answers 404.
                    return new MockResponse().setResponseCode(404);
                }
            }
        });
        server.start();
        pointAt(server);
        return server;
    }

    /** Sends every request of the app to the server, whether it runs or not. */
    public static void pointAt(final MockWebServer server) {
        // This replaces the client, so anything that sets it afterwards undoes the redirection.
        HttpHelper.getInstance().client = new OkHttpClient.Builder().addInterceptor(chain -> {
            Request request = chain.request();
            // The scheme, host and port all move to the server's plain http address, so https
            // addresses reach it too.
            HttpUrl url = request.url().newBuilder().scheme("http").host(server.getHostName()).port(server.getPort()).build();
            // This header replaces the one OkHttp would derive from the rewritten address, so the
            // dispatcher still sees the original host.
            return chain.proceed(request.newBuilder().url(url).header("Host", request.url().host()).build());
        }).build();
    }
}
