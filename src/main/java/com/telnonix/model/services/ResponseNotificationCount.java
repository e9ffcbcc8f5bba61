/*
 * Carries the unread notification count as the int vUnreadNotification.
 */
package com.telnonix.model.services;

public class ResponseNotificationCount extends ResponseBasic {
    public Data data;

    public class Data {
        public int vUnreadNotification;
    }
}
