/*
 * Runnable that hands an OkHttp I/O failure to a ResponseCallback on whichever thread runs it;
 * HttpCallback posts it to the UI thread.
 */
package SCP.Tool;

import java.io.IOException;

class FailureNotifier implements Runnable {

    private final RequestParams.ResponseCallback callback;
    private final IOException e;
    private final String tag;

    FailureNotifier(RequestParams.ResponseCallback callback, String tag, IOException e) {
        this.callback = callback;
        this.tag = tag;
        this.e = e;
    }

    @Override
    public void run() {
        callback.onError(tag, e.getMessage());
    }

}
