package com.minelio.play.app.converter;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Reads the server's JSON answers with Gson. An answer whose "code" is not 1 becomes an
 * ApiIOException with the server's code and message.
 */
public class ResponseConverterFactory extends Converter.Factory {
    private final Gson gson = new Gson();

    public static ResponseConverterFactory create() {
        return new ResponseConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Used for every response type, because it never returns null.
        return (Converter<ResponseBody, Object>) body -> {
            try {
                JsonElement json = new JsonParser().parse(body.string());
                if (json.isJsonObject()) {
                    JsonObject object = json.getAsJsonObject();
                    // The code is compared as text, so 1 and "1" both count as success. An answer
                    // without code, or one that is not an object, goes straight to Gson.
                    if (object.has("code") && !"1".equals(object.get("code").getAsString())) {
                        // A missing message gives an empty message.
                        String message = object.has("message") ? object.get("message").getAsString() : "";
                        throw new ApiIOException(message, object.get("code").getAsString());
                    }
                }
                return gson.fromJson(json, TypeToken.get(type).getType());
            } finally {
                // Closes the body on every path, including the throw.
                body.close();
            }
        };
    }
}
