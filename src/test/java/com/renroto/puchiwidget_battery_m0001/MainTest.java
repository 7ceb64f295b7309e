package com.renroto.puchiwidget_battery_m0001;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    @Test
    public void opens() {
        main activity = Robolectric.buildActivity(main.class).setup().get();
        assertNotNull(activity.findViewById(R.id.btn2));
        assertNotNull(activity.findViewById(R.id.size_4b));
    }
}
