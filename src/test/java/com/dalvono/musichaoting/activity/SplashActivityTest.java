/*
 * Drives the splash screen through its consent dialogs under Robolectric and checks where each
 * button and link leads. Each test builds the activity with start(), presses dialog buttons with
 * click(), and reads what the activity started through its shadow, whose queue of started intents
 * gives up one intent per read. Consent is read back through SaveInfoManager, so a test can start
 * the activity twice and see the second start skip the dialog.
 */
package com.dalvono.musichaoting.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.widget.TextView;

import com.dalvono.musichaoting.R;
import com.dalvono.musichaoting.TestSupport;
import com.dalvono.musichaoting.utils.CommDialogHelper;
import com.dalvono.musichaoting.utils.MyClickableSpan;
import com.xiaozhou.gremorelib.fk.SaveInfoManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @After
    public void tearDown() throws Exception {
        TestSupport.reset();
    }

    private SplashActivity start() {
        // setup() runs create, start and resume, and the idle then runs any work the activity
        // posted to the main looper, such as showing the dialog.
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private void click(int id) {
        // Acts on whichever dialog was shown last, so after a button swaps dialogs the next click
        // lands on the new one; the idle lets that swap happen before the caller asserts.
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertOpensHome(SplashActivity activity) {
        // Pops the oldest started intent, so a second read for the same start returns null; a null
        // here fails with a NullPointerException rather than an assertion message.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void newUserAgreesOnceAndGoesHome() {
        SplashActivity activity = start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.layer_scroll));
        click(R.id.btn_agree);
        assertFalse(dialog.isShowing());
        assertOpensHome(activity);

        SplashActivity again = start();
        // No new dialog appeared on the second start, which shows the saved consent let it go
        // straight on.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertOpensHome(again);
    }

    @Test
    public void declineThenExitFinishes() {
        SplashActivity activity = start();
        click(R.id.btn_cancel);
        // Declining replaces the first dialog with a second one that is still showing and holds
        // the exit and continue buttons.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        click(R.id.btn_exit);
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(SaveInfoManager.isAgreePolicy());
    }

    @Test
    public void declineThenContinueAgrees() {
        SplashActivity activity = start();
        click(R.id.btn_cancel);
        click(R.id.btn_continue_agree);
        assertTrue(SaveInfoManager.isAgreePolicy());
        assertOpensHome(activity);
    }

    /** Each link covers one 《...》 text: type 0 the user agreement, type 1 the privacy policy. */
    private void assertLinks(SplashActivity activity, int textId) {
        TextView tv = ShadowDialog.getLatestDialog().findViewById(textId);
        Spanned text = (Spanned) tv.getText();
        MyClickableSpan[] spans = text.getSpans(0, text.length(), MyClickableSpan.class);
        // Exactly two spans are expected in each text, one per link.
        assertEquals(2, spans.length);
        for (MyClickableSpan span : spans) {
            String link = text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString();
            // Calls the span's handler directly instead of simulating a touch, so this checks the
            // intent it starts and the text it covers, not where it sits on screen.
            span.onClick(tv);
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(PolicyActivity.class.getName(), next.getComponent().getClassName());
            // The whole span text must match, so a span over 《用户协议》 passes for type 0 while one
            // over 用户协议》 fails for its missing opening bracket.
            String pattern = next.getIntExtra("type", -1) == 0 ? "《[^《》]*协议》" : "《[^《》]*隐私[^《》]*》";
            assertTrue(link, link.matches(pattern));
        }
    }

    @Test
    public void linkSpansLandOnLinkTexts() {
        SplashActivity activity = start();
        assertLinks(activity, R.id.tv_desc);
        // Each helper call shows a new dialog that becomes the latest, so the following
        // assertLinks reads that dialog's text.
        CommDialogHelper.showPolicyDialog(activity, null);
        assertLinks(activity, R.id.tv_desc);
        CommDialogHelper.showPrivacyDialog(activity, null);
        assertLinks(activity, R.id.tv_content);
        click(R.id.btn_no_agree);
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.btn_continue_agree));
        assertLinks(activity, R.id.tv_content);
    }
}
