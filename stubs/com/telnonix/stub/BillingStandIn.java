/*
 * Stand-in for the app-store billing (the purchase of the subscription), which can't be had here.
 * It answers every purchase unpaid, unless a test's own call to setPaid has set it paid. Nothing
 * else can set it paid: no system property, no start option and no date.
 */
package com.telnonix.stub;

/**
 * Answers a purchase at once, on the caller's thread: paid with the transaction id a test gave
 * setPaid, otherwise unpaid with no transaction id.
 */
public final class BillingStandIn {

    /**
     * Receives the outcome of a purchase.
     */
    public interface OnPurchaseListener {
        void onPurchaseResult(boolean paid, String transactionId);
    }

    /**
     * Null (unpaid) until a test sets it; the state is process-wide, so a test that sets it should
     * set it back to null.
     */
    private static String paidTransactionId;

    private BillingStandIn() {
    }

    /**
     * For tests only: a transaction id makes later purchases paid with that id; null makes them
     * unpaid again.
     */
    public static void setPaid(String transactionId) {
        paidTransactionId = transactionId;
    }

    public static void purchase(OnPurchaseListener listener) {
        String transactionId = paidTransactionId;
        listener.onPurchaseResult(transactionId != null, transactionId);
    }
}
