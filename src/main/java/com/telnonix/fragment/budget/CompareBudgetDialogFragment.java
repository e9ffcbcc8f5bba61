/*
 * Shows a full-screen dialog where the user enters the actual amount spent against one weekly
 * budget, checks it, sends it to the server and shows the server's reply in a feedback popup. The
 * arguments "date", "vExpectedBudget", "vActualBudget" and "iWeekluBudgetId" fill the fields and
 * name the budget to compare. onCreateView wires the clicks, onClick checks the amount and calls
 * compareBudget, and a successful reply opens showFeedbackLayout. Closing that popup notifies the
 * listener given to setOnBudgetChangeListener and then closes this dialog as well.
 */
package com.telnonix.fragment.budget;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.telnonix.R;
import com.telnonix.activity.MainActivity;
import com.telnonix.databinding.FragmentBudgetCompareBinding;
import com.telnonix.interfaces.OnApiResponseListener;
import com.telnonix.interfaces.OnDataChangeListener;
import com.telnonix.model.services.ResponseBasic;
import com.telnonix.retrofit.APICall;
import com.telnonix.utills.MyPrefs;
import com.telnonix.utills.Utills;
import com.telnonix.views.MyTextView;

import java.util.ArrayList;

public class CompareBudgetDialogFragment extends DialogFragment implements View.OnClickListener {
    FragmentBudgetCompareBinding mBinding;
    /**
     * May stay null; it is checked before use when the feedback popup closes.
     */
    private OnDataChangeListener onBudgetChangeListener;

    public void setOnBudgetChangeListener(OnDataChangeListener onBudgetChangeListener) {
        this.onBudgetChangeListener = onBudgetChangeListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run in onCreate, before the dialog is created, for the theme to apply.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.MainAppTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_budget_compare, container, false);
        bindWidget();
        return mBinding.getRoot();
    }

    private void bindWidget() {
        mBinding.fragBudgetCompareImageviewAdd.setOnClickListener(this);
        mBinding.fragBudgetCompareImageviewBack.setOnClickListener(this);
        mBinding.fragBudgetCompareTextviewCompare.setOnClickListener(this);
        // getArguments() must be non-null here; when "date" is absent, every field is left empty.
        if (getArguments().getString("date") != null) {
            mBinding.fragComapreBudgetStartDate.setText(getSeparateDate(getArguments().getString("date")).get(0));
            mBinding.fragComapreBudgetEndDate.setText(getSeparateDate(getArguments().getString("date")).get(1));
            mBinding.fragCompareBudgetExpected.setText(getArguments().getString("vExpectedBudget"));
            mBinding.fragCompareBudgetActual.setText(getArguments().getString("vActualBudget"));
        }
    }

    /**
     * Splits on the literal " to ", so "X to Y" gives ["X", "Y"]; any part after a second " to "
     * is dropped, and a string without " to " throws when index 1 is read.
     */
    public ArrayList<String> getSeparateDate(String mFullDate) {
        ArrayList<String> date = new ArrayList<>();
        date.add(mFullDate.split(" to ")[0]);
        date.add(mFullDate.split(" to ")[1]);
        return date;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.frag_budget_compare_imageview_back:
                getDialog().dismiss();
                break;
            // The add button only closes the dialog, the same as the back button.
            case R.id.frag_budget_compare_imageview_add:
                getDialog().dismiss();
                break;
            case R.id.frag_budget_compare_textview_compare:
                Utills.hideKeyboard(mBinding.fragCompareBudgetActual);
                // The empty check comes before parseInt, so parseInt never sees empty text; "0" is
                // rejected by the next branch and "15" goes through.
                if (mBinding.fragCompareBudgetActual.getText().toString().trim().length() == 0) {
                    ((MainActivity) getActivity()).showErrorMessage(getString(R.string.actual_budget_required), 0, this, false);
                } else if (Integer.parseInt(mBinding.fragCompareBudgetActual.getText().toString().trim()) <= 0) {
                    ((MainActivity) getActivity()).showErrorMessage("Actual Budget amount must be more than 0", 0, this, false);
                } else {
                    // Taps are turned off before the request so one press sends only one compare
                    // call.
                    mBinding.fragBudgetCompareTextviewCompare.setClickable(false);
                    compareBudget(getArguments().getString("iWeekluBudgetId"), mBinding.fragCompareBudgetActual.getText().toString().trim());
                }
                break;
        }
    }

    private void compareBudget(String iWeekluBudgetId, String actual_budget) {
        // The user id is read from MyPrefs; the reply comes back through the anonymous listener
        // below.
        APICall.compareWeeklyBudget(MyPrefs.getInstance(getActivity()).get(MyPrefs.keys.USER_ID), iWeekluBudgetId, actual_budget, new OnApiResponseListener<ResponseBasic>() {
            @Override
            public void onResponseComplete(ResponseBasic clsGson, int requestCode) {
                // On success the server's message text is what the popup shows.
                showFeedbackLayout(clsGson.getMessage());
            }

            @Override
            public void onResponseError(String errorMessage, int requestCode) {
                ((MainActivity) getActivity()).showErrorMessage(errorMessage, 0, CompareBudgetDialogFragment.this, true);
            }
        });
    }

    /**
     * The popup is built from dialog_budget_feedback; tapping its root layout, or cancelling it,
     * dismisses it and so runs the dismiss listener set at the end.
     */
    public void showFeedbackLayout(String message) {
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        final View dialogView = inflater.inflate(R.layout.dialog_budget_feedback, null);
        dialogBuilder.setView(dialogView);
        final AlertDialog alertDialog = dialogBuilder.create();
        MyTextView mTextViewMessage = (MyTextView) dialogView.findViewById(R.id.dialog_budget_feeddback_message);
        final RelativeLayout relativeLayout = (RelativeLayout) dialogView.findViewById(R.id.main_feedback_compare_budget);
        alertDialog.setCancelable(true);
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        mTextViewMessage.setText(message);
        alertDialog.show();
        // Closing the feedback also notifies the listener and closes this dialog
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Null when the opener set no listener, in which case only the dialog closes.
                if(onBudgetChangeListener != null){
                    onBudgetChangeListener.onDataChange();
                }
                // This is the fragment's own dismiss, so it closes the compare dialog rather than
                // the popup.
                dismiss();
            }
        });
    }
}
