/*
 * Models a profile response: data is a Profile of String fields covering identity, contact,
 * company, city, points, level, subscription and notification settings, and the auth and
 * activation tokens; iPoint is a String too.
 */
package com.telnonix.model.services;

public class ResponseProfile extends ResponseBasic {
    public Profile data;

    public class Profile {
        public String iUserId;
        public String vFullName;
        public String eNotificationOnOff;
        public String vActivationToken;
        public String vContactNumber;
        public String iPoint;
        public String vLicense;
        public String vCity;
        public String eNotificationSound;
        public String eSubscribe;
        public String vAuthToken;
        public String vGender;
        public String vProfilePicture;
        public String vEmail;
        public String iUserType;
        public String vCompanyName;
        public String vUserLevel;
    }
}
