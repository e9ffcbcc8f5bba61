/*
 * Shows one challenge's details in a dialog and, for a challenge created by another user that this
 * user has not yet answered, offers accept and reject buttons. bindData fetches the details by the
 * "iChallengeId" argument, and fillData spreads them over the views. fillData builds three friend
 * lists grouped by status, sets the status title, loads the images and text, and finally runs
 * setUpVisibility. setUpVisibility classifies the challenge through the shared flags, and
 * getChallengeStatus then decides whether actionLayout is shown. Answering sends "y" or "n" and,
 * on success, runs the whole load again so the screen reflects the new status.
 */
package com.telnonix.fragment.challenge;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.telnonix.R;
import com.telnonix.activity.MainActivity;
import com.telnonix.adapter.challenge.ChallengeStatusAdapter;
import com.telnonix.adapter.challenge.ViewInvitedFriendAdapter;
import com.telnonix.databinding.FragmentChallengeActionDialogBinding;
import com.telnonix.fragment.BaseDialogFragment;
import com.telnonix.interfaces.OnApiResponseListener;
import com.telnonix.model.NotificationState;
import com.telnonix.model.services.ResponseBasic;
import com.telnonix.model.services.ResponseChallengeDetail;
import com.telnonix.retrofit.APICall;
import com.telnonix.utills.MyPrefs;
import com.telnonix.utills.Utills;
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

public class ChallengeActionDialogFragment extends BaseDialogFragment implements View.OnClickListener {


    String TAG = "ChallengeAction";
    private FragmentChallengeActionDialogBinding mBinding;
    private ChallengeStatusAdapter challengeStatusAdapter;
    private ViewInvitedFriendAdapter viewInvitedFriendAdapter;
    /**
     * The three flags are written only by setUpVisibility, and at most one of them is true at a
     * time. All three start false, so if the date parse fails on the first load, none is set and
     * getChallengeStatus leaves actionLayout as the layout defined it.
     */
    boolean otherChallenge = false;
    boolean myChallenge = false;
    boolean historyChallenge = false;
    /**
     * Replaced by the setUpFriends methods on each load and read by manageTitle, so manageTitle
     * must run after those three calls.
     */
    ArrayList<String> lInProgress, lWon, lLose;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is also stored in dialog, a field inherited from BaseDialogFragment,
        // before the widgets are bound.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_challenge_action_dialog, container, false);
        dialog = mBinding.getRoot();
        bindWidget();
        return mBinding.getRoot();
    }

    private void bindWidget() {
        // The loader stays visible until the details request answers, whether with data or an
        // error.
        mBinding.pbLoading.setVisibility(View.VISIBLE);
        mBinding.buttonAccept.setOnClickListener(this);
        mBinding.buttonReject.setOnClickListener(this);
        lInProgress = new ArrayList<>();
        lWon = new ArrayList<>();
        lLose = new ArrayList<>();
        bindData();

    }

    /**
     * The challenge counts as history only when today is strictly after the end date; an end date
     * equal to today gives compareTo 0 and falls through to the owner check. Both dates go through
     * the same "yyyy-MM-dd" formatter, so Utills.currentDate must return that pattern or the parse
     * fails and the flags keep their previous values. All three cases hide actionLayout here, and
     * only getChallengeStatus can show it again.
     */
    private void setUpVisibility(String dEndDate, String iUserId, ResponseChallengeDetail.ChallengeDetail data) {

        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

            String currentDate = Utills.currentDate();
            Date date1 = formatter.parse(currentDate);
            Date date2 = formatter.parse(dEndDate);
            //if current date after than last date means History Challenge
            if (date1.compareTo(date2) > 0) {
                historyChallenge = true;
                otherChallenge = false;
                myChallenge = false;
            } else {
                //if user id is equal to my id means My Challenge
                if (iUserId.equals(MyPrefs.getInstance(getActivity()).get(MyPrefs.keys.USER_ID))) {
                    historyChallenge = false;
                    otherChallenge = false;
                    myChallenge = true;
                } else {
                    //else other friend challenge
                    historyChallenge = false;
                    otherChallenge = true;
                    myChallenge = false;
                }
            }
        } catch (ParseException exception) {
            Log.i(TAG, "setUpVisibility: date compare exception" + exception.toString());
        }
        //check condition for visibility of layout
        if (otherChallenge) {
            Log.i(TAG, "setUpVisibility: OtherChallenge");
            mBinding.actionLayout.setVisibility(View.GONE);
        }
        if (myChallenge) {
            Log.i(TAG, "setUpVisibility: MyChallenge");
            mBinding.actionLayout.setVisibility(View.GONE);
        }
        if (historyChallenge) {
            Log.i(TAG, "setUpVisibility: HistoryChallenge");
            mBinding.actionLayout.setVisibility(View.GONE);
        }


        getChallengeStatus(data);
    }

    /**
     * Precondition: arguments must have been set, because getArguments() is dereferenced directly.
     * A missing challenge id dismisses the dialog without any request. This method is also the
     * refresh path after accepting or rejecting, so each call re-fetches the details and rebuilds
     * every view.
     */
    private void bindData() {
        Log.i(TAG, "bindData: " + getArguments().getString("iChallengeId"));
        if (getArguments().getString("iChallengeId") != null) {
            APICall.getChallengeDetails(getArguments().getString("iChallengeId"), new OnApiResponseListener<ResponseChallengeDetail>() {
                @Override
                public void onResponseComplete(ResponseChallengeDetail clsGson, int requestCode) {
                    // The dialog may have been closed before the answer came.
                    if (getActivity() == null) return;
                    // fillData runs before the loader is hidden, so the scroll view appears
                    // already filled.
                    fillData(clsGson.data.challenge_detail);
                    mBinding.pbLoading.setVisibility(View.GONE);
                    mBinding.mainScroll.setVisibility(View.VISIBLE);
                }

                @Override
                public void onResponseError(String errorMessage, int requestCode) {
                    mBinding.pbLoading.setVisibility(View.GONE);
                    mBinding.mainScroll.setVisibility(View.VISIBLE);
                }
            });
        } else {
            dismiss();
        }
    }

    /**
     * Order matters here. The three status lists must be filled before manageTitle reads
     * lInProgress, lWon and lLose. setUpVisibility runs last because it reads the end date, the
     * creator id and challenge_status.
     */
    private void fillData(ResponseChallengeDetail.ChallengeDetail responseData) {

        setUpFriendsInProgress(responseData.challenge_status);
        setUpFriendsWon(responseData.challenge_status);
        setUpFriendsLoss(responseData.challenge_status);
        manageTitle();
        Glide.with(getActivity()).load(responseData.vProfilePicture).into(mBinding.ivProfilePic);
        mBinding.tvProfileName.setText(responseData.vFullName);
        mBinding.tvChallengeTitle.setText(responseData.vTitle);
        mBinding.tvChallengeQuestion.setText(responseData.vCategoryName + " : " + responseData.vQuestion);
        mBinding.tvChallengeValue.setText(getString(R.string.challenge_value) + responseData.vChallengeValue);
        // pbLoadingImage is hidden when the load ends either way; the listener returns false so
        // Glide still handles the error itself.
        Glide.with(getActivity()).load(responseData.vChallengeImage).listener(new RequestListener<String, GlideDrawable>() {

            @Override
            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                mBinding.pbLoadingImage.setVisibility(View.GONE);
                return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                mBinding.pbLoadingImage.setVisibility(View.GONE);
                return false;
            }
        }).into(mBinding.ivChallenegeImage);
        mBinding.tvChallengeDesc.setText(responseData.vDescription);
        getFriends(responseData.vFriends);
        mBinding.tvStartDate.setText(responseData.dStartDate);
        mBinding.tvEndDate.setText(responseData.dEndDate);
        setUpVisibility(responseData.dEndDate, responseData.iUserId, responseData);

    }

    /**
     * vFriends is split on commas, dropping any spaces around them, so "a , b,c" gives [a, b, c].
     * A trailing comma gives no empty item. An empty string gives a one-item list holding an empty
     * string.
     */
    private void getFriends(String vFriends) {
        FlowLayoutManager layoutManager = new FlowLayoutManager();
        ViewInvitedFriendAdapter viewInvitedFriendAdapter = null;
        layoutManager.setAutoMeasureEnabled(true);
        ArrayList<String> myList = new ArrayList<String>(Arrays.asList(vFriends.split("\\s*,\\s*")));
        viewInvitedFriendAdapter = new ViewInvitedFriendAdapter(myList, getActivity());
        mBinding.fragNewChallengeRecyclerFriends.setLayoutManager(layoutManager);
        mBinding.fragNewChallengeRecyclerFriends.setAdapter(viewInvitedFriendAdapter);
    }


    /**
     * Only the other-user case changes anything. actionLayout is shown, then hidden again as soon
     * as the current user's id matches an entry's iFriendId. For example, with user id 7 and
     * friend ids [3, 7], index 0 keeps it visible, and index 1 hides it and stops the loop. An
     * empty challenge_status leaves it visible.
     */
    private void getChallengeStatus(ResponseChallengeDetail.ChallengeDetail responseData) {
        //other challenge
        if (otherChallenge) {
            Log.i(TAG, "getChallengeStatus: other");
            mBinding.actionLayout.setVisibility(View.VISIBLE);
            for (int i = 0; i < responseData.challenge_status.size(); i++) {
                if (MyPrefs.getInstance(getActivity()).get(MyPrefs.keys.USER_ID).equals(responseData.challenge_status.get(i).iFriendId)) {
                    Log.i(TAG, "getChallengeStatus: found" + MyPrefs.getInstance(getActivity()).get(MyPrefs.keys.USER_ID) + responseData.challenge_status.get(i).iFriendId);
                    mBinding.actionLayout.setVisibility(View.GONE);
                    break;
                } else {
                    mBinding.actionLayout.setVisibility(View.VISIBLE);
                    Log.i(TAG, "getChallengeStatus: not found" + MyPrefs.getInstance(getActivity()).get(MyPrefs.keys.USER_ID) + responseData.challenge_status.get(i).iFriendId);
                }
            }

            if (myChallenge) {
                mBinding.actionLayout.setVisibility(View.GONE);
            }
            if (historyChallenge) {
                mBinding.actionLayout.setVisibility(View.GONE);
            }
            return;
        }


    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_accept:
                mBinding.pbLoading.setVisibility(View.VISIBLE);
                mBinding.mainScroll.setVisibility(View.INVISIBLE);
                acceptChallenge("y");
                break;
            case R.id.button_reject:
                mBinding.pbLoading.setVisibility(View.VISIBLE);
                mBinding.mainScroll.setVisibility(View.INVISIBLE);
                acceptChallenge("n");
                break;
        }
    }

    /**
     * Sends the challenge id, the stored user id and the action flag. On success the loader is not
     * hidden here; bindData's completion hides it after the reload. On error the content is
     * restored, and the message is shown through MainActivity, so the host activity must be a
     * MainActivity.
     */
    private void acceptChallenge(String action) {
        APICall.acceptChallengeStatus(getArguments().getString("iChallengeId"), MyPrefs.getInstance(getActivity()).get(MyPrefs.keys.USER_ID), action, new OnApiResponseListener<ResponseBasic>() {
            @Override
            public void onResponseComplete(ResponseBasic clsGson, int requestCode) {
                bindData();
            }

            @Override
            public void onResponseError(String errorMessage, int requestCode) {
                mBinding.pbLoading.setVisibility(View.GONE);
                mBinding.mainScroll.setVisibility(View.VISIBLE);
                ((MainActivity) getActivity()).showErrorMessage("Something went Wrong\nPlease try again", 0, ChallengeActionDialogFragment.this, false);
            }
        });
    }

    @Override
    public String analytics() {
        return "Challenge Detail";
    }


    /**
     * Collects vFriends from each entry whose vChallengeStatus equals the in-progress value,
     * keeping response order and duplicates. The list is stored in lInProgress for manageTitle,
     * and the section frame is hidden when the list is empty.
     */
    private void setUpFriendsInProgress(ArrayList<ResponseChallengeDetail.ChallengeStatus> challenge_status) {

        FlowLayoutManager layoutManagerInProgress = new FlowLayoutManager();
        layoutManagerInProgress.setAutoMeasureEnabled(true);
        layoutManagerInProgress.getClipToPadding();
        layoutManagerInProgress.generateDefaultLayoutParams();
        ArrayList<String> listInProgress = new ArrayList<>();
        for (int i = 0; i < challenge_status.size(); i++) {
            if (challenge_status.get(i).vChallengeStatus.equals(NotificationState.StatusInProgress.value)) {
                listInProgress.add(challenge_status.get(i).vFriends);
            }
        }
        lInProgress = listInProgress;
        if (!listInProgress.isEmpty()) {
            ViewInvitedFriendAdapter viewInvitedFriendAdapterInProgress = new ViewInvitedFriendAdapter(listInProgress, getActivity());
            mBinding.recyclerInProgress.setLayoutManager(layoutManagerInProgress);
            mBinding.recyclerInProgress.setAdapter(viewInvitedFriendAdapterInProgress);
            mBinding.frameInProgress.setVisibility(View.VISIBLE);
        } else {
            mBinding.frameInProgress.setVisibility(View.GONE);
            Log.i(TAG, "setUpFriendsInProgress: null");
        }

    }

    /**
     * Same steps as the in-progress section, but matches the won value and fills lWon, recyclerWon
     * and frameWon.
     */
    private void setUpFriendsWon(ArrayList<ResponseChallengeDetail.ChallengeStatus> challenge_status) {

        FlowLayoutManager layoutManagerWon = new FlowLayoutManager();
        layoutManagerWon.setAutoMeasureEnabled(true);
        layoutManagerWon.getClipToPadding();
        layoutManagerWon.generateDefaultLayoutParams();
        ArrayList<String> listWon = new ArrayList<>();
        for (int i = 0; i < challenge_status.size(); i++) {
            if (challenge_status.get(i).vChallengeStatus.equals(NotificationState.StatusWon.value)) {
                listWon.add(challenge_status.get(i).vFriends);
            }
        }
        lWon = listWon;
        if (!listWon.isEmpty()) {
            ViewInvitedFriendAdapter viewInvitedFriendAdapterWon = new ViewInvitedFriendAdapter(listWon, getActivity());
            mBinding.recyclerWon.setLayoutManager(layoutManagerWon);
            mBinding.recyclerWon.setAdapter(viewInvitedFriendAdapterWon);
            mBinding.frameWon.setVisibility(View.VISIBLE);
        } else {
            mBinding.frameWon.setVisibility(View.GONE);
            Log.i(TAG, "setUpFriendsWon: null");
        }

    }

    /**
     * Same steps again for the loss value, filling lLose, recyclerLoss and frameLoss.
     */
    private void setUpFriendsLoss(ArrayList<ResponseChallengeDetail.ChallengeStatus> challenge_status) {

        FlowLayoutManager layoutManagerLoss = new FlowLayoutManager();
        layoutManagerLoss.setAutoMeasureEnabled(true);
        layoutManagerLoss.getClipToPadding();
        layoutManagerLoss.generateDefaultLayoutParams();
        ArrayList<String> listLoss = new ArrayList<>();
        for (int i = 0; i < challenge_status.size(); i++) {
            if (challenge_status.get(i).vChallengeStatus.equals(NotificationState.StatusLoss.value)) {
                listLoss.add(challenge_status.get(i).vFriends);
            }
        }
        lLose = listLoss;
        if (!listLoss.isEmpty()) {
            ViewInvitedFriendAdapter viewInvitedFriendAdapterLoss = new ViewInvitedFriendAdapter(listLoss, getActivity());
            mBinding.recyclerLoss.setLayoutManager(layoutManagerLoss);
            mBinding.recyclerLoss.setAdapter(viewInvitedFriendAdapterLoss);
            mBinding.frameLoss.setVisibility(View.VISIBLE);
        } else {
            mBinding.frameLoss.setVisibility(View.GONE);
            Log.i(TAG, "setUpFriendsLoss: null");
        }

    }

    /**
     * The status title is hidden only when all three status lists are empty; one entry in any of
     * them shows it.
     */
    public void manageTitle() {
        if (lInProgress.isEmpty() && lWon.isEmpty() && lLose.isEmpty()) {
            mBinding.linearChallengeStatusTitle.setVisibility(View.GONE);
        } else {
            mBinding.linearChallengeStatusTitle.setVisibility(View.VISIBLE);
        }
    }

}
