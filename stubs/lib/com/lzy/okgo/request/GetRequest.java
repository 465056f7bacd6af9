/* Stand-in for OkGo 2.x's GetRequest (OkGo is published only on jcenter, which is gone): a GET (the app's GETs carry
 * no params). */
package com.lzy.okgo.request;

import okhttp3.Request;
import okhttp3.RequestBody;

public class GetRequest extends BaseRequest<GetRequest> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected RequestBody generateRequestBody() {
        return null;
    }

    @Override
    protected Request generateRequest(RequestBody requestBody) {
        return requestBuilder().url(url).get().build();
    }
}
