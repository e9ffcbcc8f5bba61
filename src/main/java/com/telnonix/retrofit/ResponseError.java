/*
 * Gson-annotated holder for an error body; field names act as JSON keys, except
 * requestChallengeId, which SerializedName maps from the key request.ChallengeId.
 */
package com.telnonix.retrofit;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ResponseError {
    public String error;
    public String error_description;
    public String Message;
    public ModelState ModelState;
    public String ExceptionMessage;
    public String ExceptionType;

    public class ModelState
    {
        @SerializedName("request.ChallengeId")
        public List<String> requestChallengeId = new ArrayList<String>();
    }
}
