/*
 * Forwards each user action on a challenge screen to the ChallengeManager with nothing added:
 * submitted data or an empty submit, each with the whitelisting choice, a resend request and a
 * cancel.
 */
package com.brirara.android;

/**
 * Passes what the user does on a challenge screen to the manager.
 */
final class ChallengeUiHandler implements BaseChallengeFragment.ChallengeUiListener {

    private final ChallengeManager manager;

    ChallengeUiHandler(ChallengeManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSubmit(String data, Boolean whitelisting) {
        manager.submitData(data, whitelisting);
    }

    @Override
    public void onSubmitEmpty(Boolean whitelisting) {
        manager.submitEmpty(whitelisting);
    }

    @Override
    public void onResend() {
        manager.resendChallenge();
    }

    @Override
    public void onCancel() {
        manager.cancelChallenge();
    }
}
