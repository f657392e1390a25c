/*
 * Bridges OkHttp's background callbacks to the UI thread of the activity held in RequestParams,
 * through FailureNotifier or SuccessNotifier.
 */
package SCP.Tool;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class HttpCallback implements Callback {

    private final RequestParams requestParameters;
    private final RequestParams.ResponseCallback callback;
    private final String tag;

    HttpCallback(RequestParams requestParameters, RequestParams.ResponseCallback callback, String tag) {
        this.requestParameters = requestParameters;
        this.callback = callback;
        this.tag = tag;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        requestParameters.getActivity().runOnUiThread(new FailureNotifier(callback, tag, e));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // string() reads the whole body and can consume it only once, so it is read and trimmed
        // here, off the UI thread.
        String body = response.body().string().trim();
        requestParameters.getActivity().runOnUiThread(new SuccessNotifier(response, callback, tag, body));
    }

}
