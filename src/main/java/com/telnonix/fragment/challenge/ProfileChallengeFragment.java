/*
 * Shows the profile challenge layout as a dialog drawn with the app's main theme. It only sets the
 * style and inflates the layout.
 */
package com.telnonix.fragment.challenge;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telnonix.R;
import com.telnonix.databinding.FragmentProfileChallengeBinding;

public class ProfileChallengeFragment extends DialogFragment{
    FragmentProfileChallengeBinding mBinding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate so the style is in place before the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.MainAppTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding= DataBindingUtil.inflate(inflater, R.layout.fragment_profile_challenge, container, false);
        return mBinding.getRoot();
    }
}
