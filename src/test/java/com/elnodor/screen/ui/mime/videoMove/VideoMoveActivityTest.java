/*
 * Tests the all-films grid, VideoMoveActivity, and a film's screen, VideoMoveBodyActivity, which
 * pick a film by its "MoveId" extra, such as "F0002". openFilm builds the film screen directly,
 * while tapTheFirstOfAllFilms goes through the main screen's tv_look_all. The film screen's pages
 * are found by fragment tag: page 0 holds episodes and actors, and page 1 holds recommendations,
 * reached through rb_two. AssetsDatabaseManager's static instance is cleared after each test, so
 * one test's database edits stay out of the others.
 */
package com.elnodor.screen.ui.mime.videoMove;

import static com.elnodor.screen.TestSupport.idle;
import static com.elnodor.screen.TestSupport.latestToast;
import static com.elnodor.screen.TestSupport.openMain;
import static com.elnodor.screen.TestSupport.startNext;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.elnodor.screen.R;
import com.elnodor.screen.TestSupport;
import com.elnodor.screen.entitys.MoveInfo;
import com.elnodor.screen.ui.adapter.MoveAdapter;
import com.elnodor.screen.ui.mime.main.MainActivity;
import com.elnodor.screen.ui.mime.videoMove.fra.OneAndTwoMoveFra;
import com.elnodor.screen.utils.AssetsDatabaseManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VideoMoveActivityTest {

    /** Opens a film's screen in touch mode, as on a phone. */
    private static VideoMoveBodyActivity openFilm(String id) {
        // Touch mode is set before the activity is built; the film test then asserts that nv_move
        // opens at scroll 0.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        openMain();
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), VideoMoveBodyActivity.class).putExtra("MoveId", id);
        // setup() takes the activity through create, start and resume, and idle() then runs what
        // those steps posted.
        VideoMoveBodyActivity activity = Robolectric.buildActivity(VideoMoveBodyActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private static View page(VideoMoveBodyActivity activity, int index) {
        // Throws NullPointerException if no fragment has the tag "f" plus index yet. This is why
        // rb_two is tapped and the looper idled before page 1 is read.
        return activity.getSupportFragmentManager().findFragmentByTag("f" + index).getView();
    }

    /** Opens the all-films grid from the films tab: it holds 80 films, and the first is tapped. */
    private static VideoMoveActivity tapTheFirstOfAllFilms() {
        MainActivity main = openMain();
        main.findViewById(R.id.tv_look_all).performClick();
        VideoMoveActivity all = startNext(main, VideoMoveActivity.class);
        RecyclerView grid = all.findViewById(R.id.rv_video_move_all);
        // The grid shows 80 films, and with the bundled data the first is F0001.
        assertEquals(80, grid.getAdapter().getItemCount());
        grid.getChildAt(0).performClick();
        return all;
    }

    @Test
    public void allFilmsGridOpensAFilmAndBackCloses() {
        VideoMoveActivity all = tapTheFirstOfAllFilms();
        assertEquals("F0001", shadowOf(all).getNextStartedActivity().getStringExtra("MoveId"));
        all.findViewById(R.id.iv_title_back).performClick();
        assertTrue(all.isFinishing());
    }

    @Test
    public void filmShowsItsInfoEpisodesActorsAndRecommendations() {
        VideoMoveBodyActivity film = openFilm("F0002");
        assertEquals("the screen opens at its top", 0, film.findViewById(R.id.nv_move).getScrollY());
        assertEquals("示例电视剧2", ((TextView) film.findViewById(R.id.tv_move_title)).getText().toString());
        assertTrue(((TextView) film.findViewById(R.id.tv_move_body)).getText().toString().startsWith("类型：电视剧/剧情\n地区："));
        RecyclerView episodes = page(film, 0).findViewById(R.id.rv_move_body);
        // F0002 has 4 episodes, each row showing its number and summary, and 3 actors on the same
        // page.
        assertEquals(4, episodes.getAdapter().getItemCount());
        assertEquals("第1集", ((TextView) episodes.getChildAt(0).findViewById(R.id.tv_item_episode)).getText().toString());
        assertEquals("第1集的剧情简介", ((TextView) episodes.getChildAt(0).findViewById(R.id.tv_item_episode_body)).getText().toString());
        RecyclerView actors = page(film, 0).findViewById(R.id.recyclerView);
        assertEquals(3, actors.getAdapter().getItemCount());
        assertEquals("演员2-1", ((TextView) actors.getChildAt(0).findViewById(R.id.tv_item_move_name)).getText().toString());

        film.findViewById(R.id.rb_two).performClick();
        idle();
        RecyclerView recommended = page(film, 1).findViewById(R.id.recyclerView);
        int count = recommended.getAdapter().getItemCount();
        // The count may vary but stays between 1 and 3.
        assertTrue(count >= 1 && count <= 3);
        recommended.getChildAt(0).performClick();
        // A recommendation replaces this screen: it finishes, and it starts a film other than the
        // one shown.
        assertTrue(film.isFinishing());
        String next = shadowOf(film).getNextStartedActivity().getStringExtra("MoveId");
        assertNotEquals("F0002", next);
    }

    @Test
    public void recommendationsAreListedWhetherTheyArriveBeforeOrAfterThePageIsBuilt() {
        VideoMoveBodyActivity film = openFilm("F0002");
        // Both orders run. With before true the list is set on a page whose view does not exist
        // yet; with false it is set after commitNow has built the view.
        for (boolean before : new boolean[]{true, false}) {
            OneAndTwoMoveFra page = OneAndTwoMoveFra.newInstance();
            List<MoveInfo> films = new ArrayList<>();
            for (String id : new String[]{"F0002", "F0003", "F0004"}) {
                films.add(new MoveInfo(id, "", "示例" + id, "电视剧"));
            }
            if (before) {
                page.setInfoList(films);
            }
            // commitNow adds the page at once, so getView below is not null in either pass.
            film.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
            if (!before) {
                page.setInfoList(films);
            }
            RecyclerView recommended = page.getView().findViewById(R.id.recyclerView);
            assertTrue(recommended.getAdapter() instanceof MoveAdapter);
            // Three films go in, but two must be listed, in both orders.
            assertEquals(2, recommended.getAdapter().getItemCount());
        }
    }

    @After
    public void forgetTheDatabase() {
        TestSupport.resetStatic(AssetsDatabaseManager.class, "mInstance");
    }

    @Test
    public void filmsWithoutAKindRowAreListedAndRecommended() {
        forgetTheDatabase();
        AssetsDatabaseManager.initManager(org.robolectric.RuntimeEnvironment.getApplication());
        SQLiteDatabase db = AssetsDatabaseManager.getManager().getDatabase("new_yingshi.db");
        // one film before all others and many after the last, none of them in s_content
        for (int id = 0; id <= 290; id = id == 0 ? 91 : id + 1) {
            db.execSQL("INSERT INTO content VALUES (?,?,?,?,?,?,?,?,?)", new Object[]{id, "X" + id, "无类" + id,
                    "https://example.com/x.jpg", "类型：", 7.0, "2000", "{\"1\":\"第1集的剧情简介\"}", "[]"});
        }
        // The grid still shows 80 films, checked in the helper, and its first is now X0, the film
        // placed before all others.
        VideoMoveActivity all = tapTheFirstOfAllFilms();
        assertEquals("X0", shadowOf(all).getNextStartedActivity().getStringExtra("MoveId"));

        VideoMoveBodyActivity film = openFilm("F0090");
        film.findViewById(R.id.rb_two).performClick();
        idle();
        // F0090 still gets recommendations while the kindless films are present.
        assertTrue(((RecyclerView) page(film, 1).findViewById(R.id.recyclerView)).getAdapter().getItemCount() > 0);
    }

    @Test
    public void unknownFilmShowsTheToastAndCloses() {
        VideoMoveBodyActivity film = openFilm("F9999");
        // An id with no film shows a toast starting "非常抱歉" and closes the screen.
        assertTrue(latestToast().startsWith("非常抱歉"));
        assertTrue(film.isFinishing());
    }
}
