/*
 * Shows the splash layout, waits 1500 ms on a shared Handler, then routes the user: with no stored
 * user id it swaps in LoginFragment through SplashActivity, and otherwise it logs an app_open
 * event and opens MainActivity. Pausing cancels the pending run, and resuming after a pause routes
 * at once without a new delay.
 */
package com.telnonix.fragment.login;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.telnonix.R;
import com.telnonix.activity.MainActivity;
import com.telnonix.activity.SplashActivity;
import com.telnonix.databinding.FrgSplashBinding;
import com.telnonix.fragment.BaseFragment;
import com.telnonix.utills.MyPrefs;
import com.telnonix.utills.Utills;

public class SplashFragment extends BaseFragment implements Runnable {

	public static int SPLASH_TIME_OUT = 1500;

	/**
	 * Static, so every instance posts to the same Handler; removeCallbacks(this) cancels only this
	 * instance's pending run.
	 */
	public static Handler handler = new Handler();
	private boolean isPause;

	FrgSplashBinding mBinding;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mBinding = DataBindingUtil.inflate(inflater, R.layout.frg_splash, container, false);
		handler.postDelayed(this, SPLASH_TIME_OUT);
		return mBinding.getRoot();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (handler != null) {
			handler.removeCallbacks(this);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		if (handler != null) {
			handler.removeCallbacks(this);
		}
		// isPause is never cleared, so every later resume also calls run directly.
		isPause = true;
	}

	@Override
	public void onStop() {
		super.onStop();
		if (handler != null) {
			handler.removeCallbacks(this);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if (isPause) {
			run();
		}
	}

	@Override
	public void run() {
		try {
			// An empty stored user id sends the user to login. Any exception, such as a null
			// activity after the fragment detaches, is caught and printed below.
			if (MyPrefs.getInstance(getActivity()).get(MyPrefs.keys.USER_ID).length() == 0) {
				getActivity().runOnUiThread(new Runnable() {

					@Override
					public void run() {
						((SplashActivity) getActivity()).setFragment(new LoginFragment(), "", false, false, SplashFragment.this,
								mBinding.ivBannerImg, mBinding.login);
					}
				});

			} else {
				FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(getActivity());
				analytics.logEvent("app_open",
						Utills.getBundle("start_date", Utills.currentDate()));

				startActivity(new Intent(getActivity(), MainActivity.class));
				getActivity().overridePendingTransition(R.anim.slide_in_up,R.anim.slide_out_up);
				getActivity().finish();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
