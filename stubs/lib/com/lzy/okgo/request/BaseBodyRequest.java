/* Stand-in for OkGo 2.x's BaseBodyRequest (OkGo is published only on jcenter, which is gone): a request with a body,
 * form-encoded params, or a multipart form when files are added. */
package com.lzy.okgo.request;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public abstract class BaseBodyRequest<R extends BaseBodyRequest> extends BaseRequest<R> {

    protected final LinkedHashMap<String, List<File>> fileParams = new LinkedHashMap<>();

    public BaseBodyRequest(String url) {
        super(url);
    }

    /** Adds files under one form key; they are sent as parts of a multipart/form-data body. */
    @SuppressWarnings("unchecked")
    public R addFileParams(String key, List<File> files) {
        if (key != null && files != null && !files.isEmpty()) {
            List<File> list = fileParams.get(key);
            if (list == null) {
                list = new ArrayList<>();
                fileParams.put(key, list);
            }
            list.addAll(files);
        }
        return (R) this;
    }

    @Override
    protected RequestBody generateRequestBody() {
        if (fileParams.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> e : params.entrySet()) {
                form.add(e.getKey(), e.getValue());
            }
            return form.build();
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> e : params.entrySet()) {
            multipart.addFormDataPart(e.getKey(), e.getValue());
        }
        for (Map.Entry<String, List<File>> e : fileParams.entrySet()) {
            for (File file : e.getValue()) {
                RequestBody fileBody = RequestBody.create(guessMediaType(file.getName()), file);
                multipart.addFormDataPart(e.getKey(), file.getName(), fileBody);
            }
        }
        return multipart.build();
    }

    private static MediaType guessMediaType(String fileName) {
        String type = URLConnection.getFileNameMap().getContentTypeFor(fileName.replace("#", ""));
        return MediaType.parse(type == null ? "application/octet-stream" : type);
    }
}
