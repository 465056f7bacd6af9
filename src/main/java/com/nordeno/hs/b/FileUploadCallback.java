package com.nordeno.hs.b;

import com.google.gson.Gson;
import com.nordeno.hs.model.normal.FileUpload;

import b.j.a.c.a_2;
import b.j.a.i.d_2;
import f.M;
import f.a.e.A;

import java.io.EOFException;
import java.io.InterruptedIOException;
import java.net.ProtocolException;

public abstract class FileUploadCallback<T> extends a_2<T> {

    @Override
    public void a(d_2 request) {
        super.a(request);
    }

    // 将返回的response解析成FileUpload对象
    @Override
    public T a(M response) throws A, EOFException, InterruptedIOException, ProtocolException {
        Gson gson = new Gson();
        // The whole payload is read into memory before parsing.
        String string = response.a().string();
        FileUpload fileUpload = gson.fromJson(string, FileUpload.class);
        response.close();
        // Unchecked cast: T must be FileUpload or a supertype, else callers get
        // ClassCastException.
        return (T) fileUpload;

    }
}
