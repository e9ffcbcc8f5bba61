/*
 * Lists the signed-in user's habits in a swipe-to-refresh RecyclerView. onRefreshListener clears
 * the adapter, shows the spinner and asks APICall.habitList for the list, with this fragment as
 * the callback. onResponseComplete then fills the adapter and keeps the list, or shows the empty
 * text. The same listener is handed to the adapter and to AddHabitDialogFragment, and
 * habitDataChanged calls it, so each can trigger a reload. The add-data button is visible only
 * while the last response held habits.
 */
package com.telnonix.fragment.habit;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telnonix.R;
import com.telnonix.activity.MainActivity;
import com.telnonix.adapter.habit.ListHabitTypeAdapter;
import com.telnonix.databinding.FragmentHabitTypeListBinding;
import com.telnonix.fragment.BaseDialogFragment;
import com.telnonix.interfaces.OnApiResponseListener;
import com.telnonix.interfaces.OnHabitChangeListener;
import com.telnonix.model.services.ResponseHabit;
import com.telnonix.retrofit.APICall;
import com.telnonix.utills.MyPrefs;
import com.telnonix.utills.Utills;

import java.util.ArrayList;

public class ListHabitTypeDialogFragment extends BaseDialogFragment implements View.OnClickListener, OnApiResponseListener<ResponseHabit>, OnHabitChangeListener {

    private FragmentHabitTypeListBinding mBinding;
    private ListHabitTypeAdapter mListHabitAdapter;
    private ArrayList<ResponseHabit.Habit> mHabitList;

    @Override
    public String analytics() {
        return "List of habit type";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_habit_type_list, container, false);
        dialog = mBinding.getRoot();
        bindWidget();
        return mBinding.getRoot();
    }

    private void bindWidget() {
        mBinding.fragHabitButtonAdd.setOnClickListener(this);
        mBinding.fragHabitButtonAddData.setOnClickListener(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((MainActivity)getActivity()).analytics("habit_list");
        mBinding.fragHabitSwipeviewHabitList.setOnRefreshListener(onRefreshListener);
        mBinding.fragHabitSwipeviewHabitList.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        mBinding.fragHabitSwipeviewHabitList.setProgressBackgroundColorSchemeColor(getResources().getColor(android.R.color.white));
        mBinding.fragHabitRecyclerviewHabitList.setHasFixedSize(true);
        mBinding.fragHabitRecyclerviewHabitList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.fragHabitRecyclerviewHabitList.addItemDecoration(getDivider());
        // An adapter that still holds items is reused when the view is rebuilt; a null or empty
        // one is replaced.
        if (mListHabitAdapter == null || mListHabitAdapter.getItemCount() == 0) {
            mListHabitAdapter = new ListHabitTypeAdapter(getActivity(), onRefreshListener);
        }
        mBinding.fragHabitRecyclerviewHabitList.setAdapter(mListHabitAdapter);
        // Loads the list once the view is ready; later loads come from swipes and the callbacks.
        onRefreshListener.onRefresh();
    }

    public SwipeRefreshLayout.OnRefreshListener onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // Before the view exists, only the request is sent. The spinner is started through
            // post, so it runs on a later pass of the UI thread.
            if (mBinding != null && mBinding.fragHabitSwipeviewHabitList != null) {
                mBinding.fragHabitSwipeviewHabitList.post(new Runnable() {
                    @Override
                    public void run() {
                        mBinding.fragHabitSwipeviewHabitList.setRefreshing(true);
                    }
                });
                // The old rows are cleared and the empty text hidden before each request, so a
                // failed request leaves an empty list with no empty text.
                mListHabitAdapter.resetData();
                mBinding.emptyText.setVisibility(View.GONE);
            }

            APICall.habitList(MyPrefs.getInstance(getActivity()).get(MyPrefs.keys.USER_ID), ListHabitTypeDialogFragment.this);

        }
    };

    @Override
    public void onResponseComplete(ResponseHabit clsGson, int requestCode) {

        mBinding.fragHabitSwipeviewHabitList.setRefreshing(false);

        // Only a habit list response updates the list; others only stop the spinner.
        if (requestCode == APICall.REQUEST_HABIT_LIST) {

            // A null or empty habbit_list counts as no habits; data itself is read without a
            // check.
            if (clsGson.data.habbit_list != null && clsGson.data.habbit_list.size() > 0) {

                mListHabitAdapter.setData(clsGson.data.habbit_list);
                // Kept for the add-data dialog; an empty response leaves the previous list here
                // but hides the button that uses it.
                mHabitList = clsGson.data.habbit_list;

                mBinding.fragHabitButtonAddData.setVisibility(View.VISIBLE);

            } else {
                mBinding.emptyText.setVisibility(View.VISIBLE);
                mBinding.fragHabitButtonAddData.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onResponseError(String errorMessage, int requestCode) {
        mBinding.fragHabitSwipeviewHabitList.setRefreshing(false);
        // Any failure hides the add-data button.
        mBinding.fragHabitButtonAddData.setVisibility(View.INVISIBLE);
        ((MainActivity) getActivity()).showErrorMessage(errorMessage, 0, null, false);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.frag_habit_button_add:
                    // With habits listed, the add dialog opens directly and refreshes this list on
                    // success. With none, MainActivity.showHabitDetails is used instead and is
                    // given the same refresh listener.
                    if(mListHabitAdapter.getItemCount()>0){
                        final AddHabitDialogFragment mAddHabitDialogFragment = new AddHabitDialogFragment();
                        mAddHabitDialogFragment.setOnRefreshListener(onRefreshListener);
                        mAddHabitDialogFragment.setArguments(Utills.getBundle("action", getResources().getString(R.string.habit_submit)));
                        ((MainActivity) getActivity()).showFragmentDialog(mAddHabitDialogFragment);
                    } else {
                        ((MainActivity) getActivity()).showHabitDetails(onRefreshListener);
                    }
                break;
            case R.id.frag_habit_button_add_data:

                // Receives the full habit list and this fragment, whose habitDataChanged reloads
                // the list after data is added; "from" is "out".
                AddHabitDataDialogFragment mAddHabitDataDialogFragment = new AddHabitDataDialogFragment(mHabitList,this);
                mAddHabitDataDialogFragment.setArguments(Utills.getBundle("from","out"));
                ((MainActivity) getActivity()).showFragmentDialog(mAddHabitDataDialogFragment);
                break;
        }
    }

    @Override
    public void habitDataChanged() {
        onRefreshListener.onRefresh();
    }
}
