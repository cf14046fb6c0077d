/*
 * Tests the hand-off from the home screen: clicking a category row must start MainActivity with
 * that category's label and lines. The test then builds MainActivity from the same intent and
 * checks that it shows them, and checks that the love test button starts LoveTest.
 */
package com.pelvanex.sadshayarihindi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class TextstatusTest {
    @Test
    public void homeOpensACategoryAndTheLoveTest() {
        Textstatus home = Robolectric.buildActivity(Textstatus.class).setup().get();
        ListView categories = home.findViewById(R.id.categories);
        // Clicks position 2 with no row view and id 2. The listener reads only the position, which
        // maps to "Attitude Status" and R.array.attitude.
        categories.performItemClick(null, 2, 2);

        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Attitude Status", started.getStringExtra("action"));
        String[] lines = home.getResources().getStringArray(R.array.attitude);
        assertArrayEquals(lines, started.getStringArrayExtra("dataa"));

        // Feeding the captured intent to MainActivity checks both ends of the hand-off together.
        MainActivity list = Robolectric.buildActivity(MainActivity.class, started).setup().get();
        assertEquals("Attitude Status", ((TextView) list.findViewById(R.id.actionbar)).getText().toString());
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        assertEquals(lines.length, rows.getChildCount());
        String shown = ((TextView) rows.getChildAt(0).findViewById(R.id.textviewrow)).getText().toString();
        assertTrue(shown, Arrays.asList(lines).contains(shown));

        home.findViewById(R.id.lovetest).performClick();
        assertEquals(LoveTest.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
