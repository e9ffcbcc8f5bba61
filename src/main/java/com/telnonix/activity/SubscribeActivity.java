package com.telnonix.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.telnonix.R;
import com.telnonix.databinding.ActivitySubscribeBinding;
import com.telnonix.databinding.FragSubscribeDialogBinding;
import com.telnonix.interfaces.OnApiResponseListener;
import com.telnonix.model.services.ResponseBasic;
import com.telnonix.model.services.ResponseStatus;
import com.telnonix.retrofit.APICall;
import com.telnonix.stub.BillingStandIn;
import com.telnonix.utills.MyPrefs;

/**
 * Subscription gate, opened by MainActivity while the profile's eSubscribe is "n". It offers the
 * subscription; only a paid purchase that the server has recorded (setSubscribe) sends the user
 * back to MainActivity, which checks the profile again. An unpaid purchase stays here with a
 * message, and back leaves the app rather than the locked main screen.
 */
public class SubscribeActivity extends BaseActivity implements View.OnClickListener {

    private ActivitySubscribeBinding mBinding;
    private FragSubscribeDialogBinding mOfferBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_subscribe);
        // attachToRoot true puts the offer layout inside subscribeContainer. Its only wired
        // control is the subscribe button.
        mOfferBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.frag_subscribe_dialog, mBinding.subscribeContainer, true);
        mOfferBinding.fragSubscribeButtonSubscribe.setOnClickListener(this);
        // Runs on every onCreate, including a recreation after rotation, so the status is asked
        // for again each time.
        getSubscription();
    }

    /**
     * Asks the server for the current status; a subscription it already reports as "y" (made
     * elsewhere) goes straight back to the main screen. Anything else, or an error, keeps the offer.
     */
    private void getSubscription() {
        mBinding.subscribePbLoading.setVisibility(View.VISIBLE);
        APICall.getSubscribe(MyPrefs.getInstance(this).get(MyPrefs.keys.USER_ID), new OnApiResponseListener<ResponseStatus>() {
            @Override
            public void onResponseComplete(ResponseStatus clsGson, int requestCode) {
                mBinding.subscribePbLoading.setVisibility(View.GONE);
                // A missing data object, or any eSubscribe other than exactly "y" (null included),
                // keeps the offer shown.
                if (clsGson.data != null && "y".equals(clsGson.data.eSubscribe)) {
                    openMain();
                }
            }

            @Override
            public void onResponseError(String errorMessage, int requestCode) {
                mBinding.subscribePbLoading.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.frag_subscribe_button_subscribe:
                // Hides the text of an earlier failure while a new attempt runs.
                mOfferBinding.fragSubscribeTextviewMessage.setVisibility(View.GONE);
                BillingStandIn.purchase(new BillingStandIn.OnPurchaseListener() {
                    @Override
                    public void onPurchaseResult(boolean paid, String transactionId) {
                        if (paid) {
                            // The purchase's transactionId is what the server records.
                            setSubscription(transactionId);
                        } else {
                            showMessage("Payment not completed. Subscribe to continue using the app.");
                        }
                    }
                });
                break;
        }
    }

    /**
     * Records the paid purchase on the server. Only its success leaves the gate; an error is shown
     * and the user stays here.
     */
    private void setSubscription(String transactionId) {
        mBinding.subscribePbLoading.setVisibility(View.VISIBLE);
        APICall.setSubscribe(MyPrefs.getInstance(this).get(MyPrefs.keys.USER_ID), transactionId, new OnApiResponseListener<ResponseBasic>() {
            @Override
            public void onResponseComplete(ResponseBasic clsGson, int requestCode) {
                mBinding.subscribePbLoading.setVisibility(View.GONE);
                // Any completed response counts as recorded, whatever its body says. MainActivity
                // then checks the profile itself.
                openMain();
            }

            @Override
            public void onResponseError(String errorMessage, int requestCode) {
                mBinding.subscribePbLoading.setVisibility(View.GONE);
                showMessage(errorMessage);
            }
        });
    }

    private void showMessage(String message) {
        mOfferBinding.fragSubscribeTextviewMessage.setText(message);
        mOfferBinding.fragSubscribeTextviewMessage.setVisibility(View.VISIBLE);
    }

    /**
     * Starts MainActivity afresh in a cleared task; the new instance reloads the profile and runs
     * its subscription check.
     */
    private void openMain() {
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        // CLEAR_TASK removes this gate and any old MainActivity, so back from the new main screen
        // cannot return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * MainActivity underneath keeps its content hidden, so back closes the app instead of
     * returning to it.
     */
    @Override
    public void onBackPressed() {
        // Finishes every activity of this task with the same affinity, the hidden MainActivity
        // included.
        finishAffinity();
    }
}
