/* Stand-in for OkGo 2.x's AbsCallback (OkGo is published only on jcenter, which is gone): what a request reports to.
 * BaseRequest.execute calls onBefore on the calling thread, convertSuccess off the main thread, and the rest on the
 * main looper. */
package com.lzy.okgo.callback;

import android.util.Log;

import com.lzy.okgo.request.BaseRequest;

import okhttp3.Call;
import okhttp3.Response;

public abstract class AbsCallback<T> {

    /** Before the request is sent. */
    public void onBefore(BaseRequest request) {
    }

    /** Turns a 2xx response into the result; an exception thrown here goes to onError. */
    public abstract T convertSuccess(Response response) throws Exception;

    public abstract void onSuccess(T t, Call call, Response response);

    /** A failed connection, a non-2xx status or a failed conversion; response is null when none arrived. */
    public void onError(Call call, Response response, Exception e) {
        Log.w("OkGo", "request failed", e);
    }

    /** Bytes of the request body written so far. */
    public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
    }

    /** Bytes of the response body read so far. */
    public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
    }
}
