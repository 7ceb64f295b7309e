/*
 * Robolectric tests for the `main` activity's style picker. Each test writes "icon_size" into the
 * "widget_mono_battery" preferences, then launches the activity. It then checks which of the four
 * box images uses the orange drawable. The cases are: a stored value, an out-of-range value, taps
 * that must be saved and still hold after a reopen, and the close button.
 */
package com.renroto.puchiwidget_battery_m0001;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.widget.Button;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    /**
     * Ordered by style, so boxes[n - 1] is the view for style n.
     */
    private final int[] boxes = {R.id.size_1b, R.id.size_2b, R.id.size_3b, R.id.size_4b};

    private SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("widget_mono_battery", Activity.MODE_PRIVATE);
    }

    /**
     * setup() runs the activity through create, start and resume, so the stored style has been
     * read and drawn before any assertion.
     */
    private main open() {
        return Robolectric.buildActivity(main.class).setup().get();
    }

    /**
     * Exactly one box, the one at index style, must come from orangebox and the rest from graybox;
     * the failure message names the box number.
     */
    private void assertOrange(main activity, int style) {
        for (int n = 1; n <= 4; n++) {
            ImageView box = activity.findViewById(boxes[n - 1]);
            int expected = n == style ? R.drawable.orangebox : R.drawable.graybox;
            assertEquals("box " + n, expected, shadowOf(box.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void openShowsStoredStyle() {
        prefs().edit().putInt("icon_size", 3).commit();
        assertOrange(open(), 3);
    }

    @Test
    public void openResetsStyleOutOfRange() {
        // 7 is outside styles 1 to 4, so the test expects box 1 to show and 1 to be written back
        // to the preferences.
        prefs().edit().putInt("icon_size", 7).commit();
        assertOrange(open(), 1);
        assertEquals(1, prefs().getInt("icon_size", 0));
    }

    @Test
    public void tappingBoxSavesStyleAndKeepsItOnReopen() {
        main activity = open();
        // After two taps only the last counts: style 4 must be both saved and shown, and a fresh
        // activity must read it back.
        activity.findViewById(R.id.size_2b).performClick();
        activity.findViewById(R.id.size_4b).performClick();
        assertEquals(4, prefs().getInt("icon_size", 0));
        assertOrange(activity, 4);
        activity.finish();
        assertOrange(open(), 4);
    }

    @Test
    public void closeButtonFinishes() {
        main activity = open();
        Button close = activity.findViewById(R.id.btn2);
        assertEquals(activity.getString(R.string.close), close.getText().toString());
        close.performClick();
        assertTrue(activity.isFinishing());
    }
}
