/*
 * Models a user-search response: data holds search_user entries with id, name and picture, and
 * total_user as a count.
 */
package com.telnonix.model.services;

import java.util.ArrayList;

public class ResponseFriends extends ResponseBasic {
    public Data data;

    public class SearchUser {
        public String iUserId;
        public String vFullName;
        public String vProfilePicture;
    }

    public class Data {
        public ArrayList<SearchUser> search_user;
        public int total_user;
    }
}
