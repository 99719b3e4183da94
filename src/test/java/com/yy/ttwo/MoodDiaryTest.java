/*
 * Exercises the mood diary through its screens, with entries put straight into the database. It
 * covers the tab's list, the empty state that leads to writing an entry, the release and editor
 * screens with the storage permission and photo picker, and the detail screen's edit and delete.
 * Each test logs in as user 7 first, so lists and lookups are scoped to that user.
 */
package com.yy.ttwo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.yy.ttwo.activity.EditDiaryActivity;
import com.yy.ttwo.activity.MainActivity;
import com.yy.ttwo.activity.MyDiaryActivity;
import com.yy.ttwo.activity.ReleaseMoodActivity;
import com.yy.ttwo.db.MoodData;
import com.yy.ttwo.db.MoodDataManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.List;

/** Jobs 5, 6 and 7: the diary list, writing an entry, reading, editing and deleting it. */
public class MoodDiaryTest extends AppHarness {

    /**
     * moodId is passed twice, also as the fifth argument, and the title and content are built from
     * it, so 1000 yields 标题1000 and 内容1000.
     */
    static MoodData entry(long userId, long moodId, int type) {
        MoodData data = new MoodData(null, moodId, userId, type, moodId, "标题" + moodId, "内容" + moodId, "");
        MoodDataManager.getINSTANCE().insert(data);
        return data;
    }

    @Test
    public void listShowsTheUsersEntriesWithTheirMood() throws Exception {
        login(7);
        // A fixed epoch-milliseconds value used as the first moodId; the first row's date is
        // formatted from it.
        long day = 1700000000000L;
        entry(7, day, 0);
        entry(7, day + 1, 8);
        entry(7, day + 2, 9);
        entry(8, day + 3, 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.mood_rcv);
        waitFor(() -> list.getChildCount() > 0);
        // User 8's entry is excluded, leaving three.
        assertEquals(3, list.getAdapter().getItemCount());
        View first = list.getLayoutManager().findViewByPosition(0);
        // Rows run in the order inserted: type 0 at position 0 reads as 开心, type 8 at position 1
        // as 生气, and type 9 gets no mood word.
        assertEquals("开心的一天", text(first, R.id.mood_type));
        assertEquals(new java.text.SimpleDateFormat("yyyy.MM.dd").format(day), text(first, R.id.time));
        // Rows off screen have no view, so the test scrolls and waits before reading positions 2
        // and 1.
        list.scrollToPosition(2);
        waitFor(() -> list.getLayoutManager().findViewByPosition(2) != null);
        assertEquals("的一天", text(list.getLayoutManager().findViewByPosition(2), R.id.mood_type));
        list.scrollToPosition(1);
        waitFor(() -> list.getLayoutManager().findViewByPosition(1) != null);
        assertEquals("生气的一天", text(list.getLayoutManager().findViewByPosition(1), R.id.mood_type));

        list.getLayoutManager().findViewByPosition(1).performClick();
        // The row passes its moodId, day + 1, as diaryId.
        assertEquals(day + 1, follow(MyDiaryActivity.class).getIntent().getLongExtra("diaryId", 0));
    }

    @Test
    public void emptyListOffersToWriteOne() throws Exception {
        login(7);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.mood_rcv);
        // With no entries, the list shows the add_mood view in place of rows.
        waitFor(() -> list.findViewById(R.id.add_mood) != null);
        click(list, R.id.add_mood);
        ReleaseMoodActivity release = follow(ReleaseMoodActivity.class);

        // An entry written meanwhile shows once the user comes back to the tab.
        ((ViewGroup) release.findViewById(R.id.moods)).getChildAt(0).performClick();
        // Picking the first mood opens the editor, and saving with only a title is enough to store
        // the entry.
        EditDiaryActivity editor = follow(EditDiaryActivity.class);
        ((EditText) editor.findViewById(R.id.title_edit)).setText("出游");
        click(editor.getWindow().getDecorView(), R.id.save);
        // Switching to the capsule tab and back reloads the diary list.
        clickText(main.getWindow().getDecorView(), "时光胶囊");
        clickText(main.getWindow().getDecorView(), "心情日记");
        RecyclerView shown = main.findViewById(R.id.mood_rcv);
        waitFor(() -> shown.getLayoutManager().findViewByPosition(0) != null);
        assertEquals(1, shown.getAdapter().getItemCount());
        assertEquals("开心的一天", text(shown.getLayoutManager().findViewByPosition(0), R.id.mood_type));
    }

    @Test
    public void choosingAMoodWritesANewEntryWithAPhoto() throws Exception {
        login(7);
        ReleaseMoodActivity release = Robolectric.buildActivity(ReleaseMoodActivity.class).setup().get();
        long before = System.currentTimeMillis();
        ((ViewGroup) release.findViewById(R.id.moods)).getChildAt(3).performClick();
        // Choosing a mood closes the release screen and passes the mood's child index, 3, as type
        // and the click time as time.
        assertTrue(release.isFinishing());
        EditDiaryActivity editor = follow(EditDiaryActivity.class);
        assertEquals(3, editor.getIntent().getIntExtra("type", -1));
        long time = editor.getIntent().getLongExtra("time", 0);
        assertTrue(time >= before);

        // The user refuses the permission: a toast, no picker.
        click(editor.getWindow().getDecorView(), R.id.photo);
        // Clicking the photo button asks for read-storage permission first.
        ShadowActivity.PermissionsRequest asked = shadowOf(editor).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, asked.requestedPermissions[0]);
        editor.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("请先授予权限", toast());
        // The loop drains every started-for-result intent to make sure none of them is a pick.
        for (ShadowActivity.IntentForResult r; (r = shadowOf(editor).getNextStartedActivityForResult()) != null; ) {
            assertNotEquals(Intent.ACTION_PICK, r.intent.getAction());
        }

        // Granted: the picker opens and the chosen photo is saved with the entry.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        click(editor.getWindow().getDecorView(), R.id.photo);
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        // The picker is started for a result with request code 852, the same code the profile's
        // avatar picker uses.
        assertEquals(852, pick.requestCode);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The returned file URI is stored as its path, /sdcard/DCIM/sea.jpg.
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(new File("/sdcard/DCIM/sea.jpg"))));
        ((EditText) editor.findViewById(R.id.title_edit)).setText("海边");
        ((EditText) editor.findViewById(R.id.content_edit)).setText("看了日落");
        click(editor.getWindow().getDecorView(), R.id.save);
        assertTrue(editor.isFinishing());

        List<MoodData> saved = MoodDataManager.getINSTANCE().getMoodDatas(7L);
        assertEquals(1, saved.size());
        // The saved entry's moodId is the time extra the release screen passed.
        assertEquals(time, saved.get(0).getMoodId().longValue());
        assertEquals(3, saved.get(0).getMoodType());
        assertEquals("海边", saved.get(0).getTitle());
        assertEquals("/sdcard/DCIM/sea.jpg", saved.get(0).getPhoto());
    }

    @Test
    public void anEntryIsShownEditedAndDeleted() throws Exception {
        login(7);
        entry(7, 1000L, 5);
        MyDiaryActivity diary = Robolectric.buildActivity(MyDiaryActivity.class,
                new Intent().putExtra("diaryId", 1000L)).setup().get();
        assertEquals("标题1000", text(diary.getWindow().getDecorView(), R.id.title));
        assertEquals("内容1000", text(diary.getWindow().getDecorView(), R.id.content));
        RecyclerView shown = diary.findViewById(R.id.diary_rcv);
        waitFor(() -> shown.getChildCount() > 0);
        // The detail screen also lists the entry's mood; type 5 reads as 平静.
        assertEquals("平静的一天", text(shown.getChildAt(0), R.id.mood_type));

        // Edit updates the same entry, keeping its mood.
        click(diary.getWindow().getDecorView(), R.id.edit);
        EditDiaryActivity editor = follow(EditDiaryActivity.class);
        // The editor opens with the stored title already filled in.
        assertEquals("标题1000", ((EditText) editor.findViewById(R.id.title_edit)).getText().toString());
        ((EditText) editor.findViewById(R.id.content_edit)).setText("改过了");
        click(editor.getWindow().getDecorView(), R.id.save);
        List<MoodData> saved = MoodDataManager.getINSTANCE().getMoodDatas(7L);
        // Saving updates in place: there is still one entry, with the new content and type 5 kept.
        assertEquals(1, saved.size());
        assertEquals("改过了", saved.get(0).getContent());
        assertEquals(5, saved.get(0).getMoodType());

        // The detail screen was never finished, so its delete button still works after the edit.
        click(diary.getWindow().getDecorView(), R.id.delete);
        assertTrue(diary.isFinishing());
        assertNull(MoodDataManager.getINSTANCE().getMoodData(1000L));
        // Deleting an id that is already gone returns false.
        assertFalse(MoodDataManager.getINSTANCE().deleteMoodData(1000L));

        Robolectric.buildActivity(MyDiaryActivity.class, new Intent().putExtra("diaryId", 1000L)).setup();
        // Reopening the deleted id gives the not-found toast.
        assertEquals("未查询到对应数据", toast());
    }
}
