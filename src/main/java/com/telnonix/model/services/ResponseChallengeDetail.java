/*
 * Models a single-challenge response: data wraps one ChallengeDetail, which carries the
 * challenge's text, category, question, dates, creator and invited friends as strings.
 */
package com.telnonix.model.services;

import java.util.ArrayList;

public class ResponseChallengeDetail extends ResponseBasic {
    public Data data;

    public class ChallengeStatus {
        public String iChallengeStatusId;
        public String vFriends;
        public String iFriendId;
        public String vChallengeStatus;
    }

    public class ChallengeDetail {
        public String iCategoryId;
        public String iQuestionId;
        public String dCreatedDate;
        public String vTitle;
        public String vChallengeImage;
        public String eStatus;
        public String iUserId;
        public String vFullName;
        public String iChallengeId;
        public String vCategoryName;
        public String dEndDate;
        public String iFriendIds;
        public String vDescription;
        public String vQuestion;
        public String vFriends;
        public String dUpdatedDate;
        public String dStartDate;
        public String vChallengeValue;
        /**
         * Each ChallengeStatus row pairs a friend id and name with that friend's status string, so
         * one challenge can report a separate status for every invited friend.
         */
        public ArrayList<ChallengeStatus> challenge_status;
        public String vCompanyName;
        public String vProfilePicture;
    }

    public class Data {
        public ChallengeDetail challenge_detail;
    }
}
