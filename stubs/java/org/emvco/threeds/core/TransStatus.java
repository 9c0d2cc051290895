// Stand-in for the EMVCo 3DS SDK core API (not served by any registry here): the transaction status
// codes of a 3-D Secure authentication (Y authenticated, A attempted, I informational,
// C challenge required, D decoupled, R rejected, N not authenticated, U could not be performed).
package org.emvco.threeds.core;

public enum TransStatus {
    Y, A, I, C, D, R, N, U
}
