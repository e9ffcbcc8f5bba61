/*
 * Routes in-app push events to whichever BaseActivity or BaseDialogFragment was last passed to a
 * constructor. The targets live in static fields, so any new PushReceiver(target) replaces the
 * earlier target for every instance, and release clears a target by identity. ACTION_PUSH_CLICK
 * dismisses the registered dialog fragment and, a few milliseconds later, calls onPushClick on the
 * registered activity. ACTION_PUSH_RECEIVE shows a PushBar inside a showing dialog and then calls
 * onPushReceive on the activity. getPushClickIntent and getPushReceiveIntent build intents that
 * match getPushIntentFilter, while ACTION_PUSH has its own filter.
 */
package com.telnonix.fcm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.view.View;

import com.telnonix.R;
import com.telnonix.activity.BaseActivity;
import com.telnonix.activity.MainActivity;
import com.telnonix.fragment.BaseDialogFragment;
import com.telnonix.model.ResponsePush;
import com.telnonix.topsnackbar.PushBar;

public class PushReceiver extends BroadcastReceiver {

    public static final String ACTION_PUSH_CLICK = "ACTION.WELLNESS.PUSH.CLICK";
    public static final String ACTION_PUSH_RECEIVE = "ACTION.WELLNESS.PUSH.RECEIVE";
    public static final String ACTION_PUSH = "com.telnonix.push";

    /**
     * Built once in the static block and returned as the same shared instance by
     * getPushIntentFilter, so an action added by any caller applies to every later registration.
     */
    private static IntentFilter pushIntentFilter = new IntentFilter();

    static {
        pushIntentFilter.addAction(ACTION_PUSH_CLICK);
        pushIntentFilter.addAction(ACTION_PUSH_RECEIVE);
    }

    /**
     * Every intent built by the two factory methods stores its model under this key, and onReceive
     * reads it back under the same key.
     */
    private static final String EXTRA_PUSH_MODEL = "INTENT.WELLNESS.PUSH.MODEL";
    /**
     * Static, so the activity that registered most recently is the only one that receives pushes;
     * the no-argument constructor leaves both targets as they are.
     */
    private static BaseActivity activity;
    private static BaseDialogFragment dialogFragment;

    public PushReceiver() {

    }

    public PushReceiver(BaseActivity activity) {
        PushReceiver.activity = activity;
    }

    public PushReceiver(BaseDialogFragment dialogFragment) {
        PushReceiver.dialogFragment = dialogFragment;
    }

    /**
     * Called when an activity or dialog fragment is destroyed, so it stops being a target.
     */
    public static void release(Object target) {
        // Compares by reference, so releasing an older activity after a newer one has registered
        // leaves the newer one in place.
        if (activity == target) {
            activity = null;
        }
        if (dialogFragment == target) {
            dialogFragment = null;
        }
    }

    public static IntentFilter getPushIntentFilter() {
        return pushIntentFilter;
    }

    /**
     * Returns a new filter on each call, covering only the ACTION_PUSH broadcast sent by the
     * messaging service.
     */
    public static IntentFilter getPushMessageIntentFilter() {
        IntentFilter pushFilter = new IntentFilter();
        pushFilter.addAction(ACTION_PUSH);
        return pushFilter;
    }

    public static Intent getPushClickIntent(ResponsePush pushmodel) {
        Intent intent = new Intent(ACTION_PUSH_CLICK);
        intent.putExtra(EXTRA_PUSH_MODEL, pushmodel);
        return intent;
    }

    public static Intent getPushReceiveIntent(ResponsePush pushmodel) {
        Intent intent = new Intent(ACTION_PUSH_RECEIVE);
        intent.putExtra(EXTRA_PUSH_MODEL, pushmodel);
        return intent;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        if (PushReceiver.ACTION_PUSH_CLICK.equals(intent.getAction())) {
            BaseDialogFragment.Log.d("PushReceiver.onReceive().CLICK");
            try {
                // The delay is in milliseconds, so onPushClick runs in a later message on the
                // handler's looper, after the dismiss call above has returned.
                long delay = 5;
                if (dialogFragment != null) {
                    try {
                        // A dismiss failure is caught on its own so that the click still reaches
                        // the activity.
                        dialogFragment.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (activity != null) {
                    new Handler().postDelayed(
                            new Runnable() {
                                @Override
                                public void run() {
                                    // The model is read from the captured intent only when the
                                    // delayed task runs.
                                    ResponsePush model = (ResponsePush) intent.getSerializableExtra(EXTRA_PUSH_MODEL);
                                    // The activity field is checked again because release may
                                    // clear it during the wait. A MainActivity gets the call
                                    // through its own type, and any other BaseActivity gets it
                                    // through the base type.
                                    if (activity != null && activity instanceof MainActivity) {
                                        ((MainActivity) activity).onPushClick(model);
                                    } else if (PushReceiver.activity != null) {
                                        PushReceiver.activity.onPushClick(model);
                                    }
                                }
                            },
                            delay);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (PushReceiver.ACTION_PUSH_RECEIVE.equals(intent.getAction())) {
            BaseDialogFragment.Log.d("2. PushReceiver.onReceive().RECEIVE");
            try {
                // A bar is shown only when the registered dialog fragment currently has a showing
                // dialog; the bar is anchored to the coordinatorLayout view inside that dialog.
                if (dialogFragment != null && dialogFragment.getDialog() != null && dialogFragment.getDialog().isShowing()) {
                    PushBar bar;
                    try {
                        final ResponsePush pushModel = (ResponsePush) intent.getExtras().getSerializable(EXTRA_PUSH_MODEL);
                        bar = PushBar.make(dialogFragment.getDialog().findViewById(R.id.coordinatorLayout), pushModel, 0);
                        try {
                            // Tapping the bar sends the same model to onPushClick of the
                            // fragment's host activity, cast to BaseActivity.
                            bar.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ((BaseActivity) dialogFragment.getActivity()).onPushClick(pushModel);
                                }
                            });
                            bar.show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // With no activity registered, the push is not delivered.
            final ResponsePush model = (ResponsePush) intent.getSerializableExtra(EXTRA_PUSH_MODEL);
            // This step sits outside the try above, so the activity's onPushReceive runs whether
            // or not a bar was shown or failed.
            if (activity != null && activity instanceof MainActivity) {
                ((MainActivity) activity).onPushReceive(model);
            } else if (activity != null) {
                PushReceiver.activity.onPushReceive(model);
            }
        }
    }
}
