/*
 * Robolectric tests of the home screen. The tab strip and the pager stay in step both ways, and
 * the child-mode dialog shown at start either closes or opens the child-mode screen. Back opens an
 * exit dialog whose buttons cancel, close or finish, and the queue tab's empty state and list
 * follow the shared queue. Each test builds a fresh activity with the policy already agreed and
 * resets the singletons afterwards.
 */
package com.dalvono.musichaoting.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dalvono.musichaoting.R;
import com.dalvono.musichaoting.TestSupport;
import com.dalvono.musichaoting.adapter.HomePageAdapter;
import com.dalvono.musichaoting.database.bean.MusicBean;
import com.dalvono.musichaoting.livedata.MusicOrderListLiveData;
import com.flyco.tablayout.CommonTabLayout;
import com.xiaozhou.gremorelib.fk.SaveInfoManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.security.Permission;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private HomeActivity activity;
    private CommonTabLayout tabs;
    private ViewPager2 pager;

    @Before
    public void setUp() {
        // Set before the activity is built, so that its start-up sees the policy as agreed.
        SaveInfoManager.setAgreePolicy(true);
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        tabs = activity.findViewById(R.id.home_tab_layout);
        pager = activity.findViewById(R.id.home_view_pager);
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.reset();
    }

    private void idle() {
        // Runs the main-looper tasks that fall due within the next 100 ms of fake time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        idle();
    }

    @Test
    public void tabTapAndSwipeKeepStripAndPagerInStep() {
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(2).performClick();
        idle();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(2, tabs.getCurrentTab());
        // Moving the pager must move the strip too, the opposite direction from the tap above.
        pager.setCurrentItem(1);
        idle();
        assertEquals(1, tabs.getCurrentTab());
    }

    @Test
    public void childModeDialogKnowDismisses() {
        // The child-mode dialog is expected to be the latest dialog right after start-up.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        click(dialog, R.id.btn_know);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void childModeDialogEnterOpensChildMode() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog, R.id.tv_enter_child_mode);
        assertFalse(dialog.isShowing());
        assertEquals(ChildModeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Back must raise a dialog with a close button, which is how it is told apart from the
     * child-mode dialog.
     */
    private Dialog back() {
        activity.onBackPressed();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.btn_close));
        return dialog;
    }

    @Test
    public void backShowsExitDialogThatCancelAndCloseDismiss() {
        Dialog dialog = back();
        click(dialog, R.id.btn_cancel);
        assertFalse(dialog.isShowing());
        dialog = back();
        click(dialog, R.id.btn_close);
        assertFalse(dialog.isShowing());
        // Close only dismisses the dialog, and the activity keeps running.
        assertFalse(activity.isFinishing());
    }

    @SuppressWarnings("removal")
    @Test
    public void exitFinishes() {
        Dialog dialog = back();
        // Stops the System.exit that follows finish, so that the test can go on.
        System.setSecurityManager(new SecurityManager() {
            @Override public void checkPermission(Permission perm) { }
            @Override public void checkExit(int status) { throw new SecurityException("exit"); }
        });
        try {
            dialog.findViewById(R.id.btn_exit).performClick();
            // Reached only if no exit was attempted.
            fail("System.exit expected");
        } catch (SecurityException expected) {
        } finally {
            // Cleared in finally, so later tests run without this manager.
            System.setSecurityManager(null);
        }
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void goAddOnEmptyQueueShowsFirstTab() {
        pager.setCurrentItem(1, false);
        idle();
        assertEquals(1, tabs.getCurrentTab());
        // Reads the view of the fragment that createFragment returns for position 1 and expects it
        // to be the one on screen.
        Fragment queue = ((HomePageAdapter) pager.getAdapter()).createFragment(1);
        View goAdd = queue.requireView().findViewById(R.id.btn_goto_add);
        // With an empty queue, the go-add button must be visible.
        assertTrue(goAdd.isShown());
        goAdd.performClick();
        idle();
        assertEquals(0, pager.getCurrentItem());
        assertEquals(0, tabs.getCurrentTab());
    }

    @Test
    public void queueFilledInPlaceShowsOnReturn() {
        // Opening tab 1 and then leaving it creates the fragment before the queue changes.
        pager.setCurrentItem(1, false);
        idle();
        pager.setCurrentItem(0, false);
        idle();
        MusicBean bean = new MusicBean();
        bean.id = 1;
        bean.title = "a";
        // Adds straight into the shared list without setValue, so no observer fires. The tab must
        // pick the track up when it is shown again.
        MusicOrderListLiveData.getInstance().getValue().add(bean);
        pager.setCurrentItem(1, false);
        idle();
        View root = ((HomePageAdapter) pager.getAdapter()).createFragment(1).requireView();
        RecyclerView list = root.findViewById(R.id.recycle_play_list);
        // The empty layer must be hidden, and the list must show one row.
        assertEquals(View.GONE, root.findViewById(R.id.layer_empty_list).getVisibility());
        assertTrue(list.isShown());
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
