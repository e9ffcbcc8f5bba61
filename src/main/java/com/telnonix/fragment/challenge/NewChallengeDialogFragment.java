/*
 * Builds and submits a new challenge from a dialog form with a category, a question, a value,
 * start and end dates, invited friends and an optional image. APICall.getQuestionList loads the
 * category and question data. Category, question and value are picked from three collapsible lists
 * that share one row-tap handler, which uses mDataTextPosition to tell which list was open and
 * records indices into mArrayListData. Picking a category rebuilds the question list and switches
 * the value input between a typed field and a percent list. Submit runs the checks in order, then
 * calls APICall.createChallenge; this fragment receives the result and closes itself on success.
 */
package com.telnonix.fragment.challenge;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.vinay.utillib.ImageChooser.OnImageChooserListener;
import com.vinay.utillib.UtilLib;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.telnonix.R;
import com.telnonix.activity.MainActivity;
import com.telnonix.adapter.challenge.InvitedFriendAdapter;
import com.telnonix.adapter.challenge.RecyclerViewClick;
import com.telnonix.adapter.challenge.SpinnerAdapter;
import com.telnonix.databinding.FragmentNewChallengeDialogBinding;
import com.telnonix.fragment.BaseDialogFragment;
import com.telnonix.fragment.general.ChangePasswordDialogFragment;
import com.telnonix.interfaces.OnApiResponseListener;
import com.telnonix.interfaces.OnDataChangeListener;
import com.telnonix.interfaces.OnItemClickListener;
import com.telnonix.interfaces.OnSelectedFriendListener;
import com.telnonix.model.services.ResponseBasic;
import com.telnonix.model.services.ResponseQuestion;
import com.telnonix.retrofit.APICall;
import com.telnonix.utills.MyPrefs;
import com.telnonix.utills.Utills;
import com.telnonix.views.DividerDecoration;
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Acts as its own click listener, the callback for the invite dialog's picks, the listener for the
 * create-challenge request and the row callback handed to every SpinnerAdapter it builds.
 */
public class NewChallengeDialogFragment extends BaseDialogFragment implements View.OnClickListener, OnSelectedFriendListener, OnApiResponseListener<ResponseBasic>, RecyclerViewClick {

    public String TAG = "Challenge_Debug";
    /**
     * mDataTextPosition tells recyclerViewClicked which list was opened: 1 category, 2 question, 3
     * value. clickPosition is the fixed index of the chosen category label (steps 0, meal plan 1,
     * weekly budget 2, habit 3) and is used by bindQuestion. mCatPos and mQuePos are the tapped
     * row indices read at submit. Before any pick, clickPosition is -1.
     */
    int clickPosition = -1, mDataTextPosition = 0, mCatPos = 0, mQuePos = 0, mValPos = 0;
    /**
     * 1 routes a normal date pick to the start date and 2 routes it to the end date. Only the
     * non-weekly picker reads it.
     */
    private int mPosition = 0;
    private OnDataChangeListener onDataChangeListener;
    private FragmentNewChallengeDialogBinding mBinding;
    /**
     * Image file picked for the challenge. When it is null, createChallenge uses the APICall
     * overload without an image. onDismiss clears it.
     */
    private String path;
    /**
     * Parallel lists of invitee names and ids, kept in matching order. onSelectedFriend replaces
     * both with the lists it receives. Submit is refused while the name list is empty.
     */
    private ArrayList<String> selectedListName = new ArrayList<>();
    private ArrayList<String> selectedListId = new ArrayList<>();
    private InvitedFriendAdapter mInvitedFriendAdapter;
    private ProgressDialog progressDialog;
    /**
     * Upper bound, two months from now, for the Sundays offered in the weekly-budget picker.
     */
    private Calendar gc;
    private ArrayList<ResponseQuestion.Data> mListCategory;
    private ArrayList<String> mArrayListValue;
    private ArrayList<String> mArrayListCategory;
    private ArrayList<String> mArrayListQuestion;
    /**
     * Category entries in server order. bindQuestion indexes this list by clickPosition, which is
     * fixed per label, while submit indexes it by the tapped row mCatPos. Both point at the same
     * entry only when the server returns the categories as steps, meal plan, weekly budget, habit.
     */
    private ArrayList<ResponseQuestion.Data> mArrayListData;

    @Override
    public String analytics() {
        return "Create Challenge";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_new_challenge_dialog, container, false);
        // The inherited dialog field gets the same root view that is returned below.
        dialog = mBinding.getRoot();
        // Clearing here means an instance that is shown again starts with no invitees.
        selectedListName.clear();
        selectedListId.clear();
        // Stays empty until the question-list response arrives.
        mListCategory = new ArrayList<>();
        bindWidget();
        return mBinding.getRoot();
    }

    /**
     * Sets up the blocking progress dialog, wires every tappable view to onClick, greys the
     * unpicked labels and creates the three string lists. The lists must exist before bindValue
     * fills one and before the async response appends category names to another.
     */
    private void bindWidget() {
        progressDialog = new ProgressDialog(getActivity(), R.style.MyProgressDialog);
        progressDialog.setMessage("Please Wait");
        // Not cancelable, so the user cannot close it while the create request runs. Both response
        // callbacks dismiss it.
        progressDialog.setCancelable(false);
        Utills.hideKeyboard(mBinding.fragNewChallengeEtEnterValue);
        mBinding.fragNewChallengeIvImage.setOnClickListener(this);
        mBinding.fragNewChallengeImageviewBack.setOnClickListener(this);
        mBinding.fragNewChallInviteOthers.setOnClickListener(this);
        mBinding.fragNewChallengeTvStartDate.setOnClickListener(this);
        mBinding.fragNewChallengeTvEndDate.setOnClickListener(this);
        mBinding.fragmentNewChallenegeSubmit.setOnClickListener(this);
        mBinding.challengeTotal.setOnClickListener(this);
        mBinding.challengePerday.setOnClickListener(this);
        mBinding.selectCategory.setOnClickListener(this);
        mBinding.selectQuestion.setOnClickListener(this);
        mBinding.selectValue.setOnClickListener(this);
        // Hint colour marks a label as unpicked. recyclerViewClicked switches it to regularColor
        // once a row is chosen.
        mBinding.selectCategory.setTextColor(getResources().getColor(R.color.hintColor));
        mBinding.selectQuestion.setTextColor(getResources().getColor(R.color.hintColor));
        mArrayListCategory=new ArrayList<>();
        mArrayListQuestion=new ArrayList<>();
        mArrayListValue=new ArrayList<>();

        bindValue();
        bindQuestions();

    }

    /**
     * Fills the fixed percent choices and builds their adapter once; the category adapter, by
     * contrast, is rebuilt each time its list opens. At submit the trailing percent sign is cut
     * off, so a pick of "60%" is sent as "60".
     */
    private void bindValue() {
        mArrayListValue.add("20%");
        mArrayListValue.add("40%");
        mArrayListValue.add("60%");
        mArrayListValue.add("80%");
        mArrayListValue.add("100%");
        SpinnerAdapter valueAdapter = new SpinnerAdapter(getActivity(), mArrayListValue, this);
        mBinding.recyclerSelectValue.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerSelectValue.setAdapter(valueAdapter);
    }

    private void bindQuestions() {

        // Asynchronous request. The scroll view with the form is made visible only in the success
        // callback, while both callbacks hide the loading indicator.
        APICall.getQuestionList(new OnApiResponseListener<ResponseQuestion>() {
            @Override
            public void onResponseComplete(ResponseQuestion clsGson, int requestCode) {
                mListCategory = clsGson.data;
                // Category names are appended in the same order as data, so a row position in the
                // category list equals an index into mArrayListData.
                bindCategory(clsGson.data);
                mBinding.pbLoading.setVisibility(View.GONE);
                mBinding.mainScroll.setVisibility(View.VISIBLE);

            }

            @Override
            public void onResponseError(String errorMessage, int requestCode) {
                mBinding.pbLoading.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Keeps the response list for index lookups and adds each category name to the list that backs
     * the category adapter. It appends and does not clear, so the names appear once only if this
     * runs once per created view.
     */
    private void bindCategory(ArrayList<ResponseQuestion.Data> data) {
        mArrayListData = data;
        for (int i = 0; i < data.size(); i++) {
            mArrayListCategory.add(data.get(i).vCategoryName);
        }

    }

    /**
     * Spacing between rows: a transparent divider with 1sdp of padding.
     */
    @Override
    public DividerDecoration getDivider() {
        return new DividerDecoration.Builder(getActivity())
                .setPadding(R.dimen._1sdp)
                .setColorResource(android.R.color.transparent)
                .build();
    }

    @Override
    public void onClick(View v) {
        // The keyboard is hidden before every tap is handled, whatever the view.
        Utills.hideKeyboard(mBinding.fragNewChallengeEtEnterValue);
        switch (v.getId()) {

            case R.id.frag_new_chall_invite_others:
                // The current name and id lists go out under the keys listName and listId. The
                // friends picked in that dialog come back through onSelectedFriend.
                InviteFriendDialogFragment mInviteFriendDialogFragment = new InviteFriendDialogFragment();
                mInviteFriendDialogFragment.setOnSelectedFriendListener(this);
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("listName", selectedListName);
                bundle.putStringArrayList("listId", selectedListId);
                mInviteFriendDialogFragment.setArguments(bundle);
                ((MainActivity) getActivity()).showFragmentDialog(mInviteFriendDialogFragment);
                break;
            case R.id.frag_new_challenge_imageview_back:
                dismiss();
                break;

            case R.id.frag_new_challenge_iv_image:
                // The picked file path is stored in path and previewed in the same ImageView that
                // was tapped.
                UtilLib.getPhoto(getActivity(), 292).enqueue(new OnImageChooserListener() {
                    @Override
                    public void onImageChoose(String imagePath) {
                        path = imagePath;
                        Glide.with(getActivity()).load(new File(imagePath))
                                .into(mBinding.fragNewChallengeIvImage);
                    }
                });
                break;
            case R.id.select_category:
                manageRecyclerCategory();
                break;
            case R.id.select_question:
                manageRecyclerQuestion();
                break;
            case R.id.frag_new_challenge_tv_start_date:
                // mPosition is set after the picker is opened. This still works because onDateSet
                // runs only later, when the user confirms a date.
                showDateDialog();
                mPosition = 1;
                break;
            case R.id.frag_new_challenge_tv_end_date:
                showDateDialog();
                mPosition = 2;
                break;

            case R.id.challenge_total:
                // The two checkboxes act as a pair in which exactly one is checked after each tap.
                // Tapping either row flips both boxes. For example, with total checked, a tap on
                // the total row leaves per day checked and total unchecked.
                if (mBinding.checkboxTotal.isChecked()) {
                    mBinding.checkboxPerday.setChecked(true);
                    mBinding.checkboxTotal.setChecked(false);
                } else {
                    mBinding.checkboxPerday.setChecked(false);
                    mBinding.checkboxTotal.setChecked(true);
                }
                break;
            case R.id.challenge_perday:
                if (mBinding.checkboxPerday.isChecked()) {
                    mBinding.checkboxPerday.setChecked(false);
                    mBinding.checkboxTotal.setChecked(true);
                } else {
                    mBinding.checkboxPerday.setChecked(true);
                    mBinding.checkboxTotal.setChecked(false);
                }
                break;
            case R.id.select_value:
                manageRecyclerValue();
                break;

            case R.id.fragment_new_challenege_submit:
                android.util.Log.i(TAG, "onClick: \nID: "+mArrayListData.get(mCatPos).iCategoryId+" Name: "+mArrayListData.get(mCatPos).iCategoryId+"\n ID: "+mArrayListData.get(mCatPos).questionList.get(mQuePos).iQuestionId+" Name: "+mArrayListData.get(mCatPos).questionList.get(mQuePos).iQuestionId);
                Utills.hideKeyboard(mBinding.fragNewChallengeEtEnterValue);
                // The invitee check runs before checkValidation, so with no friends chosen that is
                // the only message shown.
                if (selectedListName.isEmpty()) {
                    ((MainActivity) getActivity()).showErrorMessage(
                            "Invite at least one friend", 0, new ChangePasswordDialogFragment(), false);

                } else if (checkValidation()) {
                    String value = "";
                    // The visible input decides where the value comes from: the typed field for
                    // steps and weekly budget, or the percent label for meal plan and habit.
                    if (mBinding.fragNewChallengeEtEnterValue.getVisibility() == View.VISIBLE) {
                        if (mBinding.fragNewChallengeEtEnterValue.getText().length() == 0) {
                            ((MainActivity) getActivity()).showErrorMessage(
                                    "Please Enter Value", 0, new ChangePasswordDialogFragment(), false);

                        } else
                            value = mBinding.fragNewChallengeEtEnterValue.getText().toString().trim();

                    } else {
                        // If the label still shows its placeholder, no value was picked.
                        if (mBinding.selectValue.getText().toString().equals(getString(R.string.challenge_select_value))) {
                            ((MainActivity) getActivity()).showErrorMessage(
                                    "Please Select Value", 0, new ChangePasswordDialogFragment(), false);
                        } else
                            value = mBinding.selectValue.getText().toString().trim().substring(0,
                                    mBinding.selectValue.getText().toString().length() - 1);
                    }


                    // An empty value means an error message was already shown, so nothing is sent.
                    // The title joins the category and the value, for example "Steps : 5000".
                    // Dates are sent as shown, in yyyy-MM-dd form.
                    if (value.length() > 0)
                        createChallenge(MyPrefs.getInstance(getActivity()).
                                        get(MyPrefs.keys.USER_ID),
                                mBinding.selectCategory.getText().toString().
                                        trim() + " : " + value,
                                mBinding.selectQuestion.getText().toString(),
                                mBinding.fragNewChallengeTvStartDate.getText().toString(),
                                mBinding.fragNewChallengeTvEndDate.getText().
                                        toString().trim(), invitedFriends(),
                                String.valueOf(mArrayListData.get(mCatPos).iCategoryId),
                                String.valueOf(mArrayListData.get(mCatPos).questionList.get(mQuePos).iQuestionId),
                                value);

                }
                break;
        }

    }

    /**
     * Opens or closes the value list, marks it as the active list and closes the other two. The
     * label is reset to its placeholder on every toggle, so reopening the list discards an earlier
     * value pick.
     */
    private void manageRecyclerValue() {
        mDataTextPosition = 3;
        mBinding.recyclerSelectCat.setVisibility(View.GONE);
        mBinding.recyclerSelectQuestion.setVisibility(View.GONE);
        mBinding.selectValue.setText(getString(R.string.challenge_select_value));
        if (mBinding.recyclerSelectValue.getVisibility() == View.VISIBLE) {
            mBinding.recyclerSelectValue.setVisibility(View.GONE);
            mBinding.selectValue.setBackgroundResource(R.drawable.bg_spinner_close);
        } else {
            mBinding.recyclerSelectValue.setVisibility(View.VISIBLE);
            mBinding.selectValue.setBackgroundResource(R.drawable.bg_spinner_open);
        }
    }


    /**
     * Opens or closes the question list and marks it as active. The question label is reset, so a
     * question must be picked again. The rows are whatever the last bindQuestion call loaded.
     */
    private void manageRecyclerQuestion() {
        mDataTextPosition = 2;
        mBinding.selectQuestion.setTextColor(getResources().getColor(R.color.hintColor));
        mBinding.selectQuestion.setText(R.string.challenge_select_question);
        mBinding.recyclerSelectCat.setVisibility(View.GONE);
        mBinding.recyclerSelectValue.setVisibility(View.GONE);
        if (mBinding.recyclerSelectQuestion.getVisibility() == View.VISIBLE) {
            mBinding.recyclerSelectQuestion.setVisibility(View.GONE);
            mBinding.selectQuestion.setBackgroundResource(R.drawable.bg_spinner_close);
        } else {
            mBinding.recyclerSelectQuestion.setVisibility(View.VISIBLE);
            mBinding.selectQuestion.setBackgroundResource(R.drawable.bg_spinner_open);
        }
    }

    /**
     * Opens or closes the category list and resets both the category and question labels. The
     * question choices are emptied until a new category pick rebuilds them, and a fresh adapter is
     * built over the category names each time the list opens.
     */
    private void manageRecyclerCategory() {
        mBinding.selectCategory.setTextColor(getResources().getColor(R.color.hintColor));
        mBinding.selectQuestion.setText(getString(R.string.challenge_select_question));
        mDataTextPosition = 1;
        mArrayListQuestion.clear();
        mBinding.selectCategory.setText(R.string.challenge_select_category);
        mBinding.recyclerSelectQuestion.setVisibility(View.GONE);
        mBinding.recyclerSelectValue.setVisibility(View.GONE);
        if (mBinding.recyclerSelectCat.getVisibility() == View.VISIBLE) {
            mBinding.recyclerSelectCat.setVisibility(View.GONE);
            mBinding.selectCategory.setBackgroundResource(R.drawable.bg_spinner_close);
        } else {
            mBinding.recyclerSelectCat.setVisibility(View.VISIBLE);
            mBinding.selectCategory.setBackgroundResource(R.drawable.bg_spinner_open);
            SpinnerAdapter spinnerAdapter = new SpinnerAdapter(getActivity(), mArrayListCategory, this);
            mBinding.recyclerSelectCat.setLayoutManager(new LinearLayoutManager(getActivity()));
            mBinding.recyclerSelectCat.setAdapter(spinnerAdapter);
        }
    }

    private String getValue() {
        return mBinding.fragNewChallengeEtEnterValue.getVisibility() == View.VISIBLE ? mBinding.fragNewChallengeEtEnterValue.getText().toString().trim() :
                mBinding.fragNewChallengeSpinnerSelectValue.getSelectedItem().toString().replace("%", "");
    }

    /**
     * Shows the progress dialog and sends the request. The image overload is used only when a
     * photo was picked. The per-day flag is "1" when the per-day box is checked and "0" otherwise.
     */
    private void createChallenge(String iUserId, String vTitle, String vDescription, String dStartDate,
                                 String dEndDate, String vFriends, String iCategoryId,
                                 String iQuestionId, String vChallengeValue) {

        // The progress dialog holds off further taps until the answer; both callbacks dismiss it.
        progressDialog.show();
        if (path != null)
            APICall.createChallenge(path, iUserId, vTitle, vDescription, dStartDate,
                    dEndDate, vFriends, iCategoryId, iQuestionId, vChallengeValue,
                    mBinding.checkboxPerday.isChecked() ? "1" : "0", this);

        else
            APICall.createChallenge(iUserId, vTitle, vDescription, dStartDate,
                    dEndDate, vFriends, iCategoryId, iQuestionId, vChallengeValue,
                    mBinding.checkboxPerday.isChecked() ? "1" : "0", this);

    }

    /**
     * On success the progress dialog is closed, the server message is shown with type 1, the
     * data-change listener (if one is set) is told, and the form is dismissed.
     */
    @Override
    public void onResponseComplete(ResponseBasic clsGson, int requestCode) {
        Log.i("onResponseComplete: " + path);
        progressDialog.dismiss();
        ((MainActivity) getActivity()).showErrorMessage(clsGson.getMessage(), 1, this, true);
        if (onDataChangeListener != null)
            onDataChangeListener.onDataChange();
        dismiss();
    }

    /**
     * On failure the form stays open with its entries, so the user can correct them and submit
     * again.
     */
    @Override
    public void onResponseError(String errorMessage, int requestCode) {
        progressDialog.dismiss();
        ((MainActivity) getActivity()).showErrorMessage(errorMessage, 0, this, true);

    }

    /**
     * Opens one of two date pickers. For weekly budget, a single pick sets both dates, and the end
     * date is the start plus six days, a seven-day span. For any other category, a pick fills the
     * start or end date as chosen by mPosition.
     */
    private void showDateDialog() {
        if (mBinding.selectCategory.getText().toString().equals(getString(R.string.challenge_weekly_budget))) {
            Calendar now = Calendar.getInstance(TimeZone.getDefault());

            DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePickerDialog view, int year, int month, int day) {

                    // The picker reports zero-based months, so one is added for display. It is
                    // subtracted again further down before Calendar.set.
                    month = month + 1;
                    String dd = String.valueOf(day);
                    String mm = String.valueOf(month);
                    String yyyy = String.valueOf(year);

                    // Zero-padding gives yyyy-MM-dd, the format checkDate parses. For example,
                    // month 3 and day 7 become 03 and 07.
                    if (month < 10) {
                        mm = "0" + month;
                    }
                    if (day < 10) {
                        dd = "0" + day;
                    }

                    String date = yyyy + "-" + mm + "-" + dd;

                    mBinding.fragNewChallengeTvStartDate.setText(date);

                    int date_diff = 6;
                    month = month - 1;

                    Calendar _calendar = Calendar.getInstance();
                    _calendar.set(year, month, day);
                    // Calendar.add carries over month and year ends. A start on the 28th of a
                    // 30-day month gives an end on the 4th of the next month.
                    _calendar.add(Calendar.DAY_OF_MONTH, date_diff);
                    int d = _calendar.get(Calendar.DATE);
                    int m = _calendar.get(Calendar.MONTH);
                    int y = _calendar.get(Calendar.YEAR);

                    m = m + 1;
                    String nd = String.valueOf(d);
                    String nm = String.valueOf(m);
                    String ny = String.valueOf(y);

                    if (m < 10) {
                        nm = "0" + m;
                    }
                    if (d < 10) {
                        nd = "0" + d;
                    }

                    String newDate = ny + "-" + nm + "-" + nd;
                    mBinding.fragNewChallengeTvEndDate.setText(newDate);
                }
            }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));

            // Subtracting one WEEK_OF_MONTH moves the minimum date seven days back, so a Sunday
            // earlier in the current week can still be picked.
            now.add(Calendar.WEEK_OF_MONTH, -1);
            datePickerDialog.setMinDate(now);
            datePickerDialog.show(getActivity().getFragmentManager(), "DialogFragment");

            gc = Calendar.getInstance();
            gc.add(Calendar.MONTH, 2);

            //collecting the Sundays from six days ago until two months ahead
            List<Calendar> dayslist = new LinkedList<>();
            Calendar cAux = Calendar.getInstance();
            // Any seven consecutive days hold exactly one Sunday, so starting six days back always
            // includes the latest Sunday up to today.
            cAux.add(Calendar.DAY_OF_YEAR, -6);

            while (cAux.getTimeInMillis() <= gc.getTimeInMillis()) {
                // Each Sunday is copied into a new Calendar because cAux keeps moving forward.
                // Storing cAux itself would leave every entry at the final time.
                if (cAux.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                    Calendar c = Calendar.getInstance();
                    c.setTimeInMillis(cAux.getTimeInMillis());

                    dayslist.add(c);
                }

                // Steps one day per pass. The loop stops once the cursor passes gc, two months ahead.
                cAux.setTimeInMillis(cAux.getTimeInMillis() + DateUtils.DAY_IN_MILLIS);
            }

            //fix length of the array to the number of dates calculated
            Calendar[] daysArray = new Calendar[dayslist.size()];
            // setSelectableDays takes an array, so the linked list is copied into one of the same
            // length.
            for (int i = 0; i < daysArray.length; i++) {
                daysArray[i] = dayslist.get(i);
            }

            //setting the dates to the range
            datePickerDialog.setSelectableDays(daysArray);
        } else {
            // Ordinary picker with today as the earliest date. It writes into the start or end
            // field according to mPosition.
            Calendar now = Calendar.getInstance(TimeZone.getDefault());

            DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePickerDialog view, int year, int month, int day) {
                    month = month + 1;
                    String dd = String.valueOf(day);
                    String mm = String.valueOf(month);
                    String yyyy = String.valueOf(year);
                    if (month < 10) {
                        mm = "0" + month;
                    }
                    if (day < 10) {
                        dd = "0" + day;
                    }
                    String date = yyyy + "-" + mm + "-" + dd;
                    if (mPosition == 1)
                        mBinding.fragNewChallengeTvStartDate.setText(date);
                    if (mPosition == 2)
                        mBinding.fragNewChallengeTvEndDate.setText(date);
                }
            }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));

            datePickerDialog.setMinDate(now);
            datePickerDialog.show(getActivity().getFragmentManager(), "DialogFragment");
        }
    }

    /**
     * Runs the checks in order and stops at the first failure, showing its message: category,
     * question, start date, end date, date order, then the typed value for steps or weekly budget.
     * Meal plan and habit use the percent list, which is checked at submit instead. Returns true
     * only when no check failed.
     */
    public boolean checkValidation() {
        boolean valid = true;
        if (mBinding.selectCategory.getText().toString().equals(getString(R.string.challenge_select_category))) {
            ((MainActivity) getActivity()).showErrorMessage(
                    "Please Select Category", 0, new ChangePasswordDialogFragment(), false);
            valid = false;

        }
        else if (mBinding.selectQuestion.getText().toString().equals(getString(R.string.challenge_select_question))) {
            ((MainActivity) getActivity()).showErrorMessage(
                    "Please Select Question", 0, new ChangePasswordDialogFragment(), false);
            valid = false;

        }
        else if (mBinding.fragNewChallengeTvStartDate.getText().toString().trim().equals(getString(R.string.select_date))) {
            ((MainActivity) getActivity()).showErrorMessage(
                    "Please Select Start Date", 0, new ChangePasswordDialogFragment(), false);
            valid = false;
        } else if (mBinding.fragNewChallengeTvEndDate.getText().toString().trim().equals(getString(R.string.select_date))) {
            ((MainActivity) getActivity()).showErrorMessage(
                    "Please Select End Date", 0, new ChangePasswordDialogFragment(), false);
            valid = false;

        } else if (!checkDate(mBinding.fragNewChallengeTvStartDate.getText().toString(),
                mBinding.fragNewChallengeTvEndDate.getText().toString())) {
            ((MainActivity) getActivity()).showErrorMessage(
                    getString(R.string.error_challenge_date), 0, new ChangePasswordDialogFragment(), false);
            valid = false;
        } else if (mBinding.selectCategory.getText().toString().equals(getString(R.string.challenge_weekly_budget))) {
            if (mBinding.fragNewChallengeEtEnterValue.getText().toString().length() == 0) {
                ((MainActivity) getActivity()).showErrorMessage(
                        "Please Enter Value", 0, null, false);
                valid = false;
            } else if (Integer.parseInt(mBinding.fragNewChallengeEtEnterValue.getText().toString().trim()) <= 0) {
                ((MainActivity) getActivity()).showErrorMessage(
                        "Budget should more than 0", 0, this, false);
                valid = false;
            }

        } else if (mBinding.selectCategory.getText().toString().equals(getString(R.string.challenge_steps))) {
            if (mBinding.fragNewChallengeEtEnterValue.getText().toString().length() == 0) {
                ((MainActivity) getActivity()).showErrorMessage(
                        "Please Enter Value", 0, null, false);
                valid = false;
            } else if (Integer.parseInt(mBinding.fragNewChallengeEtEnterValue.getText().toString().trim()) > 99999) {
                ((MainActivity) getActivity()).showErrorMessage(
                        "Steps shouldn't more than 100000", 0, this, false);
                valid = false;
            }

        } else if (mBinding.selectCategory.getText().toString().equals(getString(R.string.challenge_weekly_budget))) {
            if (mBinding.fragNewChallengeEtEnterValue.getText().toString().length() == 0) {
                ((MainActivity) getActivity()).showErrorMessage(
                        "Please Enter Value", 0, null, false);
                valid = false;
            } else if (Integer.parseInt(mBinding.fragNewChallengeEtEnterValue.getText().toString().trim()) <= 0) {
                ((MainActivity) getActivity()).showErrorMessage(
                        "Value should more than 0", 0, this, false);
                valid = false;
            }

        }

        return valid;
    }

    /**
     * Parses both strings as yyyy-MM-dd in an English locale. Returns true when the end date is
     * the same as or later than the start, so a one-day challenge is allowed. It returns false
     * when the end is earlier or when either string fails to parse.
     */
    public boolean checkDate(String startDate, String endDate) {

        boolean valid = false;

        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            Date date1 = formatter.parse(startDate);
            Date date2 = formatter.parse(endDate);
            if (date2.compareTo(date1) >= 0) {
                valid = true;
            }
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        return valid;
    }

    /**
     * Holds on to the lists it receives and shows the names as chips in a flow layout that wraps
     * them across lines. A new adapter is built on each call.
     */
    @Override
    public void onSelectedFriend(ArrayList<String> mNameList, ArrayList<String> mIdList) {
        selectedListName = mNameList;
        selectedListId = mIdList;
        Log.d(mIdList.toString());

        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
        flowLayoutManager.setAutoMeasureEnabled(true);
        flowLayoutManager.getClipToPadding();

        mInvitedFriendAdapter = new InvitedFriendAdapter(mNameList, mIdList, getActivity(), new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });
        mBinding.fragNewChallRecyclerFriends.setLayoutManager(flowLayoutManager);
        mBinding.fragNewChallRecyclerFriends.setAdapter(mInvitedFriendAdapter);

    }

    /**
     * Joins the invitee ids with commas and no trailing comma. For example, ids 4, 9 and 12 give
     * "4,9,12", and an empty list gives "".
     */
    public String invitedFriends() {
        String frnd = "";
        for (int i = 0; i < selectedListId.size(); i++) {
            if (i == selectedListId.size() - 1)
                frnd = frnd + selectedListId.get(i);
            else
                frnd = frnd + selectedListId.get(i) + ",";
        }
        return frnd;
    }

    /**
     * The listener is told only after a challenge is created successfully.
     */
    public void setOnDataChangeListener(OnDataChangeListener onDataChangeListener) {
        this.onDataChangeListener = onDataChangeListener;
    }

    /**
     * Clears the text fields and the chosen image path when the dialog closes. The category,
     * question and date labels are left as they are.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        Log.i("onDismiss: ");
        mBinding.fragNewChallengeEtTitle.setText("");
        mBinding.fragNewChallengeEtDescription.setText("");
        mBinding.fragNewChallengeEtEnterValue.setText("");
        path = null;
    }

    /**
     * Called with the text of every picked row. Only a category label matches a branch; it sets
     * clickPosition and switches the value input and the total/per-day controls. After a question
     * or value pick nothing matches, so clickPosition keeps the last category's index and
     * bindQuestion rebuilds the same question list.
     */
    public void manageQuestionRecycler(String category) {

        // Steps take a typed number and allow a per-day goal.
        if (category.equals(getString(R.string.challenge_steps))) {
            clickPosition = 0;
            mBinding.etValueMessage.setText("Improve Your Steps");
            mBinding.fragNewChallengeEtEnterValue.setVisibility(View.VISIBLE);
            mBinding.selectValueLayout.setVisibility(View.GONE);
            mBinding.challengePerday.setVisibility(View.VISIBLE);
            mBinding.fragNewChallengeTvEndDate.setClickable(true);
            mBinding.challengeTotal.setClickable(true);

        } else if (category.equals(getString(R.string.challenge_mealplan))) {
            clickPosition = 1;
            mBinding.etValueMessage.setText("Stick to Meal Plan");
            mBinding.fragNewChallengeEtEnterValue.setVisibility(View.GONE);
            mBinding.selectValueLayout.setVisibility(View.VISIBLE);
            mBinding.challengePerday.setVisibility(View.VISIBLE);
            mBinding.fragNewChallengeTvEndDate.setClickable(true);
            mBinding.challengeTotal.setClickable(true);

        } else if (category.equals(getString(R.string.challenge_weekly_budget))) {
            clickPosition = 2;
            mBinding.etValueMessage.setText("Stick to Budget");
            mBinding.fragNewChallengeEtEnterValue.setVisibility(View.VISIBLE);
            mBinding.selectValueLayout.setVisibility(View.GONE);
            mBinding.challengePerday.setVisibility(View.INVISIBLE);
            mBinding.fragNewChallengeTvEndDate.setClickable(false);
            mBinding.challengeTotal.setClickable(false);
            mBinding.checkboxTotal.setChecked(true);
            mBinding.checkboxPerday.setChecked(false);

        } else if (category.equals(getString(R.string.challenge_habit))) {
            clickPosition = 3;
            mBinding.etValueMessage.setText("Stick to Habit");
            mBinding.fragNewChallengeEtEnterValue.setVisibility(View.GONE);
            mBinding.selectValueLayout.setVisibility(View.VISIBLE);
            mBinding.challengePerday.setVisibility(View.VISIBLE);
            mBinding.fragNewChallengeTvEndDate.setClickable(true);
            mBinding.challengeTotal.setClickable(true);

        } else
            android.util.Log.i(TAG, "manageQuestionRecycler: position error");

        android.util.Log.i(TAG, "manageQuestionRecycler: POSITION: " + clickPosition);
        bindQuestion(clickPosition);


    }

    /**
     * Refills the question names from the category at this index and builds a new adapter over
     * them. The index must lie within mArrayListData.
     */
    private void bindQuestion(int clickPosition) {
        mArrayListQuestion.clear();
        for (int i = 0; i < mArrayListData.get(clickPosition).questionList.size(); i++) {
            mArrayListQuestion.add(mArrayListData.get(clickPosition).questionList.get(i).vQuestion);
            android.util.Log.i(TAG, "bindQuestion: " + mArrayListData.get(clickPosition).questionList.get(i).vQuestion);
        }
        SpinnerAdapter questionAdapter = new SpinnerAdapter(getActivity(), mArrayListQuestion, this);
        mBinding.recyclerSelectQuestion.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerSelectQuestion.setAdapter(questionAdapter);
    }

    /**
     * Closes all three lists and resets their backgrounds, then handles the pick according to the
     * list that was open.
     */
    @Override
    public void recyclerViewClicked(String text, int position) {
        mBinding.recyclerSelectCat.setVisibility(View.GONE);
        mBinding.recyclerSelectQuestion.setVisibility(View.GONE);
        mBinding.recyclerSelectValue.setVisibility(View.GONE);
        mBinding.selectCategory.setBackgroundResource(R.drawable.bg_spinner_close);
        mBinding.selectQuestion.setBackgroundResource(R.drawable.bg_spinner_close);
        mBinding.selectValue.setBackgroundResource(R.drawable.bg_spinner_close);
        if (mDataTextPosition == 1) {
            mCatPos = position;
            // The question index goes back to 0 because the previous index belonged to another
            // category's question list.
            mQuePos = 0;
            // Picking a new category clears both dates, the question and the value labels, because
            // these depend on the category.
            resetData();
            mBinding.selectCategory.setTextColor(getResources().getColor(R.color.regularColor));
            mBinding.selectCategory.setText(text);
            mBinding.selectQuestion.setText(getString(R.string.challenge_select_question));
            mBinding.selectValue.setText(getString(R.string.challenge_select_value));
        } else if (mDataTextPosition == 2) {
            mBinding.selectQuestion.setTextColor(getResources().getColor(R.color.regularColor));
            mQuePos = position;
            // A new question resets the value label, so a value must be picked again.
            mBinding.selectValue.setText(getString(R.string.challenge_select_value));
            mBinding.selectQuestion.setText(text);
        } else {
            mValPos = position;
            mBinding.selectValue.setText(text);
        }
        manageQuestionRecycler(text);
    }

    /**
     * Puts both date fields back to their literal placeholder text.
     */
    private void resetData() {
        mBinding.fragNewChallengeTvStartDate.setText("Select Date");
        mBinding.fragNewChallengeTvEndDate.setText("Select Date");
    }
}
