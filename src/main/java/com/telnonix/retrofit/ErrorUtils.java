package com.telnonix.retrofit;

import com.telnonix.activity.BaseApplication;
import com.telnonix.model.services.ResponseBasic;

import java.io.IOException;
import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * Turns Retrofit error bodies into model objects using the converter of the user Retrofit
 * instance.
 */
public class ErrorUtils {

  /**
   * Returns an empty ResponseError when the body cannot be read. Runtime exceptions from the
   * converter still propagate.
   */
  public static ResponseError parseError(retrofit2.Response<?> response) {
    Converter<ResponseBody, ResponseError> converter =
        BaseApplication.getRetrofitUserInstance().responseBodyConverter(ResponseError.class, new Annotation[0]);
    ResponseError error;
    try {
      error = converter.convert(response.errorBody());
    } catch (IOException e) {
      error = new ResponseError();
    }
    return error;
  }

  /**
   * Any failure other than IllegalStateException yields an empty ResponseBasic. An
   * IllegalStateException is rethrown with the same message and cause, so callers can catch a body
   * whose shape does not match. It reads a copy of Retrofit's buffered error body, so parseError
   * can still read the body afterwards.
   */
  public static ResponseBasic parseStringError(retrofit2.Response<?> response) throws IllegalStateException{
    Converter<ResponseBody, ResponseBasic> converter =
        BaseApplication.getRetrofitUserInstance().responseBodyConverter(ResponseBasic.class, new Annotation[0]);
    ResponseBasic error;
    try {
      ResponseBody body = response.errorBody();
      error = converter.convert(ResponseBody.create(body.contentType(), body.contentLength(), body.source().buffer().clone()));
    } catch (Exception e) {
      if (e instanceof IllegalStateException) {
        // The new exception carries the original's cause, not the original exception itself.
        throw new IllegalStateException(e.getMessage(), e.getCause());
      } else
        error = new ResponseBasic();
    }
    return error;
  }
}
