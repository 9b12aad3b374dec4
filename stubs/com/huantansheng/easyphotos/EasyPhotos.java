package com.huantansheng.easyphotos;

import androidx.fragment.app.FragmentActivity;

import com.huantansheng.easyphotos.builder.AlbumBuilder;
import com.huantansheng.easyphotos.engine.ImageEngine;

/** Stand-in for the EasyPhotos picker's entry point. */
public class EasyPhotos {
    public static AlbumBuilder createAlbum(FragmentActivity activity, boolean isShowCamera, boolean useWidth,
            ImageEngine imageEngine) {
        // The isShowCamera and useWidth arguments are dropped here, so no camera entry is offered.
        return new AlbumBuilder(activity, imageEngine);
    }
}
