/*
 * Runs the app's main screen: a sliding drawer whose menu list swaps the fragment in the frame
 * container and sets the toolbar title, plus a notification badge and helpers that show dialogs
 * and dialog fragments. On create it wires the widgets, posts a simulated tap on menu position 0,
 * fills the drawer from the stored profile and requests a fresh profile. A successful reply is
 * saved to prefs, redrawn in the drawer and checked for subscription, which either opens
 * SubscribeActivity or hides the loading bar and reveals the container. Push callbacks move a
 * static count that the badge shows only while menu position 0 is selected. Logout calls the API,
 * clears prefs and restarts at SplashActivity.
 */
package com.telnonix.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.telnonix.R;
import com.telnonix.adapter.other.MenuListAdapter;
import com.telnonix.databinding.ActivityDrawerBinding;
import com.telnonix.databinding.DialogErrorFeedbackBinding;
import com.telnonix.dialog.AlertPermissionDialog;
import com.telnonix.fragment.BaseDialogFragment;
import com.telnonix.fragment.challenge.ChallengeActionDialogFragment;
import com.telnonix.fragment.challenge.ListChallengeFragment;
import com.telnonix.fragment.general.HomeFragment;
import com.telnonix.fragment.general.MoreFragment;
import com.telnonix.fragment.general.ProfileFragment;
import com.telnonix.fragment.general.SettingsFragment;
import com.telnonix.fragment.general.WellnessMeterFragment;
import com.telnonix.fragment.global_leader_board.LeaderBoardFragment;
import com.telnonix.fragment.habit.AddHabitDialogFragment;
import com.telnonix.fragment.login.SplashFragment;
import com.telnonix.fragment.my_leader_board.MyLeaderBoard;
import com.telnonix.interfaces.OnApiResponseListener;
import com.telnonix.model.ResponsePush;
import com.telnonix.model.services.ResponseBasic;
import com.telnonix.model.services.ResponseProfile;
import com.telnonix.retrofit.APICall;
import com.telnonix.utills.MyPrefs;
import com.telnonix.utills.Utills;
import com.telnonix.views.MyTextView;

import java.util.ArrayList;

public class MainActivity extends BaseActivity implements View.OnClickListener {
    private ActivityDrawerBinding mBinding;
    /**
     * Bottom sheet built by showHabitDetails; kept in a field so its continue button's listener
     * can dismiss it, and replaced on each call.
     */
    private BottomSheetDialog dialog;
    private MenuListAdapter menuListAdapter;
    /**
     * Last tapped menu position, read by the delayed runnable in bindWidget; if two taps land
     * within 200 ms, both runnables switch to the later position.
     */
    private int DrawerPostion = 0;
    /**
     * Filled by defineMenu, whose every call appends the seven labels again; bindWidget calls it
     * once when building the adapter.
     */
    private ArrayList<String> mArrayListMenu = new ArrayList<>();
    private String TAG = "DEV_MAIN";
    /**
     * Body text for the habit details bottom sheet opened by showHabitDetails.
     */
    private String HABIT_DESCRIPTION = "On average our new year resolutions are about changing a laundry list of habits such as lose weight and eat healthier, wake up early and exercise, stop impulse spending, become frugal and get out of debt, simplify our lives and become more organised, focused and productive, spend more time and have better relationships with family and friends… you get the picture. Take New Year resolutions as an example, we generally start off well, but by March life has happened and despite all our good intentions we are back at square one.\u00a0 Research has shown that it all\u00a0starts\u00a0with changing a key habit.\n" +
            "\n" +
            "Here are eight tips to change your unhealthy habits:\n" +
            "\n" +
            "1.\u00a0 Start with changing one habit at a time and keep it extremely simple. Take baby steps so that you can set yourself up for success. Start by making it something that you can do easily and work your way up. Success breeds success.\n" +
            "\n" +
            "2.\u00a0 Identify the trigger that sets of the habit you want to change. It sounds easier than what it really is, since habits are automatic behaviours. Yet start now to notice when you do something that you want to change. Just ask yourself – what happened just before that? Make changes to replace your bad habit response to that trigger with something constructive such as walking 100 steps or consciously breathing deeply for 10 seconds.\n" +
            "\n" +
            "3.\u00a0 Give yourself a 66 days challenge to put in consistent focus in changing the habit. Forget the myth that changing a habit takes 21 days. Research show that it takes from\u00a018 days up to 254 days with an average of 66 days for you to do something without thinking.\n" +
            "\n" +
            "4.\u00a0 Think about the implications of why you want to change the habit. Why do you really want to do it? The answer must be something meaningful to you. Humans can ensure almost anything if the reason why they do it is meaningful enough to them.\n" +
            "\n" +
            "5.\u00a0 Identify the cost of giving up a habit – effort, time, money, etc. Knowing why you really want to do something helps and preparing yourself that the cost will come up as excuses can help you not to give up.\n" +
            "\n" +
            "6.\u00a0 Ask for help. Get a buddy, join an online support group, phone a friend… Again research has proven that when we do something with other people who have the same goals the chance of all parties being successful dramatically increases.\n" +
            "\n" +
            "7.\u00a0 Prepare for saboteurs. You know them – “just one drink won’t hurt you, you can start tomorrow again… Ask them to support you in achieving your goal… you know why it is important to you…\n" +
            "\n" +
            "8.\u00a0 Prepare for the biggest saboteur - you. Be aware of negative thoughts such as its not working, or I will never, it is not me, it is too difficult… any thought that urges you to give up. It is just a thought, like thinking the sky is blue. Thoughts come and go. We have a choice whether we want to hook into - and start believing them.";

    /**
     * Only passes the two fixed strings to setNotify; the new intent is not passed to setIntent,
     * so getIntent still returns the one that first started the activity.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setNotify("onNewIntent", "onNewIntent start new app");
    }

    public void setAlarm() {
    }

    /**
     * Opens the challenge action dialog for the tapped push, passing its iChallengeId under the
     * "iChallengeId" argument key.
     */
    @Override
    public void onPushClick(ResponsePush pushModel) {
        BaseDialogFragment.Log.d("MainActivity.onPushClick()");
        // Opening a push counts as reading one notification; the count stays at 0 or above.
        visibleNotificationCount(Math.max(notificationCount - 1, 0));
        ChallengeActionDialogFragment challengeActionDialogFragment = new ChallengeActionDialogFragment();
        challengeActionDialogFragment.setArguments(Utills.getBundle("iChallengeId", pushModel.iChallengeId));
        showFragmentDialog(challengeActionDialogFragment);
    }

    /**
     * Static, so the count outlives a recreated activity and is shared by every instance in the
     * process; it is written only through visibleNotificationCount.
     */
    private static int notificationCount;

    /**
     * The badge is changed through runOnUiThread so views are touched on the main thread whatever
     * thread delivers the push; the count is read when the runnable runs, so two queued pushes add
     * 2. The log shows the count before the increment.
     */
    @Override
    public void onPushReceive(ResponsePush pushModel) {
        BaseDialogFragment.Log.d("3. MainActivity.onPushReceive()-" + notificationCount);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                visibleNotificationCount(notificationCount + 1);
            }
        });
    }

    /**
     * Only eSubscribe equal to "n" opens SubscribeActivity, and then the loading bar and hidden
     * container stay as they are; a null or any other value reveals the container.
     */
    private void manageSubscription() {
        Log.i(TAG, "manageSubscription: " + getProfile().eSubscribe + getProfile().vFullName);
        if (getProfile().eSubscribe != null && getProfile().eSubscribe.equals("n")) {
            startActivity(new Intent(getApplicationContext(), SubscribeActivity.class));
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
        } else {
            mBinding.pbLoading.setVisibility(View.GONE);
            mBinding.frameContainer.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_drawer);
        setSupportActionBar(mBinding.tbMain);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_menu_black_24dp);
        }

        // Must run before setDrawerPosition, since the simulated tap needs the adapter and item
        // listener set here.
        bindWidget();

        // Posted, so the first screen is chosen after onCreate returns, and it still goes through
        // the 200 ms delay of the item listener.
        setDrawerPosition(0);


        PackageInfo pInfo = null;
        try {
            pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Shows the label as name and code, for example versionName 1.2 and versionCode 5 give
        // "Version: 1.2 (5)".
        mBinding.includeDrawer.versionCode.setText("Version: " + pInfo.versionName + " (" + pInfo.versionCode + ")");
        // The toolbar's navigation icon opens the sliding pane instead of acting as up.
        mBinding.tbMain.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBinding.slidingpanel.openPane();
            }
        });
        // The request names the stored user id, so it goes out even with no stored profile; the
        // null check guards only the drawer fill.
        try {
            if (getProfile() != null) {
                setDrawerProfile(getProfile());
            }
            // A null reply is ignored. Since only manageSubscription hides the loading bar, an
            // error or a null reply leaves the content container hidden.
            APICall.getProfile(MyPrefs.getInstance(this).get(MyPrefs.keys.USER_ID), new OnApiResponseListener<ResponseProfile>() {
                @Override
                public void onResponseComplete(ResponseProfile cls, int requestCode) {
                    if (cls != null) {

                        MyPrefs.getInstance(MainActivity.this).set(MyPrefs.keys.PROFILE, cls.data);
                        setDrawerProfile(cls.data);
                        manageSubscription();
                    }
                }

                @Override
                public void onResponseError(String error, int requestCode) {
                    AlertPermissionDialog.show(error);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Both Glide listener methods return false, so Glide keeps its own handling of the loaded
     * image or the failure. The license field is what fills the company text view.
     */
    public void setDrawerProfile(ResponseProfile.Profile profile) {

        Glide.with(MainActivity.this).load(profile.vProfilePicture).listener(new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                return false;
            }
        }).into(mBinding.includeDrawer.drawerImageviewProfile);
        mBinding.includeDrawer.drawerTextviewUsername.setText(profile.vFullName);
        mBinding.includeDrawer.drawerTextviewCompany.setText(profile.vLicense);

    }

    /**
     * Not cancelable, so only the OK button closes it.
     */
    public void showAlert(String text) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this,R.style.MyProgressDialog);

        builder.setMessage(text);
        builder.setCancelable(false);

        builder.setPositiveButton(
                "OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Registers this activity for the notification icon, profile image and logout button; onClick
     * has no case for the notification icon, so its clicks do nothing until
     * manageThirdIcon(dialogFragment, resource) replaces that listener.
     */
    private void bindWidget() {
        setAlarm();
        mBinding.mainImageviewNotification.setOnClickListener(this);
        mBinding.includeDrawer.drawerImageviewProfile.setOnClickListener(this);
        menuListAdapter = new MenuListAdapter(defineMenu(), this);
        mBinding.includeDrawer.listviewMenu.setAdapter(menuListAdapter);
        mBinding.includeDrawer.drawerButtonLogout.setOnClickListener(this);
        // Red badge background for the notification count.
        mBinding.textviewNotificationCount.setSolidColor("#ff0000");
        mBinding.includeDrawer.listviewMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Cases follow the defineMenu order: 0 Home, 1 Wellness Meter, 2 Challenge, 3 My
                // Leader Board, 4 Settings, 5 Leader Board, 6 More. Any other position leaves the
                // current screen. Drawer switches pass false, so they add no back stack entry.
                menuListAdapter.setItemSelected(position);
                DrawerPostion = position;
                mBinding.slidingpanel.closePane();
                // Switch screens only after the drawer has started closing
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        switch (DrawerPostion) {
                            case 0:
                                manageFragment(new HomeFragment(), false, "HOME");
                                break;
                            case 1:
                                manageFragment(new WellnessMeterFragment(), false, "WELLNESS METER");
                                break;
                            case 2:
                                manageFragment(new ListChallengeFragment(), false, "CHALLENGE");
                                break;
                            case 3:
                                manageFragment(new MyLeaderBoard(), false, "MY LEADER BOARD");
                                break;
                            case 4:
                                manageFragment(new SettingsFragment(), false, "SETTINGS");
                                break;
                            case 5:
                                manageFragment(new LeaderBoardFragment(), false, "LEADER BOARD");
                                break;
                            case 6:
                                manageFragment(new MoreFragment(), false, "MORE");
                                break;
                        }
                    }
                }, 200);
            }
        });
    }


    @Override
    public void onBackPressed() {
        // With the drawer open, back only closes it; the next back goes to the default handling.
        if (mBinding.slidingpanel.isOpen()) {
            Log.i(TAG, "onBackPressed: isShowing");
            mBinding.slidingpanel.closePane();
        } else {
            Log.i(TAG, "onBackPressed:back");
            super.onBackPressed();
        }
    }

    /**
     * The order here must match the switch cases in bindWidget, since list positions pick the
     * fragment.
     */
    public ArrayList<String> defineMenu() {
        mArrayListMenu.add("Home");
        mArrayListMenu.add("My Wellness Meter");
        mArrayListMenu.add("Challenge");
        mArrayListMenu.add("My Leader Board");
        mArrayListMenu.add("Setting");
        mArrayListMenu.add("Leader Board");
        mArrayListMenu.add("More");
        return mArrayListMenu;
    }

    /**
     * Replaces whatever is in the frame container. When addToBackStack is true, the entry is named
     * by the fragment's simple class name.
     */
    public void manageFragment(Fragment fragment, boolean addToBackStack, String title) {
        mBinding.mainTextviewTitle.setText(title);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.frame_container, fragment);
        if (addToBackStack)
            fragmentTransaction.addToBackStack(fragment.getClass().getSimpleName());
        // Once state has been saved, for example when the delayed drawer switch fires after
        // onSaveInstanceState, the change is committed allowing its loss on restore.
        try {
            if (fragmentManager.isStateSaved())
                fragmentTransaction.commitAllowingStateLoss();
            else
                fragmentTransaction.commit();
        } catch (Exception e) {
            e.printStackTrace();
            // If commit throws, the same transaction is tried once more allowing state loss; a
            // second failure is only printed and the screen stays unchanged.
            try {
                fragmentTransaction.commitAllowingStateLoss();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * A dialog already added is skipped with a logged message, so tapping the same instance twice
     * does not stack it. The tag is the simple class name, and a failure to show is only printed.
     */
    public void showFragmentDialog(DialogFragment dialogFragment) {
        if (dialogFragment.isAdded()) {
            BaseDialogFragment.Log.e(dialogFragment.getClass().getSimpleName() + " already added.");
        } else {
            try {
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                dialogFragment.show(fragmentTransaction, dialogFragment.getClass().getSimpleName());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Both cases close the drawer before acting, so the profile dialog or logout prompt appears
     * over the content.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.drawer_imageview_profile:
                mBinding.slidingpanel.closePane();
                showFragmentDialog(new ProfileFragment());
                break;

            case R.id.drawer_button_logout:
                mBinding.slidingpanel.closePane();
                final AlertPermissionDialog alert = new AlertPermissionDialog(MainActivity.this);
                alert.setTitle("Wellness").setMessage("Do you want to logout?").setOkClickListener("Ok", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // On success the alert is dismissed, prefs are reset and the token updated
                        // before SplashActivity starts; finish removes this screen so back does
                        // not return to it. On error the prompt stays open and the error is shown.
                        APICall.logout(getProfile().vAuthToken, new OnApiResponseListener<ResponseBasic>() {
                            @Override
                            public void onResponseComplete(ResponseBasic clsGson, int requestCode) {
                                alert.dismiss();
                                MyPrefs.getInstance(MainActivity.this).reset();
                                ((BaseApplication) getApplication()).setToken();
                                SplashFragment.SPLASH_TIME_OUT=0;
                                startActivity(new Intent(getApplicationContext(), SplashActivity.class));
                                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                                finish();
                            }

                            @Override
                            public void onResponseError(String error, int requestCode) {
                                AlertPermissionDialog.show(error);
                            }
                        });
                    }
                }).setCancelClickListener("Cancel", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alert.dismiss();
                    }
                });
                alert.show();
                break;
        }
    }

    /**
     * An ic of 0 shows the cross icon and any other value the check icon. When wantToClose is true
     * the given fragment is dismissed right after the dialog appears, not when the message is
     * touched, so dialogFragment may be null only when wantToClose is false.
     */
    public void showErrorMessage(String message, int ic, DialogFragment dialogFragment, boolean wantToClose) {
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        DialogErrorFeedbackBinding errorBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_error_feedback, null, false);
        dialogBuilder.setView(errorBinding.getRoot());
        final AlertDialog errorDialog = dialogBuilder.create();
        errorBinding.feedbackIcon.setImageResource((ic == 0 ? R.drawable.ic_cross : R.drawable.ic_correct));
        errorBinding.dialogErrorText.setText(message);
        errorDialog.show();
        errorBinding.errorTouch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (errorDialog.isShowing())
                    errorDialog.dismiss();
            }
        });
        if (wantToClose)
            dialogFragment.dismiss();
    }

    /**
     * The continue button closes the sheet and opens AddHabitDialogFragment with the caller's
     * refresh listener and an "action" argument taken from the habit_submit string.
     */
    public void showHabitDetails(final SwipeRefreshLayout.OnRefreshListener onRefreshListener) {
        dialog = new BottomSheetDialog(this);
        final View view = LayoutInflater.from(this).inflate(R.layout.layout_habit_details, null, false);
        TextView textView = (TextView) view.findViewById(R.id.tv_habit_content);
        textView.setText(HABIT_DESCRIPTION);
        MyTextView myTextView = (MyTextView) view.findViewById(R.id.btn_continue);
        myTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                AddHabitDialogFragment mAddHabitDialogFragment = new AddHabitDialogFragment();
                mAddHabitDialogFragment.setOnRefreshListener(onRefreshListener);
                mAddHabitDialogFragment.setArguments(Utills.getBundle("action", getResources().getString(R.string.habit_submit)));
                showFragmentDialog(mAddHabitDialogFragment);
            }
        });
        dialog.setContentView(view);
        dialog.show();
    }

    @Override
    protected void onPrepareDialog(int id, Dialog dialog, Bundle args) {
        super.onPrepareDialog(id, dialog, args);
    }

    /**
     * Reuses the error feedback layout with the meal plan icon and left-aligned text; touching the
     * message area closes it.
     */
    public void showFullForm() {
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        DialogErrorFeedbackBinding errorBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_error_feedback, null, false);
        dialogBuilder.setView(errorBinding.getRoot());
        final AlertDialog errorDialog = dialogBuilder.create();
        errorBinding.feedbackIcon.setImageResource(R.drawable.ic_meal_plan);
        errorBinding.dialogErrorText.setGravity(Gravity.LEFT);
        errorDialog.show();
        errorBinding.dialogErrorText.setText(R.string.full);

        errorBinding.errorTouch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (errorDialog.isShowing())
                    errorDialog.dismiss();
            }
        });
    }

    /**
     * The count is always stored, but the badge shows only when the adapter reports position 0 and
     * the count is above 0. For example 3 on Home shows "3", while 0, or any count on another
     * screen, hides it; INVISIBLE keeps its layout space.
     */
    public void visibleNotificationCount(int count) {
        notificationCount = count;
        BaseDialogFragment.Log.d("4. MainActivity.visibleNotificationCount(" + count + ")");
        if (menuListAdapter.getPosition() == 0 && count > 0) {
            mBinding.textviewNotificationCount.setText(String.valueOf(count));
            mBinding.textviewNotificationCount.setVisibility(View.VISIBLE);
        } else {
            mBinding.textviewNotificationCount.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Clears the count and hides the toolbar's third icon, for screens that do not use it.
     */
    public void manageThirdIcon() {
        visibleNotificationCount(0);
        mBinding.mainImageviewNotification.setVisibility(View.INVISIBLE);
    }

    /**
     * Shows the icon with the given image and replaces its click listener; each click clears the
     * count and shows the same dialog instance, which showFragmentDialog skips while it is still
     * added.
     */
    public void manageThirdIcon(final DialogFragment dialogFragment, int resource) {
        mBinding.mainImageviewNotification.setVisibility(View.VISIBLE);
        mBinding.mainImageviewNotification.setImageResource(resource);
        mBinding.mainImageviewNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                visibleNotificationCount(0);

                showFragmentDialog(dialogFragment);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Simulates a tap on the given menu row, posted so it runs after the current message when the
     * list has its adapter. The row view is built fresh through getView with no parent.
     */
    public void setDrawerPosition(final int drawerPosition) {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                mBinding.includeDrawer.listviewMenu.performItemClick(
                        menuListAdapter.getView(drawerPosition, null, null),
                        drawerPosition,
                        menuListAdapter.getItemId(drawerPosition)
                );
            }
        });
    }
}
