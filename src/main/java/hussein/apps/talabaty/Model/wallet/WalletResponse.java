/*
 * Gson fills the status flag and the nested Data holder from the reply; keys absent from the JSON
 * keep Java defaults, so status reads false, balance 0.0 and each list null.
 */
package hussein.apps.talabaty.Model.wallet;

import com.google.gson.annotations.SerializedName;

import hussein.apps.talabaty.Model.BannersItem;
import hussein.apps.talabaty.Model.Wallet;

import java.util.List;

/**
 * Reply of wallet and monthlyWallet: {status, data{balance, dates, banners}}.
 */
public class WalletResponse {
    @SerializedName("status")
    private boolean status;
    @SerializedName("data")
    private Data data;

    public boolean isStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * A double, so fractional amounts parse intact; a missing key also yields 0.0, the same as
         * a real zero balance.
         */
        @SerializedName("balance")
        private double balance;
        @SerializedName("dates")
        private List<Wallet> dates;
        @SerializedName("banners")
        private List<BannersItem> banners;

        public double getBalance() {
            return balance;
        }

        public List<Wallet> getDates() {
            return dates;
        }

        public List<BannersItem> getBanners() {
            return banners;
        }
    }
}
