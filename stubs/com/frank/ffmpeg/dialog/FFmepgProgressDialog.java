package com.frank.ffmpeg.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/** Plain stand-in for the ffmpeg library's progress dialog. */
public class FFmepgProgressDialog extends Dialog {
    public FFmepgProgressDialog(Context context) {
        super(context);
        setContentView(new ProgressBar(context));
    }

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public FFmepgProgressDialog create() {
            return new FFmepgProgressDialog(context);
        }
    }
}
