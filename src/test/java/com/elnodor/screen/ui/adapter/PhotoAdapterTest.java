/*
 * Checks that PhotoAdapter's delete button removes a photo from the list it was given and from the
 * photo table. The two rows are inserted through the open helper's writable database, so each
 * PhotosEntity carries the id the table gave it. The adapter gets a context whose LayoutInflater
 * builds each row in code with only the two ids it looks up, and a fixed 500 by 500 measure and
 * layout makes the RecyclerView bind rows so the delete view can be clicked.
 */
package com.elnodor.screen.ui.adapter;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.database.sqlite.SQLiteDatabase;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnodor.screen.R;
import com.elnodor.screen.TestSupport;
import com.elnodor.screen.dao.MyDatabase;
import com.elnodor.screen.entitys.PhotosEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PhotoAdapterTest {

    /** A caller's row layout for PhotoAdapter: the photo and its delete button. */
    private static Context withPhotoRows(Context base) {
        // cloneInContext returns this inflater, so an inflater taken from a derived context still
        // builds these rows; inflate ignores resource and root and never attaches.
        LayoutInflater rows = new LayoutInflater(base) {
            @Override
            public LayoutInflater cloneInContext(Context context) {
                return this;
            }

            @Override
            public View inflate(int resource, ViewGroup root, boolean attachToRoot) {
                // Each row is a horizontal LinearLayout with a 50 by 50 photo and delete view, so
                // both rows fit in the 500 pixel list.
                LinearLayout row = new LinearLayout(getContext());
                ImageView photo = new ImageView(getContext());
                photo.setId(R.id.iv_photo);
                TextView delete = new TextView(getContext());
                delete.setId(R.id.tv_delete);
                row.addView(photo, 50, 50);
                row.addView(delete, 50, 50);
                return row;
            }
        };
        // Only the inflater service is swapped; every other service comes from the base context.
        return new ContextWrapper(base) {
            @Override
            public Object getSystemService(String name) {
                return LAYOUT_INFLATER_SERVICE.equals(name) ? rows : super.getSystemService(name);
            }
        };
    }

    @Test
    public void deleteRemovesTheRowAndItsRecord() {
        // MyDatabase keeps its instance in a static field, which would still point at an earlier
        // test's application and database.
        TestSupport.resetStatic(MyDatabase.class, "instance");
        Context app = RuntimeEnvironment.getApplication();
        List<PhotosEntity> photos = new ArrayList<>();
        for (String path : new String[]{"/sdcard/a.jpg", "/sdcard/b.jpg"}) {
            ContentValues values = new ContentValues();
            values.put("path", path);
            PhotosEntity photo = new PhotosEntity(path);
            // insert returns the new row id, or -1 on failure, and the entity takes it so it
            // matches its stored row.
            photo.id = MyDatabase.getPhotoDatabase(app).getOpenHelper().getWritableDatabase()
                    .insert("PhotosEntity", SQLiteDatabase.CONFLICT_NONE, values);
            photos.add(photo);
        }
        RecyclerView list = new RecyclerView(app);
        list.setLayoutManager(new LinearLayoutManager(app));
        list.setAdapter(new PhotoAdapter(withPhotoRows(app), photos, 0));
        // Without an explicit measure and layout the RecyclerView has no size and creates no child
        // rows.
        list.measure(MeasureSpec.makeMeasureSpec(500, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(500, MeasureSpec.EXACTLY));
        list.layout(0, 0, 500, 500);

        list.getChildAt(0).findViewById(R.id.tv_delete).performClick();
        // a second tap before the rows are redrawn deletes nothing more
        list.getChildAt(0).findViewById(R.id.tv_delete).performClick();
        // Of the two clicks only one removed an entry, and it was the first row, so b.jpg remains.
        assertEquals(1, photos.size());
        assertEquals("/sdcard/b.jpg", photos.get(0).getPath());
        // The table agrees with the list: one row left.
        assertEquals(1, MyDatabase.getPhotoDatabase(app).query("SELECT path FROM PhotosEntity", null).getCount());
    }
}
