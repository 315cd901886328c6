/*
 * Turns every unsuccessful HTTP response in the OkHttp chain into an app exception, and lets
 * successful responses pass through untouched. intercept runs the request, hands a failed response
 * to mapError, throws whatever exception it returns, and closes the response. mapError picks a
 * branch by status code. Codes 404, 409, 412 and 422 read the JSON error body with the shared Gson
 * into a DTO and wrap its fields. A missing body or a null parse result falls back to
 * UnknownBaseException. Code 412 also sends a local broadcast before the body is parsed.
 */
package com.gartemex.app.network.interceptor.error;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import core.common.base.data.error.BaseException;
import core.common.base.data.error.UnknownBaseException;

import com.gartemex.app.error.ApiException;
import com.gartemex.app.error.GeneralException;
import com.gartemex.app.error.NetworkException;
import com.gartemex.app.error.ResourceNotFoundException;
import com.gartemex.app.error.UnknownException;
import com.gartemex.app.error.ValidationFieldError;
import com.gartemex.app.error.ValidationFieldException;
import com.gartemex.app.error.VersionCodeException;
import com.gartemex.app.network.dto.error.BusinessErrorDto;
import com.gartemex.app.network.dto.error.ResourceNotFoundErrorDto;
import com.gartemex.app.network.dto.error.ValidationErrorDto;
import com.gartemex.app.network.dto.error.VersionCodeErrorDto;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class ErrorInterceptor implements Interceptor {
    /**
     * Deserializes error bodies. It is only used on the 404, 409, 412 and 422 branches.
     */
    private final Gson gson;
    /**
     * Used only for the package name and the LocalBroadcastManager instance on the 412 branch.
     */
    private final Context context;

    public ErrorInterceptor(Gson gson, Context context) {
        this.gson = gson;
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        Response response = chain.proceed(request);

        // isSuccessful is true only for codes 200 to 299. A 304, for example, also counts as a
        // failure and ends in the default branch of mapError.
        if (!response.isSuccessful()) {
            try {
                // mapError reads the body with body.string() before the finally block runs, so the
                // body is still open while it is parsed. The thrown exception replaces the
                // response for the caller of this chain.
                throw mapError(response);
            } finally {
                // Runs whether mapError returned or threw, for example on a Gson
                // JsonSyntaxException from a malformed body, so the response is closed either way.
                response.close();
            }
        }

        return response;
    }

    // Maps the HTTP status code of an unsuccessful response to an exception
    private BaseException mapError(Response response) throws IOException {
        final int code = response.code();

        switch (code) {
            // 401 ignores the body entirely.
            case 401:
                return new GeneralException();
            case 404:
                return parseResourceNotFound(response.body());
            case 422:
                return parseValidationError(response.body());
            case 409:
                return parseBusinessError(response.body());
            case 412:
                // The broadcast goes out before parsing, so it is sent even when the body is null
                // or cannot be parsed.
                sendVersionUpdateBroadcast();
                return parseVersionCodeError(response.body());
            // 400 and 500 carry response.message(), the HTTP reason phrase, and never read the
            // body.
            case 400:
                return new UnknownException(response.message());
            case 500:
                return new NetworkException(response.message());
            // Every other code, for example 403 or 503, yields UnknownBaseException without
            // reading the body.
            default:
                return new UnknownBaseException();
        }
    }

    private BaseException parseResourceNotFound(ResponseBody body) throws IOException {
        if (body == null) {
            return new UnknownBaseException();
        }

        // body.string() consumes the whole body, so it can be read only once per response. Gson
        // returns null for an empty string, which the next check catches.
        ResourceNotFoundErrorDto modelError = gson.fromJson(body.string(), ResourceNotFoundErrorDto.class);
        if (modelError == null) {
            return new UnknownBaseException();
        }

        return new ResourceNotFoundException(modelError.getCode(), modelError.getMessage());
    }

    private void sendVersionUpdateBroadcast() {
        // Receivers must register for exactly this action through LocalBroadcastManager. The
        // intent is delivered only within this app process.
        String action = context.getPackageName() + ".UPDATE_APP_VERSION_CODE";
        Intent versionCodeIntent = new Intent(action);
        LocalBroadcastManager.getInstance(context).sendBroadcast(versionCodeIntent);
    }

    private BaseException parseValidationError(ResponseBody body) throws IOException {
        if (body == null) {
            return new UnknownBaseException();
        }

        ValidationErrorDto modelError = gson.fromJson(body.string(), ValidationErrorDto.class);
        if (modelError == null) {
            return new UnknownBaseException();
        }

        // Expects a non-null messages map. Each entry becomes one ValidationFieldError, in map
        // iteration order. For example, {"email":["required"]} gives a single error with messages
        // ["required"] and field "email"; note the constructor takes the messages first and the
        // field name second.
        Map<String, List<String>> errorMap = modelError.getMessages();
        List<ValidationFieldError> messages = new ArrayList<>(errorMap.size());
        for (Map.Entry<String, List<String>> entry : errorMap.entrySet()) {
            final String fieldName = entry.getKey();
            final List<String> fieldError = entry.getValue();
            messages.add(new ValidationFieldError(fieldError, fieldName));
        }

        return new ValidationFieldException(modelError.getCode(), messages);
    }

    private BaseException parseVersionCodeError(ResponseBody body) throws IOException {
        if (body == null) {
            return new UnknownBaseException();
        }

        VersionCodeErrorDto modelError = gson.fromJson(body.string(), VersionCodeErrorDto.class);
        if (modelError == null) {
            return new UnknownBaseException();
        }

        return new VersionCodeException(modelError.getCode(), modelError.getMessage());
    }

    private BaseException parseBusinessError(ResponseBody body) throws IOException {
        if (body == null) {
            return new UnknownBaseException();
        }

        BusinessErrorDto modelError = gson.fromJson(body.string(), BusinessErrorDto.class);
        if (modelError == null) {
            return new UnknownBaseException();
        }

        // Uses the DTO's result key, not a message text, as the second argument.
        return new ApiException(modelError.getCode(), modelError.getResultKey());
    }
}
