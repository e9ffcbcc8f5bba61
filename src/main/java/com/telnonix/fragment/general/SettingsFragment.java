/*
 * Lets the user toggle notifications and notification sound, and opens the change-password dialog.
 * The two switches start from preference values stored as "y"/"n", and toggling them only sets
 * isChanged, so nothing is saved while the screen is open. When isChanged is set, onStop writes
 * both values back to preferences and sends each one to the server as a separate request with the
 * stored user id. Those responses are only logged.
 */
package com.telnonix.fragment.general;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.telnonix.R;
import com.telnonix.activity.MainActivity;
import com.telnonix.databinding.FragmentSettingsBinding;
import com.telnonix.fragment.BaseFragment;
import com.telnonix.interfaces.OnApiResponseListener;
import com.telnonix.model.services.ResponseBasic;
import com.telnonix.retrofit.APICall;
import com.telnonix.utills.MyPrefs;

public class SettingsFragment extends BaseFragment implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    FragmentSettingsBinding mBinding;
    /**
     * Set by any switch toggle, even one that is toggled back, and read in onStop to decide
     * whether to save and send.
     */
    private boolean isChanged;
    private String TAG = "Settings";

    public SettingsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings, container, false);
        bindWidget();
        ((MainActivity) getActivity()).analytics("Settings");
        return mBinding.getRoot();
    }

    private void bindWidget() {
        ((MainActivity) getActivity()).manageThirdIcon();
        mBinding.fragSettingsChangePassword.setOnClickListener(this);
        // A switch is on only when its stored value equals "y" ignoring case, so "Y" counts as on
        // and any other text counts as off.
        mBinding.settingNotification.setChecked(MyPrefs.getInstance(getActivity()).get(MyPrefs.keys.NOTIFICATION).equalsIgnoreCase("y"));
        mBinding.settingSound.setChecked(MyPrefs.getInstance(getActivity()).get(MyPrefs.keys.NOTIFICATION_SOUND).equalsIgnoreCase("y"));
        // Listeners are attached after the initial setChecked calls, so restoring the saved state
        // does not mark the settings as changed.
        mBinding.settingNotification.setOnCheckedChangeListener(this);
        mBinding.settingSound.setOnCheckedChangeListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.frag_settings_change_password:
                // Change password opens as a dialog through the base fragment's
                // showDialogFragment.
                showDialogFragment(new ChangePasswordDialogFragment());
                break;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (isChanged){
            // Switch states are mapped back to "y"/"n", the same form bindWidget reads, so the
            // next visit starts from these values.
            MyPrefs.getInstance(getActivity()).set(MyPrefs.keys.NOTIFICATION, mBinding.settingNotification.isChecked()?"y":"n");
            MyPrefs.getInstance(getActivity()).set(MyPrefs.keys.NOTIFICATION_SOUND, mBinding.settingSound.isChecked()?"y":"n");
            // The notification and sound flags go out as two independent requests, so a failure of
            // one does not stop the other.
            APICall.notification(MyPrefs.getInstance(getActivity()).get(MyPrefs.keys.USER_ID), mBinding.settingNotification.isChecked(), new OnApiResponseListener<ResponseBasic>() {
                @Override
                public void onResponseComplete(ResponseBasic clsGson, int requestCode) {
                    android.util.Log.i(TAG, "onResponseComplete: "+clsGson.getMessage());
                }

                @Override
                public void onResponseError(String errorMessage, int requestCode) {
                    android.util.Log.i(TAG, "onResponseComplete: "+errorMessage);
                }
            });
            APICall.notificationSound(MyPrefs.getInstance(getActivity()).get(MyPrefs.keys.USER_ID), mBinding.settingSound.isChecked(), new OnApiResponseListener<ResponseBasic>() {
                @Override
                public void onResponseComplete(ResponseBasic clsGson, int requestCode) {
                    android.util.Log.i(TAG, "onResponseComplete: "+clsGson.getMessage());
                }

                @Override
                public void onResponseError(String errorMessage, int requestCode) {

                }
            });
            android.util.Log.i(TAG, "onStop: method called");
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Log.d("changed "+ mBinding.settingNotification.isChecked()+" "+ mBinding.settingSound.isChecked());
        // Only the flag is set here; the values themselves are read from the switches in onStop.
        isChanged = true;

    }
}
