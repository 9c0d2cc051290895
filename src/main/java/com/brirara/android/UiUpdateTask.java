package com.brirara.android;

/**
 * Shows the progress of a challenge request, on the UI thread, and notes when it appeared so it
 * stays up for the minimum time.
 */
final class UiUpdateTask implements Runnable {

    private final ChallengeManager manager;

    UiUpdateTask(ChallengeManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        // An open challenge screen shows its own progress. The dialog is used only while no screen
        // is set.
        if (manager.challengeActivity != null) {
            manager.challengeActivity.showProgress();
        } else {
            // The time is reset even when the dialog is already showing.
            manager.setWaitMillis(System.currentTimeMillis());
            if (manager.progressDialog != null && !manager.progressDialog.isShowing()) {
                manager.progressDialog.show();
            }
        }
    }
}
