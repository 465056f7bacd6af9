/* Stand-in for OkGo 2.x's PostRequest (OkGo is published only on jcenter, which is gone): a POST of form params, or
 * of a multipart form when files are added. */
package com.lzy.okgo.request;

import okhttp3.Request;
import okhttp3.RequestBody;

public class PostRequest extends BaseBodyRequest<PostRequest> {

    public PostRequest(String url) {
        super(url);
    }

    @Override
    protected Request generateRequest(RequestBody requestBody) {
        return requestBuilder().url(url).post(requestBody).build();
    }
}
