/*
 * Holds the my_challenge list of ResponseOtherChallengeDetail entries together with
 * total_challenge.
 */
package com.telnonix.model.services;

import java.util.ArrayList;

public class ResponseMyChallenge extends ResponseBasic {
    public Data data;

    public class Data {
        public ArrayList<ResponseOtherChallengeDetail> my_challenge;
        public int total_challenge;
    }
}
