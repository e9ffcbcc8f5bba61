/*
 * Models a notification-list response: data holds notifiaction_list and total_notification, and
 * each entry carries sender and receiver ids and names with title, message and type.
 */
package com.telnonix.model.services;

import java.util.ArrayList;

public class ResponseNotification extends ResponseBasic {
    public Data data;

    public class NotificationList {
        public String iChallengeId;
        public String iNotificationID;
        public String vSender;
        public String iReceiverID;
        public String vProfilePicture;
        public String vReceiver;
        public String vMessage;
        public String vTitle;
        public String vType;
        /**
         * isRead is a String, not a boolean, so any check against it must compare text.
         */
        public String isRead;
        public String dtCreatedDate;
        public String iSenderID;
    }

    public class Data {
        public int total_notification;
        public ArrayList<NotificationList> notifiaction_list;
    }
}
