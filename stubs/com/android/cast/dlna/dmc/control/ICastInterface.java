package com.android.cast.dlna.dmc.control;

/** Stand-in for the DLNA library's control callbacks. */
public interface ICastInterface {
    interface CastEventListener {
        void onSuccess(String action);

        void onFailed(String msg);
    }
}
