/*
 * Shows the user's notifications in a dialog as a paged list with pull-to-refresh. onCreateView
 * inflates the layout and fires the refresh listener, which clears the adapter, sets offset to 0
 * and requests the first page. Each response returns to onResponseComplete on this fragment, which
 * moves offset forward by 10 or sets it to -1 at the end. onLoadMore requests the next page while
 * offset is not -1. When a page contains an unread entry, one call marks the user's notifications
 * as read.
 */
package com.telnonix.fragment.general;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telnonix.R;
import com.telnonix.activity.MainActivity;
import com.telnonix.adapter.challenge.NotificationAdapter;
import com.telnonix.databinding.FragmentNotificationBinding;
import com.telnonix.dialog.AlertPermissionDialog;
import com.telnonix.fragment.BaseFragment;
import com.telnonix.interfaces.OnApiResponseListener;
import com.telnonix.interfaces.OnLoadMoreListener;
import com.telnonix.model.services.ResponseNotification;
import com.telnonix.retrofit.APICall;
import com.telnonix.utills.MyPrefs;
import com.telnonix.views.DividerDecoration;

import java.util.ArrayList;

/**
 * Common class for managing notification list
 */

public class NotificationDialogFragment extends DialogFragment implements View.OnClickListener, OnLoadMoreListener, OnApiResponseListener<ResponseNotification> {


    private FragmentNotificationBinding mBinding;
    private NotificationAdapter notificationAdapter;
    private ArrayList<ResponseNotification> notificationLists;

    /**
     * Offset sent with the next page request: 0 for the first page, raised by 10 after each page
     * that leaves more to load, and -1 once the end is reached.
     */
    private int offset = 0;
    /**
     * Set only while one page is scanned and cleared before the mark-read call, so it never
     * carries over between responses.
     */
    private boolean hasUnread;

    public NotificationDialogFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.MainAppTheme);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Runs after onCreateView, so mBinding is already set here.
        super.onActivityCreated(savedInstanceState);

        mBinding.swipeRefresh.setOnRefreshListener(onRefreshListener);

        mBinding.swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        mBinding.swipeRefresh.setProgressBackgroundColorSchemeColor(getResources().getColor(android.R.color.white));

        mBinding.fragmentNotificationRecyclerview.setHasFixedSize(true);
        mBinding.fragmentNotificationRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.fragmentNotificationRecyclerview.addItemDecoration(getDivider());

        // An adapter that already holds rows is kept; a missing or empty one is replaced by a new
        // adapter with the load-more listener attached to this RecyclerView.
        if (notificationAdapter == null || notificationAdapter.getItemCount() == 0) {
            notificationAdapter = new NotificationAdapter(getActivity());
            notificationAdapter.setOnLoadMoreListener(this, mBinding.fragmentNotificationRecyclerview);
        }
        mBinding.fragmentNotificationRecyclerview.setAdapter(notificationAdapter);
    }

    public SwipeRefreshLayout.OnRefreshListener onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // The null check lets onRefresh run without a view binding; offset is still reset and
            // the request below is still sent.
            if (mBinding != null && mBinding.swipeRefresh != null) {
                // Posted to the view's queue, so the spinner is switched on after the current call
                // returns rather than in the middle of it.
                mBinding.swipeRefresh.post(new Runnable() {
                    @Override
                    public void run() {
                        mBinding.swipeRefresh.setRefreshing(true);
                    }
                });
                // Clearing the rows here while offset returns to 0 below makes a refresh start
                // again from the first page.
                notificationAdapter.resetData();
                mBinding.emptyText.setVisibility(View.GONE);
            }
            offset = 0;
            APICall.getNotificationList(MyPrefs.getInstance(getActivity()).get(MyPrefs.keys.USER_ID), offset, NotificationDialogFragment.this);
        }
    };


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_notification, container, false);
        bindWidget();
        // Starts the first load without a swipe, using the same path a user pull takes.
        onRefreshListener.onRefresh();
        ((MainActivity) getActivity()).analytics("Notification");
        return mBinding.getRoot();
    }

    private void bindWidget() {
        notificationAdapter = new NotificationAdapter(getActivity());

        mBinding.fragmentNotificationRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.fragmentNotificationRecyclerview.setAdapter(notificationAdapter);

        mBinding.fragNotificationImageviewBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.frag_notification_imageview_back:
                getDialog().dismiss();
                break;
        }
    }

    @Override
    public void onLoadMore() {
        BaseFragment.Log.d("load more activity");
        // An offset of -1 means the last page was reached, so no further request is sent.
        if (offset > -1)
            APICall.getNotificationList(MyPrefs.getInstance(getActivity()).get(MyPrefs.keys.USER_ID), offset, this);
    }

    /**
     * Divider inset 16sdp on both sides in the light transparent color, added on each
     * onActivityCreated.
     */
    public DividerDecoration getDivider() {
        return new DividerDecoration.Builder(getActivity())
                .setLeftPadding(R.dimen._16sdp)
                .setRightPadding(R.dimen._16sdp)
                .setColorResource(R.color.light_white_transparent)
                .build();
    }

    @Override
    public void onResponseComplete(ResponseNotification clsGson, int requestCode) {
        // Stopped first for every response, whichever request it belongs to.
        mBinding.swipeRefresh.setRefreshing(false);
        Log.i("ContentValues", "onResponseComplete: ");
        switch (requestCode) {
            case APICall.REQUEST_NOTIFICATION_LIST:
                // Another page is expected only when the total is above both the current offset
                // and this page's size. With a total of 25 in pages of 10, offset goes 0, 10, 20,
                // then 30 after the page of 5, and the next response sets -1 since 25 > 30 is
                // false. With a total of 8 in one page of 8, offset becomes -1 at once, since 8 >
                // 8 is false.
                if (clsGson.data.total_notification > offset && clsGson.data.notifiaction_list != null && clsGson.data.total_notification > clsGson.data.notifiaction_list.size()) {
                    offset += 10;
                } else {
                    offset = -1;
                }
                if (clsGson.data.notifiaction_list != null && clsGson.data.notifiaction_list.size() > 0) {
                    for (ResponseNotification.NotificationList notificationList : clsGson.data.notifiaction_list) {
                        // The scan stops at the first entry whose isRead is "0", so one unread
                        // entry is enough to trigger the mark-read call.
                        if (notificationList.isRead.equals("0")) {
                            hasUnread = true;
                            break;
                        }
                    }
                    if (hasUnread) {
                        hasUnread = false;
                        //Call API to mark all notification read status
                        APICall.updateNotificationRead(MyPrefs.getInstance(getActivity()).get(MyPrefs.keys.USER_ID),null);
                    }

                    notificationAdapter.setData(clsGson.data.notifiaction_list);

                }
                // Decided by the adapter's whole count, not by this page, so the empty text stays
                // hidden after an empty later page while earlier rows remain.
                mBinding.emptyText.setVisibility(notificationAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);

                break;
        }
    }

    @Override
    public void onResponseError(String errorMessage, int requestCode) {
        Log.i("ContentValues", "onResponseError: " + errorMessage);
        // Offset is left unchanged on error, so a later load-more asks for the same page again.
        mBinding.swipeRefresh.setRefreshing(false);
        AlertPermissionDialog.show(errorMessage);
    }

}
