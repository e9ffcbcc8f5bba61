package com.telnonix.model.services;

/**
 * The envelope every API answer shares: a status and the server's message, which the screens show
 * to the user. Also the model error bodies are read into (ErrorUtils.parseStringError). Subclasses
 * add their own data field, so this class has none.
 */
public class ResponseBasic {
    /**
     * Kept as a String so a number, a string or a boolean status all parse; no screen reads it.
     */
    public String status;
    /**
     * The text the screens show. Null when the body has no message.
     */
    public String message;

    public String getMessage() {
        return message;
    }
}
