// Stand-in for the EMVCo 3DS SDK core API (not served by any registry here): a device security warning, sent
// by its id with the device data.
package org.emvco.threeds.core;

public class Warning {

    private final String id;

    public Warning(String id) {
        this.id = id;
    }

    public String getID() {
        return id;
    }
}
