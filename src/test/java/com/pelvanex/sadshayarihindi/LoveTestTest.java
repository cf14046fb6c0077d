/*
 * Tests the LoveTest activity under Robolectric, building a fresh activity before each test. The
 * helpers fill the two name fields and click the last child of a layout. That assumes the submit
 * control is the last child of datalayout and the return control is the last child of
 * resultlayout. The tests cover the result screen and its two-second progress delay, the warning
 * for a blank name, the back-press counter and the home button.
 */
package com.pelvanex.sadshayarihindi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LoveTestTest {
    private LoveTest test;

    @Before
    public void open() {
        test = Robolectric.buildActivity(LoveTest.class).setup().get();
    }

    /**
     * Clicks whatever view is last in datalayout, which these tests treat as the submit button.
     */
    private void submit(String boy, String girl) {
        ((EditText) test.findViewById(R.id.boyname)).setText(boy);
        ((EditText) test.findViewById(R.id.girlname)).setText(girl);
        lastChild(R.id.datalayout).performClick();
    }

    /**
     * For an empty group the index is -1, getChildAt returns null and the caller's click throws.
     */
    private View lastChild(int layout) {
        ViewGroup group = test.findViewById(layout);
        return group.getChildAt(group.getChildCount() - 1);
    }

    private int visibility(int id) {
        return test.findViewById(id).getVisibility();
    }

    private String text(int id) {
        return ((TextView) test.findViewById(id)).getText().toString();
    }

    @Test
    public void twoNamesShowThePercentageAfterTwoSeconds() {
        // "ram" 320 + "sita" 433 = 753: digits reversed "35", under 40 so lifted to 70.
        submit(" Ram", "Sita");
        // The leading space in " Ram" followed by the expected "RAM" shows that names are trimmed
        // and then upper-cased.
        assertEquals(View.VISIBLE, visibility(R.id.resultlayout));
        assertEquals("RAM", text(R.id.boynametext));
        assertEquals("SITA", text(R.id.girlnametext));
        assertEquals("70%", text(R.id.results));
        // The percentage is already set but stays hidden behind the progress bar until the delay
        // runs.
        assertEquals(View.GONE, visibility(R.id.results));
        assertEquals(View.VISIBLE, visibility(R.id.pb));

        // Advances the paused main looper's clock by two seconds, which runs the delayed task that
        // swaps the progress bar for the result.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, visibility(R.id.results));
        assertEquals(View.GONE, visibility(R.id.pb));

        // "abcde" 495 + "xyz" 363 = 858: reversed "85" stays as it is.
        lastChild(R.id.resultlayout).performClick();
        // The same activity is reused after returning to the form, so a second result must not
        // depend on state left by the first.
        submit("ABCDE", "xyz");
        assertEquals("85%", text(R.id.results));
    }

    @Test
    public void anEmptyNameOnlyWarns() {
        // A name made only of spaces counts as empty.
        submit("   ", "Sita");
        assertEquals("Ohh! Enter Both Names", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, visibility(R.id.datalayout));
        assertEquals(View.INVISIBLE, visibility(R.id.resultlayout));
    }

    @Test
    public void backGoesFromResultToFormThenWarnsAndHomeGoesHome() {
        submit("Ram", "Sita");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        lastChild(R.id.resultlayout).performClick();
        assertEquals(View.VISIBLE, visibility(R.id.datalayout));
        assertEquals(View.INVISIBLE, visibility(R.id.resultlayout));
        // Concatenating both fields checks that both were cleared at once.
        assertEquals("", text(R.id.boyname) + text(R.id.girlname));
        assertEquals(View.VISIBLE, visibility(R.id.pb));
        assertEquals(View.GONE, visibility(R.id.results));

        // On the form back only warns and arms the exit; a submit disarms it, so back warns again.
        // The armed press would call System.exit, so no test takes it.
        test.onBackPressed();
        assertEquals("Press Again For Home", ShadowToast.getTextOfLatestToast());
        // backpressed is an Integer field, so the expected value is boxed to compare the two as
        // objects.
        assertEquals(Integer.valueOf(1), test.backpressed);
        submit("", "");
        // A submit resets the counter even when both names are empty and only a warning follows.
        assertEquals(Integer.valueOf(0), test.backpressed);
        test.onBackPressed();
        assertEquals("Press Again For Home", ShadowToast.getTextOfLatestToast());
        assertFalse(test.isFinishing());

        // The back button on the screen starts Textstatus itself.
        test.findViewById(R.id.backbtn).performClick();
        assertEquals(Textstatus.class.getName(),
                shadowOf(test).getNextStartedActivity().getComponent().getClassName());
    }
}
