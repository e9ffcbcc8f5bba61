/*
 * Holds a challenge-history list of ResponseOtherChallengeDetail entries with a total count.
 */
package com.telnonix.model.services;

import java.util.ArrayList;

public class ResponseHistoryChallenge {
    public Data data;

    public class Data {
        public int total_challenge;
        public ArrayList<ResponseOtherChallengeDetail> my_challenge_history;
    }
}
