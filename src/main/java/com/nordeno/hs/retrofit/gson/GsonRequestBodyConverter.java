/*
 * Turns a request object into a form-urlencoded UTF-8 body. ParamUtil.toFormString builds the form
 * text, which is written through a UTF-8 writer into an Okio buffer and wrapped as a RequestBody.
 */
package com.nordeno.hs.retrofit.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.nordeno.hs.util.ParamUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

import retrofit2.Converter;

final class GsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
  private static final MediaType MEDIA_TYPE = MediaType.parse("application/x-www-form-urlencoded; charset=UTF-8");
  private static final Charset UTF_8 = Charset.forName("UTF-8");

  private final Gson gson;
  private final TypeAdapter<T> adapter;

  GsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
    this.gson = gson;
    this.adapter = adapter;
  }

  @Override
  public RequestBody convert(T value) throws IOException {
    Buffer buffer = new Buffer();
    Writer writer = new OutputStreamWriter(buffer.outputStream(), UTF_8);
    // Every + in the form string becomes %2B, since form decoding reads a bare + as a space.
    String request = ParamUtil.toFormString(value).replace("+", "%2B");
    writer.write(request);
    // Flushing moves the writer's buffered characters into the buffer before it is read.
    writer.flush();
    writer.close();
    return RequestBody.create(MEDIA_TYPE, buffer.readByteString());
  }
}
