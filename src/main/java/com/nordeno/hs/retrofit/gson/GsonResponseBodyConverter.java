/*
 * Parses a response body as JSON with the given Gson TypeAdapter, reading it as a character
 * stream.
 */
package com.nordeno.hs.retrofit.gson;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.MalformedJsonException;

import okhttp3.ResponseBody;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

import retrofit2.Converter;

final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
  private final TypeAdapter<T> adapter;

  GsonResponseBodyConverter(TypeAdapter<T> adapter) {
    this.adapter = adapter;
  }

  @Override
  public T convert(ResponseBody value) throws MalformedJsonException, MalformedURLException, UnknownHostException, IOException {
    try {
      return adapter.fromJson(value.charStream());
    } finally {
      value.close();
    }
  }
}
