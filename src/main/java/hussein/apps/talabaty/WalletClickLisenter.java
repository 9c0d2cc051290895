package hussein.apps.talabaty;

import hussein.apps.talabaty.Model.Wallet;

/**
 * Tap on one day of the wallet list.
 */
public interface WalletClickLisenter {
    /**
     * Receives the Wallet item of the tapped day.
     */
    void onItemClick(Wallet wallet);
}
