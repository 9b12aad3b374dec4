package com.viterbi.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the maker's consent dialog: the consent text, links to the privacy policy and the
 * user agreement, and agree or disagree, each going to its callback.
 */
public class PermissionsDialog extends Dialog {
    private final Callback callback;

    public interface Callback {
        void onYes();

        void onNo();

        void onYinsi();

        void onXieyi();
    }

    public PermissionsDialog(Context context, Callback callback) {
        super(context);
        this.callback = callback;
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(text("请您阅读并同意《隐私政策》和《用户协议》后开始使用本应用。"));
        TextView privacy = text("《隐私政策》");
        privacy.setOnClickListener(view -> callback.onYinsi());
        TextView agreement = text("《用户协议》");
        agreement.setOnClickListener(view -> callback.onXieyi());
        Button yes = button("同意");
        yes.setOnClickListener(view -> {
            dismiss();
            callback.onYes();
        });
        Button no = button("不同意");
        no.setOnClickListener(view -> {
            dismiss();
            callback.onNo();
        });
        layout.addView(privacy);
        layout.addView(agreement);
        layout.addView(yes);
        layout.addView(no);
        setContentView(layout);
    }

    private TextView text(String value) {
        TextView view = new TextView(getContext());
        view.setText(value);
        return view;
    }

    private Button button(String value) {
        Button view = new Button(getContext());
        view.setText(value);
        return view;
    }
}
