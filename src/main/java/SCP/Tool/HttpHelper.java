/*
 * Process-wide singleton that turns a RequestParams into an OkHttp request and sends it
 * asynchronously. In mode 0, params become form fields, or query parameters for GET; any other
 * mode serialises them to a JSON body with Gson. Headers from RequestParams are copied onto each
 * request. Results arrive through HttpCallback on the UI thread, but errors while building the
 * request reach the callback at once, on the calling thread.
 */
package SCP.Tool;

import com.google.gson.Gson;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class HttpHelper {

    private static HttpHelper instance;

    protected OkHttpClient client;

    public static synchronized HttpHelper getInstance() {
        if (instance == null) {
            instance = new HttpHelper();
        }
        return instance;
    }

    /**
     * Builds the client on first use and reuses it afterwards, so every request shares these
     * limits: 15 s to connect, 25 s to read or write.
     */
    private OkHttpClient buildClient() {

        if (client == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();

            try {
                builder.connectTimeout(15000, TimeUnit.MILLISECONDS);
                builder.readTimeout(25000, TimeUnit.MILLISECONDS);
                builder.writeTimeout(25000, TimeUnit.MILLISECONDS);
                builder.hostnameVerifier(new SystemHostnameVerifier());
            }
            catch (Exception ignored) {

            }

            client = builder.build();

        }

        return client;
    }

    public void request(RequestParams requestParameters, String method, String url, String tag, RequestParams.ResponseCallback callback) {

        Request.Builder builder = new Request.Builder();

        Headers.Builder headers = new Headers.Builder();
        // Values pass through String.valueOf, so a null value is sent as the text "null".
        if (requestParameters.getHeaders().size() > 0) {
            for (Map.Entry<String, Object> entry : requestParameters.getHeaders().entrySet()) {
                headers.add(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        try {
            RequestBody body;
            if (requestParameters.getMode() == 0) {
                // Non-GET methods such as POST get a URL-encoded form body; an empty params map
                // still yields an empty form body.
                if (!method.equals("GET")) {

                    FormBody.Builder fbuilder = new FormBody.Builder();
                    if (requestParameters.getParams().size() > 0) {
                        for (Map.Entry<String, Object> entry : requestParameters.getParams().entrySet()) {
                            fbuilder.add(entry.getKey(), String.valueOf(entry.getValue()));
                        }
                    }

                    body = fbuilder.build();
                    builder = builder.url(url).headers(headers.build());
                    builder.method(method, body);

                }
                else {

                    HttpUrl.Builder urlBuilder;
                    // HttpUrl.parse returns null for a malformed URL, so the resulting NPE is
                    // rethrown with the URL in its message, which the outer catch passes to
                    // onError.
                    try {
                        urlBuilder = HttpUrl.parse(url).newBuilder();
                    }
                    catch (NullPointerException e) {
                        throw new NullPointerException("unexpected url: " + url);
                    }
                    if (requestParameters.getParams().size() > 0) {
                        for (Map.Entry<String, Object> entry : requestParameters.getParams().entrySet()) {
                            urlBuilder.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
                        }
                    }

                    builder = builder.url(urlBuilder.build()).headers(headers.build());
                    builder.get();

                }
            }
            else {
                // Built for every non-zero mode, but the GET branch below never attaches it,
                // because get() sends no body.
                body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(requestParameters.getParams()));
                if (!method.equals("GET")) {

                    builder = builder.url(url).headers(headers.build());
                    builder.method(method, body);

                }
                else {

                    builder = builder.url(url).headers(headers.build());
                    builder.get();

                }
            }

            Request request = builder.build();
            // enqueue returns at once; the outcome comes later through HttpCallback.
            buildClient().newCall(request).enqueue(new HttpCallback(requestParameters, callback, tag));

        }
        catch (Exception e) {
            // Covers bad URLs and method/body pairs that Request.Builder rejects, and reports them
            // before any network call.
            callback.onError(tag, e.getMessage());
        }

    }

}
