/*
 * Robolectric tests for WidgetProvider and its WidgetService, which draw the battery percentage
 * into home-screen widgets. A test first sets the style preference that `main` also uses, then
 * sends a sticky ACTION_BATTERY_CHANGED broadcast. It then places widgets through the shadow
 * AppWidgetManager and builds the service the provider started from its recorded intent. Each
 * widget's RemoteViews are checked image by image. Later broadcasts drive redraws, and the
 * widget-disabled broadcast must stop them.
 */
package com.renroto.puchiwidget_battery_m0001;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.BatteryManager;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.RemoteViews;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = WidgetProviderTest.Host.class)
public class WidgetProviderTest {

    /** The host's part of updating by provider, which Robolectric's AppWidgetManager leaves out. */
    @Implements(AppWidgetManager.class)
    public static class Host extends ShadowAppWidgetManager {
        /**
         * Forwards to the id-based overload with every id placed for this provider, so views
         * pushed by component name reach each widget the tests inspect.
         */
        @Implementation
        protected void updateAppWidget(ComponentName provider, RemoteViews views) {
            updateAppWidget(getAppWidgetIds(provider), views);
        }
    }

    private Application app;
    private ShadowAppWidgetManager widgets;
    /**
     * Kept so a test can destroy the service it started, as the system would after stopService.
     */
    private ServiceController<WidgetProvider.WidgetService> service;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        widgets = shadowOf(AppWidgetManager.getInstance(app));
    }

    private SharedPreferences prefs() {
        return app.getSharedPreferences("widget_mono_battery", Activity.MODE_PRIVATE);
    }

    private void setStyle(int style) {
        prefs().edit().putInt("icon_size", style).commit();
    }

    /**
     * The broadcast is sticky, so the service built later in place() can still read it. Idling the
     * main looper delivers it to receivers already registered before the test asserts.
     */
    private void battery(int level, int scale) {
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, scale));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Places widgets as the host does and starts the service that the provider asked for. */
    private int[] place(int count) {
        // Creating widgets runs the provider, which is expected to request the service.
        // getNextStartedService hands over that intent, and startCommand(0, 1) starts it with no
        // flags and start id 1.
        int[] ids = widgets.createWidgets(WidgetProvider.class, R.layout.widget_graphic, count);
        service = Robolectric.buildService(WidgetProvider.WidgetService.class,
                shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        return ids;
    }

    /**
     * Compares resource entry names rather than raw ids, so a failure shows the view name and the
     * drawable names that differ.
     */
    private void assertViews(int id, int charactor, int numSpace, int num1, int num2, int battery) {
        int[] views = {R.id.charactor, R.id.num_space, R.id.num1, R.id.num2, R.id.battery};
        int[] expected = {charactor, numSpace, num1, num2, battery};
        for (int i = 0; i < views.length; i++) {
            ImageView view = widgets.getViewFor(id).findViewById(views[i]);
            assertEquals(app.getResources().getResourceEntryName(views[i]),
                    app.getResources().getResourceEntryName(expected[i]),
                    app.getResources().getResourceEntryName(shadowOf(view.getDrawable()).getCreatedFromResId()));
        }
    }

    @Test
    public void placingDrawsEveryWidgetFromStickyBattery() {
        setStyle(2);
        // Worked example: 37 of 100 gives 37%, shown as digits num2_3 and num2_7 with bar b2_40;
        // the bar is rounded up to the next ten.
        battery(37, 100);
        for (int id : place(2)) {
            assertViews(id, R.drawable.batt_m2, R.drawable.space2, R.drawable.num2_3, R.drawable.num2_7, R.drawable.b2_40);
        }
    }

    @Test
    public void batteryChangeRedrawsEachLevelBand() {
        setStyle(3);
        battery(50, 100);
        int[] ids = place(1);
        // 100% fills the first digit slot with a single num3_100 image and blanks the second digit
        // with space1.
        battery(100, 100);
        assertViews(ids[0], R.drawable.batt_m3, R.drawable.space5, R.drawable.num3_100, R.drawable.space1, R.drawable.b3_100);
        setStyle(4);
        // A one-digit level moves the digit into num2 and blanks num1. 7% rounds the bar up to
        // b4_10, while 3% below uses the dummy drawable instead of a bar.
        battery(7, 100);
        assertViews(ids[0], R.drawable.batt_m4, R.drawable.space4, R.drawable.space1, R.drawable.num4_7, R.drawable.b4_10);
        battery(3, 100);
        assertViews(ids[0], R.drawable.batt_m4, R.drawable.space4, R.drawable.space1, R.drawable.num4_3, R.drawable.dummy);
    }

    @Test
    public void percentIsTruncatedAndBadStyleIsReset() {
        setStyle(9);
        // 2 of 3 is 66.67%, truncated to 66, so both digits are num1_6 and the bar rounds up to
        // b1_70. Style 9 is out of range and must fall back to 1 and be saved.
        battery(2, 3);
        int[] ids = place(1);
        assertViews(ids[0], R.drawable.batt_m1, R.drawable.space1, R.drawable.num1_6, R.drawable.num1_6, R.drawable.b1_70);
        assertEquals(1, prefs().getInt("icon_size", 0));
    }

    @Test
    public void removingStopsRedraws() {
        setStyle(1);
        battery(80, 100);
        int[] ids = place(1);
        // The disabled broadcast goes straight to the provider instance, which must ask to stop
        // WidgetService. After destroy, a drop to 20% must leave the 80% images unchanged.
        widgets.getAppWidgetProviderFor(ids[0]).onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_DISABLED));
        assertEquals(WidgetProvider.WidgetService.class.getName(),
                shadowOf(app).getNextStoppedService().getComponent().getClassName());
        service.destroy();
        battery(20, 100);
        assertViews(ids[0], R.drawable.batt_m1, R.drawable.space1, R.drawable.num1_8, R.drawable.num1_0, R.drawable.b1_80);
    }
}
