/*
 * Drives the launcher under Robolectric: it taps each of the 22 rows in turn and checks that the
 * started intent names the expected screen and carries the expected integer extra. The expected
 * screen and extra per position are worked out here with the same position ranges that the
 * launcher uses.
 */
package com.zenreria.zdzq;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;

import com.zenreria.zdzq.activty.DoodleActivity;
import com.zenreria.zdzq.activty.LinkLineImageActivity;
import com.zenreria.zdzq.activty.MoreActivity;
import com.zenreria.zdzq.activty.MorecdActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachEntryStartsItsScreenWithItsExtra() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // The launcher's only view is the list, so it is the first child of the content frame.
        ListView list = (ListView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(22, list.getCount());
        for (int position = 0; position < 22; position++) {
            // Fires the click listener with this position, as a user tap would.
            list.performItemClick(null, position, position);
            // Takes the oldest started intent off the queue, so each pass sees the intent of its
            // own tap.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            String screen, extra;
            int value;
            if (position < 4) {
                screen = MoreActivity.class.getName(); extra = "type"; value = position;
            } else if (position == 4) {
                // The outfit screen takes no extra, so only its class is checked.
                screen = MorecdActivity.class.getName(); extra = null; value = 0;
            } else if (position < 11) {
                screen = LinkLineImageActivity.class.getName(); extra = "type"; value = position - 5;
            } else {
                // The doodle screen puts its index under the key "position".
                screen = DoodleActivity.class.getName(); extra = "position"; value = position - 11;
            }
            assertEquals("entry " + position, screen, intent.getComponent().getClassName());
            if (extra != null) {
                // The -1 default makes a missing extra fail, even for the expected value 0.
                assertEquals("entry " + position, value, intent.getIntExtra(extra, -1));
            }
        }
    }
}
