/*
 * Tests the flows that start from the home fragment's ll_del_video_wm view. The choice dialog
 * opens from it; its link item starts DelLinkWMActivity, and its local item starts a video pick
 * that leads to VideoClipActivity. DelLinkWMActivity sends the typed text to StandInServer's parse
 * route. Each test gets a fresh server and a MainActivity with the protocol already agreed.
 */
package com.bridaro.qingqueandroid.ui.activitys;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.bridaro.qingqueandroid.MainActivity;
import com.bridaro.qingqueandroid.R;
import com.bridaro.qingqueandroid.net.StandInServer;
import com.bridaro.qingqueandroid.utils.SharePreferenceUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WatermarkTest {

    private StandInServer server;
    private MainActivity activity;
    private Fragment home;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer().start();
        // Stores the agreement before the activity is built, so launching shows no protocol
        // dialog.
        SharePreferenceUtils.put(RuntimeEnvironment.getApplication(), "firstprotocol", true);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first fragment the activity's manager lists is taken as the home fragment.
        home = activity.getSupportFragmentManager().getFragments().get(0);
    }

    @After
    public void tearDown() throws Exception {
        server.server.shutdown();
    }

    private Fragment openChoiceTag() {
        // The dialog is added to the home fragment's child manager, so the activity's manager
        // would not find it.
        return home.getChildFragmentManager().findFragmentByTag("DialogChoiceDelWM");
    }

    private DialogFragment openChoice() {
        home.requireView().findViewById(R.id.ll_del_video_wm).performClick();
        // Runs the show transaction, so the tag lookup below finds the dialog.
        shadowOf(Looper.getMainLooper()).idle();
        return (DialogFragment) openChoiceTag();
    }

    private void click(DialogFragment dialog, int id) {
        dialog.getDialog().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void choiceOpensAtTheBottomAndCloses() {
        DialogFragment dialog = openChoice();
        assertEquals(Gravity.BOTTOM, dialog.getDialog().getWindow().getAttributes().gravity);
        click(dialog, R.id.iv_close);
        assertNull(openChoiceTag());
    }

    @Test
    public void linkItemOpensDelLinkWM() {
        click(openChoice(), R.id.ll_link_wm);
        // The link item starts DelLinkWMActivity and dismisses the dialog.
        assertEquals(DelLinkWMActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNull(openChoiceTag());
    }

    @Test
    public void pickedVideoIsPlayedOnTheClipScreen() {
        click(openChoice(), R.id.ll_local_wm);
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The pick request must ask for any video type.
        assertEquals("video/*", pick.getType());
        Uri video = Uri.parse("content://media/external/video/media/7");
        // Delivers the picker's result as if it had returned, carrying the chosen content Uri.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(video));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(openChoiceTag());
        Intent clip = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoClipActivity.class.getName(), clip.getComponent().getClassName());
        assertEquals(video, clip.getData());

        // ShadowMediaPlayer needs media info registered for a data source before it will play it.
        // This gives a duration of 10000 ms and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), video),
                new ShadowMediaPlayer.MediaInfo(10000, 0));
        VideoClipActivity player = Robolectric.buildActivity(VideoClipActivity.class, clip).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Playback must already have started once setup finishes and the looper is idle.
        assertTrue(player.mediaPlayer.isPlaying());
    }

    @Test
    public void cancelledPickOpensNothing() {
        click(openChoice(), R.id.ll_local_wm);
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Clears the started list, so a null at the end means the cancelled result started nothing
        // new.
        shadowOf(activity).clearNextStartedActivities();
        shadowOf(activity).receiveResult(pick, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(openChoiceTag());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    private DelLinkWMActivity obtain(String text) {
        DelLinkWMActivity link = Robolectric.buildActivity(DelLinkWMActivity.class).setup().get();
        ((EditText) link.findViewById(R.id.et_link)).setText(text);
        // The request and its result run asynchronously, so callers wait with awaitOnMain.
        link.findViewById(R.id.tv_obtain).performClick();
        return link;
    }

    @Test
    public void sharedLinkGivesTheVideoUrl() throws Exception {
        TextView result = obtain("看看这个视频 https://v.example.com/s/Ab12/ 复制此链接").findViewById(R.id.tv_result);
        assertTrue(StandInServer.awaitOnMain(() -> result.length() > 0));
        // The server returns the first http or https run up to whitespace, a full-width comma or a
        // full-width stop, which is the bare link here.
        assertEquals("https://v.example.com/s/Ab12/", result.getText().toString());
    }

    @Test
    public void emptyLinkAndFailuresToast() throws Exception {
        obtain("  ");
        assertEquals(activity.getString(R.string.wm_link_empty), ShadowToast.getTextOfLatestToast());
        // Blank text is rejected on the device: it shows the wm_link_empty toast and sends no
        // request.
        assertEquals(0, server.server.getRequestCount());

        obtain("没有链接的文字");
        assertTrue(StandInServer.awaitOnMain(() -> ShadowToast.shownToastCount() == 2));
        // The toast shows the server's msg text.
        assertEquals("no link in the text", ShadowToast.getTextOfLatestToast());

        server.server.shutdown();
        // With the server stopped, the request fails at the connection, and only the toast count
        // is checked.
        obtain("https://v.example.com/s/Ab12/");
        assertTrue(StandInServer.awaitOnMain(() -> ShadowToast.shownToastCount() == 3));
    }
}
