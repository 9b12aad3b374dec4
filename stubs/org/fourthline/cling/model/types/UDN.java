package org.fourthline.cling.model.types;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/** Stand-in for Cling's unique device name. */
public class UDN {
    private final String identifierString;

    public UDN(String identifierString) {
        this.identifierString = identifierString;
    }

    /** The same name always gives the same UDN. */
    public static UDN uniqueSystemIdentifier(String salt) {
        // Cling also mixes host and network details into this identifier; this stub hashes only
        // the salt.
        return new UDN(UUID.nameUUIDFromBytes(salt.getBytes(StandardCharsets.UTF_8)).toString());
    }

    public String getIdentifierString() {
        return identifierString;
    }
}
