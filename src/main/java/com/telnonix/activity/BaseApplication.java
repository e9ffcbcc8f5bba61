package com.telnonix.activity;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.telnonix.fcm.PushReceiver;
import com.telnonix.model.ResponsePush;
import com.telnonix.model.services.ResponseProfile;
import com.telnonix.retrofit.WebAPI;
import com.telnonix.utills.MyPrefs;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The application: owns the Retrofit client every API call goes through, keeps WebAPI.TOKEN in
 * step with the stored user, and holds the app's one registered PushReceiver (which delivers to the
 * activity and dialog that last made themselves its target) with the bridge that turns
 * MyFirebaseMessagingService's ACTION_PUSH broadcast (extra "pushmodel") into PushReceiver's
 * receive intent. One instance for the whole app, as a second registered one would deliver every
 * push twice.
 * <p>
 * The client talks to {@link WebAPI#BASE_URL} unless the system property {@code api.base.url} is
 * set (for example {@code -Dapi.base.url=http://localhost:8080/ws/v1/}, ending with a slash): that
 * is the one setting that points the app at the API stand-in on this machine.
 */
public class BaseApplication extends Application {

    private static Retrofit retrofitUserInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        // A new application has no activity resumed yet, even where a former one's static state
        // lives on in the same class loader (Robolectric makes one application per test).
        BaseActivity.resumed = null;
        // A user stored by an earlier run goes on sending their token.
        setToken();
        // It is registered on the application context, so it lives as long as the process and not
        // as long as any one activity.
        registerReceiver(new PushReceiver(), PushReceiver.getPushIntentFilter());
        registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The push is re-sent as PushReceiver's receive intent. A broadcast without
                // "pushmodel" passes null on.
                sendBroadcast(PushReceiver.getPushReceiveIntent((ResponsePush) intent.getSerializableExtra("pushmodel")));
            }
        }, PushReceiver.getPushMessageIntentFilter());
    }

    /**
     * Built on first use and kept; built again only when api.base.url names another server. Each
     * request carries WebAPI.HEADER_KEY with WebAPI.getHeaderValue(), read when the request is
     * sent, and no such header while that value is empty.
     */
    public static Retrofit getRetrofitUserInstance() {
        // Read on every call, so a property set after the first call takes effect on the next one.
        String baseUrl = System.getProperty("api.base.url", WebAPI.BASE_URL);
        // Retrofit.Builder.baseUrl rejects a URL whose path does not end in "/", so api.base.url
        // must end with a slash.
        if (retrofitUserInstance == null || !retrofitUserInstance.baseUrl().toString().equals(baseUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            Request request = chain.request();
                            // Read per request, so a token changed by setToken applies without
                            // rebuilding the client. The value must never be null, because
                            // length() is called on it.
                            String headerValue = WebAPI.getHeaderValue();
                            if (headerValue.length() > 0) {
                                // header() replaces any value of this header already on the
                                // request.
                                request = request.newBuilder().header(WebAPI.HEADER_KEY, headerValue).build();
                            }
                            return chain.proceed(request);
                        }
                    })
                    .build();
            retrofitUserInstance = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    // Answers reach the screens on the main thread, as Retrofit does on a device.
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofitUserInstance;
    }

    /**
     * Sets WebAPI.TOKEN from the stored profile's vAuthToken, or null when no profile is stored.
     */
    public void setToken() {
        ResponseProfile.Profile profile = new Gson().fromJson(MyPrefs.getInstance(this).get(MyPrefs.keys.PROFILE), ResponseProfile.Profile.class);
        // A stored profile without vAuthToken also leaves the token null, so no auth header is
        // sent.
        WebAPI.TOKEN = profile == null ? null : profile.vAuthToken;
    }
}
