/*
 * Exercises the home screen's music list under Robolectric: scanning local audio, refusing the
 * permission, showing bundled clips and starting playback. A fake media provider serves four
 * tracks, start() opens HomeActivity with consent already saved, and waitFor() polls with both
 * real sleeps and simulated time until the list or a toast appears. Assertions then read the
 * adapter's current list, the shared queue in MusicOrderListLiveData and the intents the activity
 * started. The expected lists put an ad row with id -1 after the second track, and that row never
 * enters the play queue.
 */
package com.dalvono.musichaoting.fragment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore.Audio.Media;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvono.musichaoting.R;
import com.dalvono.musichaoting.TestSupport;
import com.dalvono.musichaoting.activity.HomeActivity;
import com.dalvono.musichaoting.activity.PlayMusicActivity;
import com.dalvono.musichaoting.adapter.PlayMusicListAdapter;
import com.dalvono.musichaoting.database.bean.MusicBean;
import com.dalvono.musichaoting.livedata.AssetMusicListLiveData;
import com.dalvono.musichaoting.livedata.MusicOrderListLiveData;
import com.xiaozhou.gremorelib.fk.SaveInfoManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class MainFragmentTest {
    /**
     * Content provider registered under the media authority, so audio queries reach it; each query
     * returns the same four rows, ids 1 to 4 with paths /m/1.mp3 to /m/4.mp3, whatever projection,
     * selection or order is asked for, and the write methods do nothing.
     */
    public static class Store extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[]{Media._ID, Media.TITLE, Media.ARTIST, Media.ALBUM,
                    Media.ALBUM_ID, Media.DURATION, Media.SIZE, Media.DATA, Media.DATE_ADDED});
            for (int i = 1; i <= 4; i++) c.addRow(new Object[]{i, "t" + i, "a", "b", 1, 1000, 10, "/m/" + i + ".mp3", 5});
            return c;
        }
        @Override public String getType(Uri u) { return null; }
        @Override public Uri insert(Uri u, ContentValues v) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    private HomeActivity activity;

    @After
    public void tearDown() throws Exception {
        TestSupport.reset();
    }

    private void start() {
        // Consent is saved before the activity is built, so it reads as given from the first
        // lifecycle call.
        SaveInfoManager.setAgreePolicy(true);
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The scan button existing means the empty-list layout has been inflated.
        waitFor(() -> activity.findViewById(R.id.btn_empty_scan) != null);
    }

    private void waitFor(BooleanSupplier done) {
        // At most 60 rounds of 50 ms real sleep plus 50 ms of looper time, about three seconds of
        // each; on timeout it returns quietly and the caller's assertions fail. The sleep gives
        // background threads real time, and the idle delivers what they posted to the main thread.
        for (int i = 0; i < 60 && !done.getAsBoolean(); i++) {
            try { Thread.sleep(50); } catch (InterruptedException e) { throw new RuntimeException(e); }
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    private List<MusicBean> shown() {
        RecyclerView list = activity.findViewById(R.id.recycle_play_list);
        // Returns an empty list before an adapter is attached, so polling conditions can run early
        // without throwing.
        return list.getAdapter() == null ? new ArrayList<>() : ((PlayMusicListAdapter) list.getAdapter()).getCurrentList();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    @Test
    public void scanListsEveryTrackWithAdRowAfterSecondAndTapPlaysIt() {
        Robolectric.setupContentProvider(Store.class, "media");
        // With the permission already granted, the scan button can scan at once instead of asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        start();
        click(R.id.btn_empty_scan);
        waitFor(() -> shown().size() == 5);
        List<Long> ids = new ArrayList<>();
        for (MusicBean b : shown()) ids.add(b.id);
        // Four provider rows become five shown rows, with the ad row between the second and third
        // tracks.
        assertEquals(List.of(1L, 2L, -1L, 3L, 4L), ids);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layer_music_list).getVisibility());

        RecyclerView list = activity.findViewById(R.id.recycle_play_list);
        // The row at position 3 only gets a view holder after layout, so the test waits for it.
        waitFor(() -> list.findViewHolderForAdapterPosition(3) != null);
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        List<MusicBean> queue = MusicOrderListLiveData.getInstance().getValue();
        // Position 3 holds track id 3; the queue keeps only the four real tracks, so that track
        // sits at index 2.
        assertEquals(4, queue.size());
        assertEquals(3L, queue.get(2).id);
        assertEquals(PlayMusicActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(3L, ((MusicBean) shadowOf(activity).getNextStartedService().getSerializableExtra("musicbean")).id);
    }

    @Test
    public void refusedPermissionLeavesEmptyLayerAndTellsUser() {
        start();
        click(R.id.btn_empty_scan);
        ShadowActivity shadow = shadowOf(activity);
        waitFor(() -> shadow.getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        // Robolectric records the permission request but never answers it, so the test delivers a
        // denial itself, one result for the single requested permission.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        waitFor(() -> "请授予读取本地音乐的权限!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("请授予读取本地音乐的权限!", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layer_empty_list).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.layer_permission).getVisibility());
    }

    @Test
    public void freeListShowsShippedClips() {
        start();
        List<MusicBean> clips = new ArrayList<>(AssetMusicListLiveData.getInstance().getValue());
        // Adding a third bean gives at least three tracks, so index 2 is the ad row between the
        // second and third.
        assertTrue(clips.size() >= 2);
        MusicBean third = new MusicBean();
        third.id = clips.size() + 1;
        clips.add(third);
        AssetMusicListLiveData.getInstance().setValue(clips);
        click(R.id.tv_free);
        waitFor(() -> !shown().isEmpty());
        List<MusicBean> tracks = new ArrayList<>(shown());
        assertEquals(-1L, tracks.get(2).id);
        tracks.removeIf(b -> b.id == -1);
        // With ad rows removed, the shown tracks must equal the clips in the same order.
        assertEquals(clips, tracks);
        assertTrue(activity.findViewById(R.id.tv_free).isSelected());
    }

    @Test
    public void playAllPostsFirstLocalTrack() {
        Robolectric.setupContentProvider(Store.class, "media");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        start();
        click(R.id.btn_empty_scan);
        waitFor(() -> shown().size() == 5);
        click(R.id.btn_play_all);
        Intent service = shadowOf(activity).getNextStartedService();
        // Play all starts the service with the first local track, id 1, and queues the four tracks
        // without the ad row.
        assertEquals(1L, ((MusicBean) service.getSerializableExtra("musicbean")).id);
        assertEquals(4, MusicOrderListLiveData.getInstance().getValue().size());
    }
}
