/*
 * Draws a battery-percentage widget from images: a character, a battery gauge and a two-digit
 * number. When the widget updates, the provider starts WidgetService, and when the last widget is
 * disabled it stops that service. The service registers the one static batteryReceiver for
 * ACTION_BATTERY_CHANGED and unregisters it when destroyed. Each broadcast turns the battery level
 * into a percent and reads the style number 1 to 4 that the settings activity saves under
 * icon_size. It then picks drawables from arrays laid out as one block of ten per style and pushes
 * the RemoteViews to all widgets of this provider.
 */
package com.renroto.puchiwidget_battery_m0001;

import android.app.Activity;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.BatteryManager;
import android.os.IBinder;
import android.widget.RemoteViews;

import java.math.BigDecimal;

public class WidgetProvider extends AppWidgetProvider {

	/**
	 * Static, so the service can register and unregister this same instance; its scale and level
	 * fields are kept between broadcasts for as long as the class stays loaded.
	 */
	private static BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
	
	int scale = 100;
	int level = 0;
	
	Integer[] icon_drawble = {R.drawable.batt_m1, R.drawable.batt_m2, R.drawable.batt_m3, R.drawable.batt_m4};
	// Ten gauge images per style, from 10% to 100% in steps of ten, at index (style - 1) * 10 +
	// tens - 1; style 2 at 50% gives 10 + 5 - 1 = 14, which is b2_50.
	Integer[] bat_drawble = {R.drawable.b1_10, R.drawable.b1_20, R.drawable.b1_30, R.drawable.b1_40, R.drawable.b1_50, R.drawable.b1_60, R.drawable.b1_70, R.drawable.b1_80, R.drawable.b1_90, R.drawable.b1_100, R.drawable.b2_10, R.drawable.b2_20, R.drawable.b2_30, R.drawable.b2_40, R.drawable.b2_50, R.drawable.b2_60, R.drawable.b2_70, R.drawable.b2_80, R.drawable.b2_90, R.drawable.b2_100, R.drawable.b3_10, R.drawable.b3_20, R.drawable.b3_30, R.drawable.b3_40, R.drawable.b3_50, R.drawable.b3_60, R.drawable.b3_70, R.drawable.b3_80, R.drawable.b3_90, R.drawable.b3_100, R.drawable.b4_10, R.drawable.b4_20, R.drawable.b4_30, R.drawable.b4_40, R.drawable.b4_50, R.drawable.b4_60,R.drawable.b4_70, R.drawable.b4_80, R.drawable.b4_90, R.drawable.b4_100};
	// Ten digit images per style, at (style - 1) * 10 + digit; the extra entry at index 40 is the
	// blank space1, used to hide the tens place below 10%.
	Integer[] num_drawble = {R.drawable.num1_0, R.drawable.num1_1, R.drawable.num1_2, R.drawable.num1_3, R.drawable.num1_4, R.drawable.num1_5, R.drawable.num1_6, R.drawable.num1_7, R.drawable.num1_8, R.drawable.num1_9, R.drawable.num2_0, R.drawable.num2_1, R.drawable.num2_2, R.drawable.num2_3, R.drawable.num2_4, R.drawable.num2_5, R.drawable.num2_6, R.drawable.num2_7, R.drawable.num2_8, R.drawable.num2_9, R.drawable.num3_0, R.drawable.num3_1, R.drawable.num3_2, R.drawable.num3_3, R.drawable.num3_4, R.drawable.num3_5, R.drawable.num3_6, R.drawable.num3_7, R.drawable.num3_8, R.drawable.num3_9, R.drawable.num4_0, R.drawable.num4_1, R.drawable.num4_2, R.drawable.num4_3, R.drawable.num4_4, R.drawable.num4_5, R.drawable.num4_6,R.drawable.num4_7, R.drawable.num4_8, R.drawable.num4_9, R.drawable.space1};
	Integer[] num100_drawble = {R.drawable.num1_100, R.drawable.num2_100, R.drawable.num3_100, R.drawable.num4_100};
	Integer[] space_drawble = {R.drawable.space1, R.drawable.space2, R.drawable.space3, R.drawable.space4};
	// Spacer per style that replaces the usual one from space_drawble when the single 100 image
	// fills num1.
	Integer[] space100_drawble = {R.drawable.space0, R.drawable.space6,  R.drawable.space5, R.drawable.space7};

	public void onReceive(Context context, Intent intent) {
		double level_d;
		int bat10, bat10b, icon_size, bat_d2;
		RemoteViews views;
		
		BigDecimal bi;
				
        String ac = intent.getAction();
        
        if (ac.equals(Intent.ACTION_BATTERY_CHANGED)) {
            scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 0);
            // Percent by integer division: a raw level of 37 on a scale of 50 gives 3700 / 50 =
            // 74.
            level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100 / scale;
            
            SharedPreferences sp1 = context.getSharedPreferences("widget_mono_battery", Activity.MODE_PRIVATE);
            icon_size = sp1.getInt("icon_size", 0);
            // Any stored value outside 1 to 4, including the 0 default when the key is missing, is
            // reset to style 1 and saved, so every array index below stays in range.
            if (icon_size == 1 || icon_size == 2 || icon_size == 3 || icon_size == 4) {
            } else {
            	icon_size = 1;
                SharedPreferences.Editor editor1 = sp1.edit();
                editor1.putInt("icon_size", 1);
                editor1.commit(); 
            }
            
            
            // Rounds the percent to whole tens, half up, to choose the gauge image: 47 gives 4.7
            // and then 5, 45 gives 5, and 44 gives 4.
            level_d = level;
            level_d = level_d / 10;
            bi = new BigDecimal(String.valueOf(level_d));
            level_d = bi.setScale(0,bi.ROUND_HALF_UP).doubleValue();
            
    		
    		// Gauge index; style 1 at 47% gives 0 + 5 - 1 = 4, which is b1_50. From 0 to 4% the
    		// rounded value is 0, this index is not used, and the dummy image is shown instead.
    		bat_d2 = ((icon_size - 1) * 10) + (int) level_d - 1;
    		
    		// Tens digit of the percent, e.g. 4 for 47%.
    		bat10 = level / 10;
            
    		// Ones digit as an offset into the style's block: style 3 at 47% gives 20 + 47 - 40 =
    		// 27, which is num3_7.
    		bat10b = ((icon_size - 1) * 10) + level - (bat10 * 10);
    		
            AppWidgetManager awm  = AppWidgetManager.getInstance(context);
             ComponentName cn = new ComponentName(context, WidgetProvider.class);
             views = new RemoteViews(context.getPackageName(), R.layout.widget_graphic);
             views.setImageViewResource(R.id.charactor, icon_drawble[icon_size - 1]);
             views.setImageViewResource(R.id.num_space, space_drawble[icon_size - 1]);	
             
             // At 100% a single 100 image replaces both digits, num2 is blanked and the spacer is
             // swapped.
             if (level >= 100) {
            	 views.setImageViewResource(R.id.num1, num100_drawble[icon_size - 1]);
    	    	 views.setImageViewResource(R.id.num2, R.drawable.space1);
    	    	 views.setImageViewResource(R.id.num_space, space100_drawble[icon_size - 1]);	
    	    	 views.setImageViewResource(R.id.battery, bat_drawble[bat_d2]); 
            } else if (level >= 10) {
        	    	views.setImageViewResource(R.id.num1, num_drawble[(icon_size - 1) * 10 + bat10]); 
        	    	views.setImageViewResource(R.id.num2, num_drawble[bat10b]);
        	    	views.setImageViewResource(R.id.battery, bat_drawble[bat_d2]); 
        	}
    	    else { 
    	    		// Below 10% the tens place shows the blank entry and only the ones digit is
    	    		// drawn.
    	    		views.setImageViewResource(R.id.num1, num_drawble[40]);
        	    	views.setImageViewResource(R.id.num2, num_drawble[bat10b]);
        	    	// The gauge first appears at 5%, where half-up rounding gives the 10% image.
        	    	if (level >= 5) {
    					views.setImageViewResource(R.id.battery, bat_drawble[bat_d2]); 
    				} else {
    					views.setImageViewResource(R.id.battery, R.drawable.dummy); 
    				}
    	    }
        	               
             // Updating by ComponentName replaces the views of every widget of this provider, not
             // of one widget id.
             awm.updateAppWidget(cn, views);
        }
    }
};
	
	
	private Intent serviceIntent = null;
		
	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		super.onDeleted(context, appWidgetIds);
		// The widget is drawn only from battery broadcasts, so starting the service is what keeps
		// it current; registering for the sticky battery broadcast delivers the current status at
		// once.
		serviceIntent = new Intent(context, WidgetService.class);
			context.startService(serviceIntent);
	}
	
	@Override
	public void onDisabled(Context context) {
		super.onDisabled(context);
		serviceIntent = new Intent(context, WidgetService.class);
		// Stopping the service runs its onDestroy, which unregisters the receiver.
		context.stopService(serviceIntent);
	}
	
	public static class WidgetService extends Service {
		 
		public IBinder onBind(Intent arg0) {
			return null;
		}
		@Override
		public void onCreate() {
			super.onCreate();
			IntentFilter filter = new IntentFilter();
			filter.addAction(Intent.ACTION_BATTERY_CHANGED);
			// Registered on the service's context, so redrawing depends on the service staying
			// alive.
			registerReceiver(batteryReceiver, filter);
		}
		@Override
		public void onStart(Intent intent, int startId) {
			IntentFilter filter = new IntentFilter();
			filter.addAction(Intent.ACTION_BATTERY_CHANGED);
			registerReceiver(batteryReceiver, filter);
		}
		@Override
		public void onDestroy() {
			// Unregisters the shared receiver before the service goes away, so the widget is no
			// longer redrawn.
			unregisterReceiver(batteryReceiver);
			super.onDestroy();
		}		
	}

	
}
