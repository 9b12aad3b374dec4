/*
 * Tests the films tab of MainActivity, whose rows are read from new_yingshi.db through
 * AssetsDatabaseManager. Genre chips in rv_title_select and type buttons on the tab filter both
 * rv_move and the high-score row rv_move_high. Each test taps a filter, idles, and checks every
 * laid-out item of a row. The manager's static instance is cleared after every test, so a database
 * edited by one test is not reused by the next.
 */
package com.elnodor.screen.ui.mime.main.fra;

import static com.elnodor.screen.TestSupport.idle;
import static com.elnodor.screen.TestSupport.openMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnodor.screen.R;
import com.elnodor.screen.TestSupport;
import com.elnodor.screen.ui.mime.main.MainActivity;
import com.elnodor.screen.ui.mime.videoMove.VideoMoveBodyActivity;
import com.elnodor.screen.utils.AssetsDatabaseManager;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TwoMainFragmentTest {

    static String text(View item, int id) {
        // A wrong id fails the test: an id that is not a TextView throws ClassCastException, and
        // an absent one throws NullPointerException.
        return ((TextView) item.findViewById(id)).getText().toString();
    }

    /** Every shown film of the row passes the check, and there is at least one. */
    static void assertEveryFilm(RecyclerView row, java.util.function.Predicate<View> check) {
        // An empty row fails instead of passing with nothing checked.
        assertTrue(row.getChildCount() > 0);
        for (int i = 0; i < row.getChildCount(); i++) {
            assertTrue(check.test(row.getChildAt(i)));
        }
    }

    @Test
    public void rowsFollowGenreAndTypeAndTapOpensTheFilm() {
        MainActivity main = openMain();
        RecyclerView rows = main.findViewById(R.id.rv_move);
        RecyclerView high = main.findViewById(R.id.rv_move_high);
        RecyclerView genres = main.findViewById(R.id.rv_title_select);
        View tab = (View) rows.getParent();
        assertTrue(((Banner<?, ?>) main.findViewById(R.id.banner)).getRealCount() > 0);
        assertTrue(high.getAdapter().getItemCount() > 0);
        // The first chip is "全部", so the genres proper start at index 1.
        assertEquals("全部", text(genres.getChildAt(0), R.id.tv_class_show));

        assertEquals("剧情", text(genres.getChildAt(1), R.id.tv_class_show));
        genres.getChildAt(1).performClick();
        idle();
        assertEveryFilm(rows, item -> text(item, R.id.tv_class2).equals("剧情"));
        // Scores are parsed as decimals, so "9.0" and above pass.
        assertEveryFilm(high, item -> Double.parseDouble(text(item, R.id.tv_score)) >= 9);

        tab.findViewById(R.id.rb_three).performClick();
        idle();
        // After the type change both rows hold only 电视剧, and the high row keeps its floor of 9.
        assertEveryFilm(rows, item -> text(item, R.id.tv_class1).equals("电视剧"));
        assertEveryFilm(high, item -> text(item, R.id.tv_class1).equals("电视剧")
                && Double.parseDouble(text(item, R.id.tv_score)) >= 9);

        View first = rows.getChildAt(0);
        first.performClick();
        Intent film = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoMoveBodyActivity.class.getName(), film.getComponent().getClassName());
        // The id has a one-letter prefix: "F0002" gives "0002", parsed to 2, so the title must
        // read "示例电视剧2".
        assertEquals("示例电视剧" + Integer.parseInt(film.getStringExtra("MoveId").substring(1)), text(first, R.id.tv_item_move_title));
    }

    /** A tap on a film opens that film: its id is the number in its title. */
    private static void assertOpensItsFilm(MainActivity main, View item) {
        item.performClick();
        String id = shadowOf(main).getNextStartedActivity().getStringExtra("MoveId");
        // The title may name any of the three types but must end with the id's number; "F0012"
        // matches "示例电影12".
        assertTrue(text(item, R.id.tv_item_move_title).matches("示例(电影|电视剧|综艺)" + Integer.parseInt(id.substring(1))));
    }

    @After
    public void forgetTheDatabase() {
        TestSupport.resetStatic(AssetsDatabaseManager.class, "mInstance");
    }

    @Test
    public void aTypeOrGenreWithoutFilmsKeepsRowsThatOpenWhatTheyShow() {
        // Clearing first and then calling initManager gives a fresh manager, and the test relies
        // on the screens opened below reading this same database.
        forgetTheDatabase();
        AssetsDatabaseManager.initManager(RuntimeEnvironment.getApplication());
        SQLiteDatabase db = AssetsDatabaseManager.getManager().getDatabase("new_yingshi.db");
        // no film is 综艺 any more, and the genre 纪录 holds one film only
        db.execSQL("UPDATE s_content SET fst_kind = '电影' WHERE fst_kind = '综艺'");
        db.execSQL("UPDATE s_content SET scd_kind = '纪录' WHERE code = 'F0001'");
        MainActivity main = openMain();
        RecyclerView rows = main.findViewById(R.id.rv_move);
        RecyclerView high = main.findViewById(R.id.rv_move_high);
        RecyclerView genres = main.findViewById(R.id.rv_title_select);
        View tab = (View) rows.getParent();

        // With rb_four chosen after the update, the high row must still have a first item, and
        // that item must open the film it names.
        tab.findViewById(R.id.rb_four).performClick();
        idle();
        assertOpensItsFilm(main, high.getChildAt(0));
        // The 纪录 chip is found by its text, because its index depends on the data.
        for (int i = 0; i < genres.getChildCount(); i++) {
            if (text(genres.getChildAt(i), R.id.tv_class_show).equals("纪录")) {
                genres.getChildAt(i).performClick();
            }
        }
        idle();
        // Under the one-film genre, the main row's first item must still open the film its title
        // shows.
        assertOpensItsFilm(main, rows.getChildAt(0));

        // the next type still refreshes
        tab.findViewById(R.id.rb_two).performClick();
        idle();
        assertEveryFilm(rows, item -> text(item, R.id.tv_class1).equals("电影"));
    }
}
