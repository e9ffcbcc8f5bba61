/*
 * Maps each notification or challenge status constant to the string a payload carries, read
 * through the public value field.
 */
package com.telnonix.model;

public enum NotificationState {
    ChallengeCreated("challengeCreated"),
    RequestRejected("requestRejected"),
    RequestAccepted("requestAccepted"),
    StatusInProgress("In Progress"),
    StatusWon("Won"),
    StatusLoss("Loss");

    public String value;

    NotificationState(String value) {
        this.value = value;
    }
}
