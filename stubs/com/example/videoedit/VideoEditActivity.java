package com.example.videoedit;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Plain stand-in for the maker's video editor: editing would outgrow its caller, so it shows the
 * video it was given, and save writes the edited file from it and returns its path as "videoPath".
 * Back returns no result.
 */
public class VideoEditActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String input = getIntent().getStringExtra("videoPath");
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView name = new TextView(this);
        name.setText(new File(input).getName());
        Button save = new Button(this);
        save.setText("保存");
        save.setOnClickListener(view -> {
            File dir = getExternalFilesDir("videoEd/edit");
            String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
            File output = new File(dir, "edit_" + stamp + ".mp4");
            try {
                Files.copy(new File(input).toPath(), output.toPath(), StandardCopyOption.REPLACE_EXISTING);
                setResult(RESULT_OK, new Intent().putExtra("videoPath", output.getAbsolutePath()));
            } catch (Exception e) {
                setResult(RESULT_CANCELED);
            }
            finish();
        });
        layout.addView(name);
        layout.addView(save);
        setContentView(layout);
    }
}
