/*
 * Carries one validity flag that is set in the constructor and, with no setter, never changed.
 */
package com.galreren.data.model.relay;

public class LocationRelayData {

    private boolean valid;

    public LocationRelayData(boolean valid) {
        this.valid = valid;
    }

    public boolean isValid() {
        return valid;
    }
}
