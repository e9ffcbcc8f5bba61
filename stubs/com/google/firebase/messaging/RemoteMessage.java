/*
 * Stand-in for com.google.firebase.messaging.RemoteMessage of Firebase Cloud Messaging, whose push
 * service cannot run here. getData() is what the app reads; the Builder is how a test makes a
 * message for PushDelivery.
 */
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * A data message: string keys to string values.
 */
public class RemoteMessage {

    /**
     * Only data is kept; Firebase's class also has sender and notification.
     */
    private final Map<String, String> mData;

    private RemoteMessage(Map<String, String> data) {
        mData = Collections.unmodifiableMap(new HashMap<>(data));
    }

    /**
     * The message's data payload.
     */
    public Map<String, String> getData() {
        return mData;
    }

    /**
     * Builds a message; to is the destination, kept for the real API's shape only.
     */
    public static class Builder {
        private final Map<String, String> mData = new HashMap<>();

        public Builder(String to) {
        }

        public Builder addData(String key, String value) {
            mData.put(key, value);
            return this;
        }

        public RemoteMessage build() {
            return new RemoteMessage(mData);
        }
    }
}
