/*
 * Response whose data carries only the subscription field eSubscribe as a string.
 */
package com.telnonix.model.services;

public class ResponseStatus extends ResponseBasic {
    public Data data;

    public class Data {
        public String eSubscribe;
    }
}
