package com.android.cast.dlna.core;

/** Stand-in for the DLNA library's cast object: what is sent to a renderer. */
public interface ICast {
    String getId();

    String getUri();

    String getName();
}
