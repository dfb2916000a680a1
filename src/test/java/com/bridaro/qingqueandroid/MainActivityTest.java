/*
 * Drives MainActivity under Robolectric through its two-page pager, its bottom tabs and the
 * FirstProtocolDialog. Each test launches a fresh activity with launch(), finds the dialog by tag
 * and clicks its views. It then checks the UI and the firstprotocol preference that
 * SharePreferenceUtils reads. Preferences persist between launches within one test, so a second
 * launch() shows whether the choice was remembered.
 */
package com.bridaro.qingqueandroid;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bridaro.qingqueandroid.ui.activitys.WebProtocolActivity;
import com.bridaro.qingqueandroid.ui.fragments.HomeMainFragment;
import com.bridaro.qingqueandroid.ui.fragments.HomeMineFragment;
import com.bridaro.qingqueandroid.utils.SharePreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * setup() runs the activity through create, start and resume. Idling the main looper then runs
     * the work posted during startup, so callers can look up the dialog at once.
     */
    private static MainActivity launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Gives null once the dialog has been dismissed, and the tests treat that null as "gone".
     */
    private static DialogFragment protocolDialog(MainActivity activity) {
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("FirstProtocolDialog");
    }

    /**
     * Idles after the click, so the dismissal and whatever the click stores take effect before the
     * asserts run.
     */
    private static void click(DialogFragment dialog, int id) {
        dialog.getDialog().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Checks the page, then the icons and text colours of home and mine, selected one first. */
    private static void assertTab(MainActivity activity, int page) {
        // Both arrays hold one pair per page, home first and mine second. For page 1 the test
        // takes icons[2], the unselected home icon, and icons[3], the selected mine icon.
        // colours[3] equals the selected home colour.
        int[] icons = {R.mipmap.ic_home_selected, R.mipmap.ic_mine_unselected, R.mipmap.ic_home_unselected, R.mipmap.ic_mine_selected};
        int[] colours = {0xFFFF5576, 0xFF4E5458, 0xFF4E5458, 0xFFFF5576};
        assertEquals(page, ((ViewPager) activity.findViewById(R.id.vp_content)).getCurrentItem());
        // getCreatedFromResId gives the resource a drawable was loaded from, which shows which
        // mipmap was set as the background.
        assertEquals(icons[2 * page], shadowOf(activity.findViewById(R.id.iv_home).getBackground()).getCreatedFromResId());
        assertEquals(icons[2 * page + 1], shadowOf(activity.findViewById(R.id.iv_mine).getBackground()).getCreatedFromResId());
        assertEquals(colours[2 * page], ((TextView) activity.findViewById(R.id.tv_home)).getCurrentTextColor());
        assertEquals(colours[2 * page + 1], ((TextView) activity.findViewById(R.id.tv_mine)).getCurrentTextColor());
    }

    @Test
    public void startShowsBothPagesOnHomeAndTheAgreement() {
        MainActivity activity = launch();
        FragmentPagerAdapter adapter = (FragmentPagerAdapter) ((ViewPager) activity.findViewById(R.id.vp_content)).getAdapter();
        assertEquals(2, adapter.getCount());
        // The pages must come in this order, because the tab indices and assertTab's page argument
        // rely on it.
        assertTrue(adapter.getItem(0) instanceof HomeMainFragment && adapter.getItem(1) instanceof HomeMineFragment);
        assertTab(activity, 0);
        assertTrue(protocolDialog(activity).getDialog().isShowing());
    }

    @Test
    public void tabsSwitchPageIconsAndColoursBothWays() {
        MainActivity activity = launch();
        // Clicking the tab that is already selected must change nothing; the test then switches to
        // mine and back.
        activity.findViewById(R.id.ll_main_page).performClick();
        assertTab(activity, 0);
        activity.findViewById(R.id.ll_mine_page).performClick();
        assertTab(activity, 1);
        activity.findViewById(R.id.ll_main_page).performClick();
        assertTab(activity, 0);
    }

    @Test
    public void agreeingIsStoredAndTheNextLaunchShowsNoDialog() {
        MainActivity activity = launch();
        click(protocolDialog(activity), R.id.tv_ag);
        assertNull(protocolDialog(activity));
        // The default is false, so reading true proves that the agree click wrote the value and
        // did not merely leave the key absent.
        assertEquals(true, SharePreferenceUtils.get(activity, "firstprotocol", false));
        // A second launch in the same test shares the stored preference, so no dialog is added.
        assertNull(protocolDialog(launch()));
    }

    @Test
    public void backKeepsTheDialogAndDecliningShowsItAgainNextLaunch() {
        MainActivity activity = launch();
        DialogFragment dialog = protocolDialog(activity);
        // Back must leave the dialog showing; only the two buttons close it.
        dialog.getDialog().onBackPressed();
        assertTrue(dialog.getDialog().isShowing());
        click(dialog, R.id.tv_dis);
        assertNull(protocolDialog(activity));
        // The default is true here, so reading false proves that declining wrote an explicit
        // false.
        assertEquals(false, SharePreferenceUtils.get(activity, "firstprotocol", true));
        assertTrue(protocolDialog(launch()).getDialog().isShowing());
    }

    @Test
    public void agreementLinksOpenTheShippedPages() throws Exception {
        MainActivity activity = launch();
        TextView text = protocolDialog(activity).getDialog().findViewById(R.id.tv_protocol_text);
        ClickableSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        String[][] pages = {{"用户协议", "yhxy.html"}, {"隐私协议", "ysxy.html"}};
        // Exactly two links are expected, matched to the rows of pages by index.
        assertEquals(2, links.length);
        for (int i = 0; i < links.length; i++) {
            links[i].onClick(text);
            // getNextStartedActivity removes the intent it returns, so each pass of the loop sees
            // the intent its own link started.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals("file:///android_asset/web/" + pages[i][1], intent.getStringExtra(WebProtocolActivity.webUrl));
            WebProtocolActivity web = Robolectric.buildActivity(WebProtocolActivity.class, intent).setup().get();
            assertEquals(pages[i][0], ((TextView) web.findViewById(R.id.tv_title)).getText().toString());
            assertEquals(intent.getStringExtra(WebProtocolActivity.webUrl), shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
            // Reads the page from the APK assets and checks that it contains its own title, which
            // proves the linked file exists and is the right one.
            try (InputStream page = web.getAssets().open("web/" + pages[i][1])) {
                assertTrue(new String(page.readAllBytes(), "UTF-8").contains(pages[i][0]));
            }
            web.findViewById(R.id.iv_back).performClick();
            // The back icon must finish WebProtocolActivity.
            assertTrue(web.isFinishing());
        }
    }
}
