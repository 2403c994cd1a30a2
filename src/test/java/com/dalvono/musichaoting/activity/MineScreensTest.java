/*
 * Robolectric tests of the mine tab and the screens it opens. They cover the password screen
 * turning child mode on and off, status texts following the child-mode flag, buttons launching
 * their activities, feedback checks and saving, and the policy screen showing the text for its
 * type. Activities start through one helper that passes a type extra, and the singletons are reset
 * after each test.
 */
package com.dalvono.musichaoting.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dalvono.musichaoting.R;
import com.dalvono.musichaoting.TestSupport;
import com.dalvono.musichaoting.fragment.MineFragment;
import com.dalvono.musichaoting.manager.MusicManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MineScreensTest {
    @After
    public void tearDown() throws Exception {
        TestSupport.reset();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Builds the activity with an int type extra, runs it through setup, then idles so that posted
     * start-up work finishes.
     */
    private static <T extends Activity> T start(Class<T> cls, int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls).putExtra("type", type);
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static int colour(Activity a, int id) {
        // getCurrent resolves a state-list background to the drawable for the view's present
        // state, which is expected to be a ColorDrawable.
        return ((ColorDrawable) a.findViewById(id).getBackground().getCurrent()).getColor();
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    /**
     * Opens the password screen, checks its prompt, types pwd and submits.
     */
    private static PwdInputActivity enterPwd(String pwd, String tips) {
        PwdInputActivity a = start(PwdInputActivity.class, 0);
        assertEquals(tips, text(a, R.id.tv_input_tips));
        ((TextView) a.findViewById(R.id.pw_edit)).setText(pwd);
        click(a, R.id.btn_submit);
        return a;
    }

    @Test
    public void passwordTurnsChildModeOnAndOff() {
        // With no saved password, the screen asks to set one, and 1234 is stored as child mode
        // turns on.
        assertTrue(enterPwd("1234", "设置密码").isFinishing());
        assertTrue(MusicManager.isChildMode());
        // An empty input and a wrong password each keep the screen open with a toast, and child
        // mode stays on.
        assertFalse(enterPwd("", "输入密码").isFinishing());
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        assertFalse(enterPwd("4321", "输入密码").isFinishing());
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(MusicManager.isChildMode());
        // The right password closes the screen and turns child mode off.
        assertTrue(enterPwd("1234", "输入密码").isFinishing());
        assertFalse(MusicManager.isChildMode());
    }

    @Test
    public void mineTabShowsStatusAndOpensScreens() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Hosts the fragment directly in a plain FragmentActivity, so that it is tested without
        // the home screen.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MineFragment()).commitNow();
        idle();
        ChildModeActivity child = start(ChildModeActivity.class, 0);
        assertEquals("未开启", text(host, R.id.tv_child_mode_status));
        assertEquals("青少年模式未开启", text(child, R.id.tv_child_tips));
        // Setting the flag must update both the open fragment and the open activity through the
        // shared live value.
        MusicManager.setChildMode(true);
        idle();
        assertEquals("已开启", text(host, R.id.tv_child_mode_status));
        assertEquals("关闭青少年模式", text(child, R.id.btn_start_child_mode));
        click(child, R.id.btn_start_child_mode);
        assertEquals(PwdInputActivity.class.getName(), shadowOf(child).getNextStartedActivity().getComponent().getClassName());

        // ids and screens are paired by index.
        int[] ids = {R.id.btn_younger_mode, R.id.btn_feedback, R.id.btn_privacy_policy, R.id.btn_user_policy};
        Class<?>[] screens = {ChildModeActivity.class, FeedbackActivity.class, PolicyActivity.class, PolicyActivity.class};
        for (int i = 0; i < ids.length; i++) {
            click(host, ids[i]);
            Intent next = shadowOf(host).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            // For the two policy buttons, i = 2 expects type 1 and i = 3 expects type 0, the same
            // numbering that policyShowsTextOfItsType uses.
            if (i > 1) assertEquals(3 - i, next.getIntExtra("type", -1));
        }
        click(host, R.id.btn_icp);
        Intent web = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        // The last button must open the site string resource in a view intent.
        assertEquals(host.getString(R.string.web_site), web.getDataString());
    }

    @Test
    public void feedbackChecksThenSends() throws Exception {
        FeedbackActivity a = start(FeedbackActivity.class, 0);
        click(a, R.id.btn_other_type);
        assertTrue(a.findViewById(R.id.btn_other_type).isSelected());
        assertFalse(a.findViewById(R.id.btn_login_type).isSelected());
        // The selected type must get its own background colour, while the two unselected types
        // share one.
        assertTrue(colour(a, R.id.btn_other_type) != colour(a, R.id.btn_login_type)
                && colour(a, R.id.btn_login_type) == colour(a, R.id.btn_content_type));
        // Empty content, and then a missing contact, each give a toast and keep the screen open.
        // With both filled in, the screen finishes.
        click(a, R.id.btn_submit);
        assertEquals("请输入您要反馈的问题!", ShadowToast.getTextOfLatestToast());
        ((TextView) a.findViewById(R.id.et_content)).setText("播放卡顿");
        click(a, R.id.btn_submit);
        assertEquals("请输入您的联系方式", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        ((TextView) a.findViewById(R.id.et_contact_num)).setText("13800000000");
        click(a, R.id.btn_submit);
        assertTrue(a.isFinishing());
        String saved = "";
        // Reads every file in the app's files dir, so the test does not depend on the name used
        // for saving.
        for (File f : a.getFilesDir().listFiles()) {
            if (f.isFile()) saved += new String(Files.readAllBytes(f.toPath()), "UTF-8");
        }
        assertTrue(saved.contains("播放卡顿"));
    }

    @Test
    public void policyShowsTextOfItsType() {
        // texts and titles are indexed by the type extra.
        int[] texts = {R.string.str_js_sm, R.string.str_ys_sm};
        String[] titles = {"用户协议", "隐私政策"};
        for (int type = 0; type < 2; type++) {
            PolicyActivity a = start(PolicyActivity.class, type);
            assertEquals(titles[type], text(a, R.id.tv_title));
            WebView web = a.findViewById(R.id.web_view);
            // The web view must have been loaded with the string resource for that type.
            assertEquals(a.getString(texts[type]), shadowOf(web).getLastLoadDataWithBaseURL().data);
            click(a, R.id.btn_back);
            assertTrue(a.isFinishing());
        }
    }
}
