/*
 * Adds delayed resending to BillingAsyncTask. A failed result triggers a retry only when retries
 * are enabled, the failure has a status code other than 200, the retry count is within range and a
 * model is kept. In that case the callback first gets an interim code 20 result, and then a new
 * copy of the task is posted with a delay that doubles per attempt. All tasks share one static
 * background thread and handler, which cancelAllRequests stops.
 */
package de.altaro.android.billing;

import android.os.Handler;
import android.os.HandlerThread;

import de.pridevik.LogLevel;
import de.altaro.android.billing.listener.OperationCallback;
import de.altaro.android.billing.model.BillingModel;
import de.altaro.android.billing.purchase.BillingLogger;
import de.altaro.android.billing.util.BillingResult;
import de.altaro.android.connector.Connector;

import java.util.Calendar;

/**
 * Task to handle retry request,
 */
public abstract class RetryTask extends BillingAsyncTask {

    /**
     * Counts 0 through 15 may retry, so a request can be resent up to 16 times after the first
     * attempt.
     */
    private static final int MAX_RETRY_COUNT = 15;

    /**
     * Static, so it switches retrying for every task at once.
     */
    private static boolean retryEnabled = true;
    /**
     * Shared by all RetryTask instances; the first constructed task creates it and
     * cancelAllRequests clears it.
     */
    private static Handler handler;
    private static HandlerThread handlerThread;

    private BillingModel model = null;
    private long retryCount = 0;
    private Runnable retryRunnable = new Runnable() {
        @Override
        public void run() {
            retryRequest();
        }
    };

    public RetryTask(OperationCallback config) {
        super(config);
        initHandler();
    }

    public RetryTask(OperationCallback config, Store store) {
        super(config, store);
        initHandler();
    }

    /**
     * Drops every pending retry and stops the thread; a task constructed later creates a new
     * thread and handler.
     */
    public static void cancelAllRequests() {
        BillingLogger.log(LogLevel.INFO, "canceling all waiting Requests");
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (handlerThread != null) {
            handlerThread.quit();
            handlerThread = null;
        }
    }

    void setRetryCount(final long retryCount) {
        this.retryCount = retryCount;
    }

    private long nextRetryCount() {
        return retryCount + 1;
    }

    /**
     * Creates the thread before the handler because the handler needs the thread's looper.
     */
    private void initHandler() {
        if (handlerThread == null) {
            handlerThread = new HandlerThread("P4sReSendRequestHandlerThread");
            handlerThread.start();
        }
        if (handler == null) {
            handler = new Handler(handlerThread.getLooper());
        }
    }

    /**
     * Keeps the model so the request can be sent again.
     */
    @Override
    protected Connector createConnector(final BillingModel model) {
        // Only reached once the request passed validation, so a code 10 result never leaves a
        // model and never retries.
        this.model = model;
        return super.createConnector(model);
    }

    @Override
    protected void deliverResult(final BillingResult iabResult) {
        BillingLogger.log(LogLevel.DEBUG,
                (String.format(
                        "onPostExecute Iab:%s Status code:%d",
                        iabResult.toString(),
                        iabResult.getHttpStatusCode()
                )));
        BillingLogger.log(LogLevel.DEBUG,
                String.format("onPostExecute processType %s model:%s", store, model));
        // Retry and normal delivery both go through the base deliverResult, so the callback hears
        // about every attempt.
        if (shouldRetry(iabResult)) {
            BillingLogger.log(LogLevel.DEBUG,
                    "onPostExecute retry Request " + Calendar.getInstance().getTime().toString());
            // An interim code 20 result reports the delay in seconds before the copy is posted.
            super.deliverResult(new BillingResult(20,
                    "We detect some problems with network or server "
                            + "we will resent this call again after " + retryDelayMillis() / 1000 + " seconds"
            ));
            scheduleRetry();
        } else {
            BillingLogger.log(LogLevel.DEBUG, "onPostExecute Normal execute"
                    + " isRetryRequestNeeded(iabResult) " + shouldRetry(iabResult) + " "
                    + "!hasModelToResend() " + !hasModel());
            super.deliverResult(iabResult);
        }
    }

    protected boolean shouldRetry(final BillingResult iabResult) {
        return retryEnabled && isRetryableFailure(iabResult) && canRetry() && hasModel();
    }

    private boolean isRetryableFailure(final BillingResult iabResult) {
        // A failure that still carries status 200 is treated as final and is not retried.
        return iabResult.isFailure() && iabResult.getHttpStatusCode() != 200;
    }

    private boolean canRetry() {
        return retryCount <= MAX_RETRY_COUNT;
    }

    private boolean hasModel() {
        return model != null;
    }

    private void scheduleRetry() {
        BillingLogger.log(LogLevel.DEBUG, "onPostExecute retry Request delay " + retryDelayMillis());
        if (handler != null) {
            handler.postDelayed(retryRunnable, retryDelayMillis());
        }
    }

    /**
     * Method to calculate the delay between next call to resend request.
     * <p>
     * The delay time is calculated based on current retry count to resend.
     *
     * @return the long milliseconds value of time delay to next retries.
     */
    private long retryDelayMillis() {
        // Doubles per attempt: 1 s at count 0, 2 s at count 1, and 32768 s at count 15.
        return (long) Math.round(Math.pow(2, (retryCount))) * 1000;
    }

    private void retryRequest() {
        // A new task is needed because an AsyncTask instance can execute only once.
        final RetryTask task = copyTask();
        task.setRetryCount(nextRetryCount());
        task.execute(model);
        // Clears the model after the copy has started, so this instance cannot schedule another
        // retry.
        clearModel();
    }

    private void clearModel() {
        this.model = null;
    }

    protected abstract RetryTask copyTask();
}
