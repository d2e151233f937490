/*
 * Retrofit asks this factory for converters. Replies are read fully into a string and parsed with
 * a Gson adapter for the declared type, and request bodies are serialized by the adapter into
 * UTF-8 JSON. It accepts every type, so it must be registered after any factory meant for specific
 * types.
 */
package com.example.skapplication.Network.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Gson converter of the skapplication services: request bodies (the envelope maps) as JSON, replies read into
 * the bean type. An empty reply gives null.
 */
public final class GsonConverterFactory extends Converter.Factory {

    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");

    private final Gson gson;

    private GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static GsonConverterFactory create() {
        return create(new Gson());
    }

    public static GsonConverterFactory create(Gson gson) {
        if (gson == null) {
            // Fails at setup rather than on the first request.
            throw new NullPointerException("gson == null");
        }
        return new GsonConverterFactory(gson);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        final TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return (Converter<ResponseBody, Object>) value -> {
            try {
                // The whole reply is loaded into memory before parsing.
                String text = value.string();
                // Whitespace-only text counts as empty too, while malformed JSON throws from
                // adapter.read and reaches the observer as an error.
                if (text.trim().isEmpty()) {
                    return null;
                }
                Reader reader = new StringReader(text);
                return adapter.read(gson.newJsonReader(reader));
            } finally {
                // Closes the body whether parsing succeeds or throws.
                value.close();
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        final TypeAdapter<Object> adapter = (TypeAdapter<Object>) gson.getAdapter(TypeToken.get(type));
        // For example, a map of names to values becomes its JSON object text.
        return (Converter<Object, RequestBody>) value -> RequestBody.create(adapter.toJson(value), MEDIA_TYPE);
    }
}
