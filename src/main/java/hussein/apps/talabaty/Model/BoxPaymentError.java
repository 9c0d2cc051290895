package hussein.apps.talabaty.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Refused boxPayment reply: the message to show and block (1 = the payment may not go ahead,
 * 0 = it may go ahead when the user confirms).
 */
public class BoxPaymentError {
    @SerializedName("message")
    private String message;
    /**
     * An absent block field reads as 0, the value that lets the payment go ahead after
     * confirmation.
     */
    @SerializedName("block")
    private int block;

    public String getMessage() {
        return message;
    }

    public int getBlock() {
        return block;
    }
}
