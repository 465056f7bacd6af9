/* Stand-in for OkGo 2.x's BaseRequest (OkGo is published only on jcenter, which is gone): tag, headers and params
 * of one request, and execute(callback), which sends it through OkHttp 3 and reports to the callback on the main
 * looper. */
package com.lzy.okgo.request;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

public abstract class BaseRequest<R extends BaseRequest> {

    /** Progress is reported at most this often (and once more at the end). */
    static final long REFRESH_TIME = 200;

    protected final String url;
    protected Object tag;
    protected final LinkedHashMap<String, String> headers = new LinkedHashMap<>();
    protected final LinkedHashMap<String, String> params = new LinkedHashMap<>();

    public BaseRequest(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    /** A header whose key or value is null is not sent. */
    @SuppressWarnings("unchecked")
    public R headers(String key, String value) {
        if (key != null && value != null) {
            headers.put(key, value);
        }
        return (R) this;
    }

    /**
     * Sets a parameter, replacing an earlier value of the key (callers pass no isReplace, which means replace); one
     * whose key or value is null is not sent.
     */
    @SuppressWarnings("unchecked")
    public R params(String key, String value, boolean... isReplace) {
        if (key != null && value != null) {
            params.put(key, value);
        }
        return (R) this;
    }

    /** The body to send, or null for a request without one. */
    protected abstract RequestBody generateRequestBody();

    protected abstract Request generateRequest(RequestBody requestBody);

    protected Request.Builder requestBuilder() {
        Request.Builder builder = new Request.Builder();
        for (Map.Entry<String, String> e : headers.entrySet()) {
            builder.header(e.getKey(), e.getValue());
        }
        if (tag != null) {
            builder.tag(tag);
        }
        return builder;
    }

    /**
     * onBefore runs at once on the calling thread; the request then goes out on OkHttp's threads. A 2xx response
     * is turned into T by convertSuccess (off the main thread) and handed to onSuccess; any other status, an I/O
     * failure or an exception from convertSuccess goes to onError. onSuccess, onError and the progress methods
     * run on the main looper.
     */
    public <T> void execute(final AbsCallback<T> callback) {
        callback.onBefore(this);
        final Call call;
        try {
            RequestBody body = generateRequestBody();
            if (body != null) {
                body = new ProgressRequestBody(body, callback);
            }
            call = OkGo.getInstance().getOkHttpClient().newCall(generateRequest(body));
        } catch (final RuntimeException e) {
            deliverError(callback, null, null, e);
            return;
        }
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                deliverError(callback, c, null, e);
            }

            @Override
            public void onResponse(Call c, Response response) {
                int code = response.code();
                if (code < 200 || code >= 300) {
                    deliverError(callback, c, response, new IOException("HTTP " + code + " " + response.message()));
                    response.close();
                    return;
                }
                final T data;
                try {
                    data = callback.convertSuccess(response);
                } catch (Exception e) {
                    deliverError(callback, c, response, e);
                    return;
                } finally {
                    response.close();
                }
                deliverSuccess(callback, data, c, response);
            }
        });
    }

    static <T> void deliverSuccess(final AbsCallback<T> callback, final T data, final Call call, final Response response) {
        OkGo.getInstance().getDelivery().post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(data, call, response);
            }
        });
    }

    static void deliverError(final AbsCallback<?> callback, final Call call, final Response response, final Exception e) {
        OkGo.getInstance().getDelivery().post(new Runnable() {
            @Override
            public void run() {
                callback.onError(call, response, e);
            }
        });
    }

    /** Wraps a body to report the bytes written to AbsCallback.upProgress. */
    static final class ProgressRequestBody extends RequestBody {
        private final RequestBody delegate;
        private final AbsCallback<?> callback;

        ProgressRequestBody(RequestBody delegate, AbsCallback<?> callback) {
            this.delegate = delegate;
            this.callback = callback;
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return delegate.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final long total = contentLength();
            final long start = System.nanoTime() / 1000000L;
            Sink counting = new ForwardingSink(sink) {
                long written;
                long lastReport = start - REFRESH_TIME;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    long now = System.nanoTime() / 1000000L;
                    if (now - lastReport >= REFRESH_TIME || written == total) {
                        lastReport = now;
                        final long current = written;
                        final float progress = total > 0 ? current * 1.0f / total : 0f;
                        final long speed = current * 1000 / Math.max(1, now - start);
                        OkGo.getInstance().getDelivery().post(new Runnable() {
                            @Override
                            public void run() {
                                callback.upProgress(current, total, progress, speed);
                            }
                        });
                    }
                }
            };
            BufferedSink buffered = Okio.buffer(counting);
            delegate.writeTo(buffered);
            buffered.flush();
        }
    }
}
