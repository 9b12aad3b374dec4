/*
 * Implements ImageEngine by handing each URI to a Glide request bound to the given context,
 * centre-cropping it into the view and showing the obj_def mipmap until it loads.
 */
package com.elnodor.screen.utils;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.elnodor.screen.R;
import com.huantansheng.easyphotos.engine.ImageEngine;

/**
 * Loads the picker's thumbnails through Glide.
 */
public class GlideEngine implements ImageEngine {
    @Override
    public void loadPhoto(Context context, Uri uri, ImageView imageView) {
        Glide.with(context).load(uri).placeholder(R.mipmap.obj_def).centerCrop().into(imageView);
    }
}
