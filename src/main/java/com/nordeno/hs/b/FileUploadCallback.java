/*
 * Turns an HTTP response into a FileUpload by parsing its JSON body with Gson, and returns it as
 * the callback's result type.
 */
package com.nordeno.hs.b;

import com.google.gson.Gson;
import com.nordeno.hs.model.normal.FileUpload;

import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.request.BaseRequest;
import okhttp3.Response;

import java.io.EOFException;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ProtocolException;

public abstract class FileUploadCallback<T> extends AbsCallback<T> {

    @Override
    public void onBefore(BaseRequest request) {
        super.onBefore(request);
    }

    // 将返回的response解析成FileUpload对象
    @Override
    public T convertSuccess(Response response) throws IOException, EOFException, InterruptedIOException, ProtocolException {
        Gson gson = new Gson();
        // The whole body is read into a string before the response is closed, because a body can
        // be consumed only once.
        String string = response.body().string();
        FileUpload fileUpload = gson.fromJson(string, FileUpload.class);
        response.close();
        // Unchecked cast: T must be FileUpload or a supertype of it, or the caller fails when it
        // uses the result.
        return (T) fileUpload;

    }
}
