/*
 * Builds a UserAppDataAPI service from the application's shared Retrofit client on each call.
 */
package com.telnonix.retrofit;

import com.telnonix.activity.BaseApplication;

public class API {

    public static UserAppDataAPI userAppData() {
        return BaseApplication.getRetrofitUserInstance().create(UserAppDataAPI.class);
    }
}
