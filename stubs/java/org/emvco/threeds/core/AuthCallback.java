// Stand-in for the EMVCo 3DS SDK core API (not served by any registry here): the outcome of an authentication as
// the SDK reports it to the app. Nothing calls authenticated() by itself: only a Y status from
// the authentication or challenge response does.
package org.emvco.threeds.core;

public interface AuthCallback {

    void authenticated(String threeDSServerTransID, TransStatus transStatus);

    void notAuthenticated(String threeDSServerTransID, TransStatus transStatus);

    void decoupledAuthBeingPerformed(String threeDSServerTransID, TransStatus transStatus);

    void cancelled(String threeDSServerTransID);

    void error(String threeDSServerTransID, Exception exception);
}
