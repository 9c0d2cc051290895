// Stand-in for the EMVCo 3DS SDK core API (not served by any registry here): a finished challenge with the
// transaction status the ACS gave.
package org.emvco.threeds.core;

public class CompletionEvent {

    private final String transactionStatus;

    public CompletionEvent(String transactionStatus) {
        this.transactionStatus = transactionStatus;
    }

    public String getTransactionStatus() {
        return transactionStatus;
    }
}
