/*
 * Holds the other_challenge list of ResponseOtherChallengeDetail entries plus total_challenge,
 * without extending ResponseBasic.
 */
package com.telnonix.model.services;

import java.util.ArrayList;

public class ResponseOtherChallenge {
    public Data data;

    public class Data {
        public int total_challenge;
        public ArrayList<ResponseOtherChallengeDetail> other_challenge;
    }
}
