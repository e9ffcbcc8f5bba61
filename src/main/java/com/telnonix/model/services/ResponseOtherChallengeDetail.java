/*
 * Flat challenge summary used by the history, my and other challenge lists: ids, creator, friends,
 * dates, title, question and category.
 */
package com.telnonix.model.services;

public class ResponseOtherChallengeDetail {
    public String iUserId;
    public String vFriends;
    public String vFullName;
    public String iChallengeId;
    public String vChallengeImage;
    public String dStartDate;
    public String dEndDate;
    public String vTitle;
    public String vQuestion;
    public String vCategoryName;
}
