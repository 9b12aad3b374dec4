package org.fourthline.cling.model.meta;

import org.fourthline.cling.model.types.UDN;

/** Stand-in for Cling's device: its identity (UDN) and details (friendly name). */
public class Device<DI, D, S> {
    private final DeviceIdentity identity;
    private final DeviceDetails details;

    /**
     * Cling's Device is abstract and takes a ready identity and details; this stub builds both
     * from a UDN and a name.
     */
    public Device(UDN udn, String friendlyName) {
        identity = new DeviceIdentity(udn);
        details = new DeviceDetails(friendlyName);
    }

    public DeviceIdentity getIdentity() {
        return identity;
    }

    public DeviceDetails getDetails() {
        return details;
    }
}
