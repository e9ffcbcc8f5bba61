package com.telnonix.fragment.general;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telnonix.R;
import com.telnonix.databinding.FragmentStepInfoDialogBinding;

/**
 * Explains how steps, swimming and cycling add up to the total on the add-steps form. A tap on
 * it or the back key closes it.
 */
public class StepInfoDialogFragment extends DialogFragment {

    FragmentStepInfoDialogBinding mBinding;

    /**
     * The system re-creates the fragment through this constructor, so any state has to go in
     * arguments.
     */
    public StepInfoDialogFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A floating dialog with no title bar above the text.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false: the dialog, not container, takes the root.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_step_info_dialog, container, false);
        mBinding.stepInfoRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The root covers the whole content, so a tap anywhere on the text closes it.
                getDialog().dismiss();
            }
        });
        return mBinding.getRoot();
    }
}
