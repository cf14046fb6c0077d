/*
 * Drives MainActivity under Robolectric with an intent shaped like the one Textstatus sends: a
 * title under "action" and lines under "dataa". The tests check the title bar, the rows, a counter
 * file in the files directory, and each row button (copy, share, sharing to a named app, and
 * opening a line on Notificationacttion). The helpers read the first laid-out RecyclerView row.
 * The tests never assume which line that row shows, so they compare against the row's own text
 * rather than LINES[0].
 */
package com.pelvanex.sadshayarihindi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Two short lines, so both rows fit on screen and get laid out as children.
     */
    private static final String[] LINES = {"pehli line", "doosri line"};

    private MainActivity open(String action) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("action", action).putExtra("dataa", LINES);
        // setup() carries the activity through create, start and resume, and lays out its views,
        // so the RecyclerView has children to read.
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private View row(MainActivity list, int id) {
        // Child 0 is the first laid-out row, which may show either line.
        return ((RecyclerView) list.findViewById(R.id.recyclerView)).getChildAt(0).findViewById(id);
    }

    private String rowText(MainActivity list) {
        return ((TextView) row(list, R.id.textviewrow)).getText().toString();
    }

    @Test
    public void listShowsTheLinesTitlesAndCountsItsOpenings() throws Exception {
        MainActivity list = open("Flirt Status");
        assertEquals("Flirt Status", ((TextView) list.findViewById(R.id.actionbar)).getText().toString());
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        assertEquals(LINES.length, rows.getChildCount());
        for (int i = 0; i < rows.getChildCount(); i++) {
            String shown = ((TextView) rows.getChildAt(i).findViewById(R.id.textviewrow)).getText().toString();
            assertTrue(shown, Arrays.asList(LINES).contains(shown));
        }
        // The bytes are compared whole, so the file must hold just the digits, with no newline.
        // Counting starts at "0" on the first opening and reaches "1" on the second.
        File saved = new File(list.getFilesDir(), "savenum.txt");
        assertEquals("0", new String(Files.readAllBytes(saved.toPath())));

        // A title with no known match falls back to the app name in the title bar.
        list = open("No Such Status");
        assertEquals(list.getString(R.string.app_name),
                ((TextView) list.findViewById(R.id.actionbar)).getText().toString());
        assertEquals("1", new String(Files.readAllBytes(saved.toPath())));
    }

    @Test
    public void copyPutsTheLineOnTheClipboardAndEveryFourthCopyToasts() {
        MainActivity list = open("Sad Status");
        // The check runs before each click, so clicks 1 to 3 show no "5 times" toast, and it
        // appears only after the fourth.
        for (int copies = 1; copies <= 4; copies++) {
            assertFalse(ShadowToast.showedToast("5 times"));
            row(list, R.id.copy).performClick();
        }
        ClipboardManager clipboard = (ClipboardManager) list.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(rowText(list), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(ShadowToast.showedToast("text copied to clipboard\uD83E\uDD17"));
        assertTrue(ShadowToast.showedToast("5 times"));
    }

    @Test
    public void shareOpensTheChooserOrTheOneAppAndWarnsWhenItIsMissing() {
        MainActivity list = open("Sad Status");
        row(list, R.id.sharetext).performClick();
        // getNextStartedActivity removes the intent it returns, so a later call sees only newer
        // starts.
        Intent chooser = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent inner = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(rowText(list), inner.getStringExtra(Intent.EXTRA_TEXT));

        // With activity checking on, starting an intent that nothing resolves throws. This drives
        // MainActivity into its missing-app branch, and no intent is recorded.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // Each pair gives a row button id and the package its send intent targets.
        for (Object[] app : new Object[][] {{R.id.whatsapp, "com.whatsapp"}, {R.id.messanger, "com.facebook.orca"}}) {
            row(list, (Integer) app[0]).performClick();
            assertNull(shadowOf(list).getNextStartedActivity());
            assertEquals("Sorry this app is not Installed in your system", ShadowToast.getTextOfLatestToast());

            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").setPackage((String) app[1]);
            ResolveInfo handler = new ResolveInfo();
            handler.activityInfo = new ActivityInfo();
            handler.activityInfo.packageName = (String) app[1];
            handler.activityInfo.name = "Send";
            // Registers a handler for a text/plain send to that package, after which the same
            // click must start the intent.
            shadowOf(list.getPackageManager()).addResolveInfoForIntent(send, handler);
            row(list, (Integer) app[0]).performClick();
            Intent sent = shadowOf(list).getNextStartedActivity();
            assertEquals(Intent.ACTION_SEND, sent.getAction());
            assertEquals(app[1], sent.getPackage());
            assertEquals(rowText(list), sent.getStringExtra(Intent.EXTRA_TEXT));
        }
    }

    @Test
    public void tappingTheLineOrOpenShowsItOnTheTextScreen() {
        MainActivity list = open("Sad Status");
        // Both the line text and the facebook button open the text screen.
        for (int id : new int[] {R.id.textviewrow, R.id.facebook}) {
            row(list, id).performClick();
            Intent started = shadowOf(list).getNextStartedActivity();
            assertEquals(Notificationacttion.class.getName(), started.getComponent().getClassName());

            // Building the screen from the started intent itself checks that what MainActivity put
            // in it reaches the rete view.
            Notificationacttion screen = Robolectric.buildActivity(Notificationacttion.class, started).setup().get();
            assertEquals(rowText(list), ((TextView) screen.findViewById(R.id.rete)).getText().toString());
        }
    }
}
