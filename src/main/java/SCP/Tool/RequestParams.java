/*
 * Holds the parameters, headers and host activity for one request; send passes this object to the
 * HttpHelper singleton, which builds and enqueues the call. getParams and getHeaders return the
 * live maps, not copies, so callers fill them before calling send.
 */
package SCP.Tool;

import android.app.Activity;

import java.util.HashMap;

public class RequestParams {

    public interface ResponseCallback {
        void onSuccess(String tag, String response, HashMap<String, Object> headers);
        void onError(String tag, String error);
    }

    private final HashMap<String, Object> params = new HashMap<>();
    private final HashMap<String, Object> headers = new HashMap<>();

    private final Activity activity;
    private int mode = 0;

    public RequestParams(Activity activity) {
        this.activity = activity;
    }

    public HashMap<String, Object> getParams() {
        return params;
    }

    public void send(String method, String url, String tag, ResponseCallback callback) {
        HttpHelper.getInstance().request(this, method, url, tag, callback);
    }

    public HashMap<String, Object> getHeaders() {
        return headers;
    }

    public Activity getActivity() {
        return activity;
    }

    public int getMode() {
        return mode;
    }

}
