/*
 * Carries the payment-screen data that Gson reads from a recent-payments response. It holds preset
 * charge amounts and a default amount, the latest payments, and a promotion flag with its message.
 * Each payment method (online, wallet, installment, points redemption and Fawry) has one enable
 * int and one display label. Installment and points redemption also come with provider lists. The
 * class only stores values, so callers decide what each enable int means.
 */
package hussein.apps.talabaty.Model.payment;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public
class RecentPaymentResponse {

    /**
     * Preset amounts arrive as whole numbers, but defaultChargeAmount is held as a String, so
     * callers comparing the two must convert one side.
     */
    @SerializedName("charge_amounts")
    private List<Integer> chargeAmounts;

    @SerializedName("promotion_message")
    private String promotionMessage;

    /**
     * The enable_* fields are ints, not booleans, and are returned exactly as received. A key
     * missing from the JSON leaves 0.
     */
    @SerializedName("enable_points_redemption")
    private int enablePointsRedemption;

    @SerializedName("latest_payments")
    private List<LatestPayment> latestPayments;

    @SerializedName("enable_installment_payment")
    private int enableInstallmentPayment;

    @SerializedName("enable_fawry_payment")
    private int enableFawryPayment;

    /**
     * Labels are server-supplied display text. They are null when the key is missing, so UI code
     * needs its own fallback.
     */
    @SerializedName("fawry_payment_label")
    private String fawryPaymentLabel;

    @SerializedName("points_redemption_label")
    private String pointsRedemptionLabel;

    @SerializedName("installment_payment_label")
    private String installmentPaymentLabel;

    @SerializedName("online_payment_label")
    private String onlinePaymentLabel;

    @SerializedName("wallet_payment_label")
    private String walletPaymentLabel;

    /**
     * Two accessor pairs share this one field: setIsPromotion/isIsPromotion and
     * setPromotion/isPromotion. Each pair sees changes made through the other.
     */
    @SerializedName("is_promotion")
    private boolean isPromotion;

    @SerializedName("installment_providers")
    private List<InstallmentProvider> installmentProviders;

    @SerializedName("enable_online_payment")
    private int enableOnlinePayment;

    @SerializedName("enable_wallet_payment")
    private int enableWalletPayment;

    /**
     * Points redemption carries a provider list alongside its enable int and label, the same shape
     * as the installment block.
     */
    @SerializedName("points_redemption_providers")
    private List<PointsRedemptionProvider> pointsRedemptionProviders;

    /**
     * The class has only the implicit no-arg constructor, so Gson runs this initializer. "500"
     * stays when the response omits default_charge_amount, while an explicit JSON null replaces it
     * with null.
     */
    @SerializedName("default_charge_amount")
    private String defaultChargeAmount = "500";

    public void setChargeAmounts(List<Integer> chargeAmounts){
        this.chargeAmounts = chargeAmounts;
    }

    /**
     * Returns the stored list itself, so changes made through it reach this object. It is null
     * when the key was absent.
     */
    public List<Integer> getChargeAmounts(){
        return chargeAmounts;
    }

    public void setPromotionMessage(String promotionMessage){
        this.promotionMessage = promotionMessage;
    }

    public String getPromotionMessage(){
        return promotionMessage;
    }

    public void setEnablePointsRedemption(int enablePointsRedemption){
        this.enablePointsRedemption = enablePointsRedemption;
    }

    public int getEnablePointsRedemption(){
        return enablePointsRedemption;
    }

    public void setLatestPayments(List<LatestPayment> latestPayments){
        this.latestPayments = latestPayments;
    }

    public List<LatestPayment> getLatestPayments(){
        return latestPayments;
    }

    public void setEnableInstallmentPayment(int enableInstallmentPayment){
        this.enableInstallmentPayment = enableInstallmentPayment;
    }

    public int getEnableInstallmentPayment(){
        return enableInstallmentPayment;
    }

    public int getEnableFawryPayment() {
        return enableFawryPayment;
    }

    public void setEnableFawryPayment(int enableFawryPayment) {
        this.enableFawryPayment = enableFawryPayment;
    }

    public String getFawryPaymentLabel() {
        return fawryPaymentLabel;
    }

    public void setFawryPaymentLabel(String fawryPaymentLabel) {
        this.fawryPaymentLabel = fawryPaymentLabel;
    }

    public void setIsPromotion(boolean isPromotion){
        this.isPromotion = isPromotion;
    }

    public boolean isIsPromotion(){
        return isPromotion;
    }

    public String getPointsRedemptionLabel() {
        return pointsRedemptionLabel;
    }

    public void setPointsRedemptionLabel(String pointsRedemptionLabel) {
        this.pointsRedemptionLabel = pointsRedemptionLabel;
    }

    public String getInstallmentPaymentLabel() {
        return installmentPaymentLabel;
    }

    public void setInstallmentPaymentLabel(String installmentPaymentLabel) {
        this.installmentPaymentLabel = installmentPaymentLabel;
    }

    public String getOnlinePaymentLabel() {
        return onlinePaymentLabel;
    }

    public void setOnlinePaymentLabel(String onlinePaymentLabel) {
        this.onlinePaymentLabel = onlinePaymentLabel;
    }

    public String getWalletPaymentLabel() {
        return walletPaymentLabel;
    }

    public void setWalletPaymentLabel(String walletPaymentLabel) {
        this.walletPaymentLabel = walletPaymentLabel;
    }

    public boolean isPromotion() {
        return isPromotion;
    }

    public void setPromotion(boolean promotion) {
        isPromotion = promotion;
    }

    public void setInstallmentProviders(List<InstallmentProvider> installmentProviders){
        this.installmentProviders = installmentProviders;
    }

    public List<InstallmentProvider> getInstallmentProviders(){
        return installmentProviders;
    }

    public void setEnableOnlinePayment(int enableOnlinePayment){
        this.enableOnlinePayment = enableOnlinePayment;
    }

    public int getEnableOnlinePayment(){
        return enableOnlinePayment;
    }

    public void setEnableWalletPayment(int enableWalletPayment){
        this.enableWalletPayment = enableWalletPayment;
    }

    public int getEnableWalletPayment(){
        return enableWalletPayment;
    }

    public void setPointsRedemptionProviders(List<PointsRedemptionProvider> pointsRedemptionProviders){
        this.pointsRedemptionProviders = pointsRedemptionProviders;
    }

    public List<PointsRedemptionProvider> getPointsRedemptionProviders(){
        return pointsRedemptionProviders;
    }

    /**
     * Returns the text as received, or "500" by default; parse it before doing arithmetic.
     */
    public String getDefaultChargeAmount() {
        return defaultChargeAmount;
    }

    public void setDefaultChargeAmount(String defaultChargeAmount) {
        this.defaultChargeAmount = defaultChargeAmount;
    }

    /**
     * Names each value by its JSON key and opens with "Data{", which makes it easy to line up
     * against a logged raw response. The label fields and the Fawry flag are not included.
     */
    @Override
    public String toString(){
        return
                "Data{" +
                        "charge_amounts = '" + chargeAmounts + '\'' +
                        ",promotion_message = '" + promotionMessage + '\'' +
                        ",enable_points_redemption = '" + enablePointsRedemption + '\'' +
                        ",latest_payments = '" + latestPayments + '\'' +
                        ",enable_installment_payment = '" + enableInstallmentPayment + '\'' +
                        ",is_promotion = '" + isPromotion + '\'' +
                        ",installment_providers = '" + installmentProviders + '\'' +
                        ",enable_online_payment = '" + enableOnlinePayment + '\'' +
                        ",enable_wallet_payment = '" + enableWalletPayment + '\'' +
                        ",points_redemption_providers = '" + pointsRedemptionProviders + '\'' +
                        ",default_charge_amount = '" + defaultChargeAmount + '\'' +
                        "}";
    }
}
