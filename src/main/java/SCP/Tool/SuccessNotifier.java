/*
 * Runnable that passes a response body and its headers to onSuccess on the thread it runs on,
 * which is the UI thread when HttpCallback posts it.
 */
package SCP.Tool;

import java.util.HashMap;

import okhttp3.Headers;
import okhttp3.Response;

class SuccessNotifier implements Runnable {

    private final RequestParams.ResponseCallback callback;
    private final Response response;
    private final String tag;
    private final String body;

    SuccessNotifier(Response response, RequestParams.ResponseCallback callback, String tag, String body) {
        this.response = response;
        this.callback = callback;
        this.tag = tag;
        this.body = body;
    }

    @Override
    public void run() {

        Headers responseHeaders = response.headers();

        HashMap<String, Object> headers = new HashMap<>();

        // Headers.get returns the last value of a repeated name, so each name carries one value; a
        // null value becomes "null".
        for (String name : responseHeaders.names()) {
            headers.put(name, responseHeaders.get(name) != null ? responseHeaders.get(name) : "null");
        }

        callback.onSuccess(tag, body, headers);

    }

}
