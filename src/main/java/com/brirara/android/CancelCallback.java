package com.brirara.android;

import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Answer to the CReq that cancels the challenge. The cardholder has cancelled whatever the ACS
 * answers, so the challenge ends as CANCELLED either way and the challenge screen closes.
 */
final class CancelCallback implements ImageDownloader.MessageCallback {

    private final ChallengeManager manager;

    CancelCallback(ChallengeManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSuccess(String response, String contentType) {
        finishCancelled();
    }

    @Override
    public void onFailure(Exception exception) {
        Log.d(ChallengeManager.TAG, "Cancel request failed", exception);
        finishCancelled();
    }

    private void finishCancelled() {
        if (manager.challengeActivity != null) {
            manager.challengeActivity.hideProgress();
        }
        Intent msg = new Intent("challengesFinished");
        msg.putExtra("result", TransactionResult.CANCELLED.toString());
        LocalBroadcastManager.getInstance(manager.activity).sendBroadcast(msg);
        if (manager.challengeActivity != null) {
            manager.challengeActivity.finish();
        }
    }
}
