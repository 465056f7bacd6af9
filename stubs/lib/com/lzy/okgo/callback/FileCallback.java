/* Stand-in for OkGo 2.x's FileCallback (OkGo is published only on jcenter, which is gone): saves the response body
 * as destFileDir/destFileName, reporting downloadProgress on the main looper, and hands the file to onSuccess. */
package com.lzy.okgo.callback;

import com.lzy.okgo.OkGo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class FileCallback extends AbsCallback<File> {

    private static final long REFRESH_TIME = 200;

    private final String destFileDir;
    private final String destFileName;

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File convertSuccess(Response response) throws Exception {
        String fileName = destFileName;
        // Without a given name, the file is named after the last segment of the URL path, or
        // "download" if the path has none; OkGo's own FileCallback looks at the
        // Content-Disposition header before falling back to the URL.
        if (fileName == null || fileName.isEmpty()) {
            List<String> segments = response.request().url().pathSegments();
            fileName = segments.isEmpty() ? "download" : segments.get(segments.size() - 1);
        }
        File dir = new File(destFileDir);
        if (!dir.exists() && !dir.mkdirs() && !dir.isDirectory()) {
            throw new IOException("cannot create " + dir);
        }
        File file = new File(dir, fileName);
        ResponseBody body = response.body();
        if (body == null) {
            throw new IOException("empty response");
        }
        final long total = body.contentLength();
        long start = System.nanoTime() / 1000000L;
        long lastReport = start - REFRESH_TIME;
        long current = 0;
        byte[] buf = new byte[8192];
        boolean done = false;
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
                current += len;
                long now = System.nanoTime() / 1000000L;
                if (now - lastReport >= REFRESH_TIME || current == total) {
                    lastReport = now;
                    postProgress(current, total, now - start);
                }
            }
            out.flush();
            done = true;
        } finally {
            if (!done) {
                file.delete();
            }
        }
        if (total <= 0 || current != total) {
            postProgress(current, total > 0 ? total : current, System.nanoTime() / 1000000L - start);
        }
        return file;
    }

    private void postProgress(final long current, final long total, long elapsedMillis) {
        final float progress = total > 0 ? current * 1.0f / total : 0f;
        final long speed = current * 1000 / Math.max(1, elapsedMillis);
        OkGo.getInstance().getDelivery().post(new Runnable() {
            @Override
            public void run() {
                downloadProgress(current, total, progress, speed);
            }
        });
    }
}
