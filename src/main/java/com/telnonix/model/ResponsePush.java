/*
 * Holds the fields of a push payload, each defaulting to an empty string, and turns
 * notificationType into display text by comparing it with the NotificationState strings.
 */
package com.telnonix.model;

import java.io.Serializable;

public class ResponsePush implements Serializable {
    public String body = "";
    public String username = "";
    public String bedge = "";
    public String senderID = "";
    public String notificationType = "";
    public String iChallengeId = "";
    public String vProfilePicture = "";

    /**
     * Returns "has challenged you" when notificationType equals "challengeCreated", otherwise
     * notificationType itself.
     */
    public String getDesc() {
        if (notificationType.equals(NotificationState.ChallengeCreated.value))
            return "has challenged you";
        else
            return "" + notificationType;
    }

    /**
     * Gives the same text as getDesc.
     */
    public String getPush() {
        if (notificationType.equals(NotificationState.ChallengeCreated.value))
            return "has challenged you";
        else
            return "" + notificationType;
    }
}
