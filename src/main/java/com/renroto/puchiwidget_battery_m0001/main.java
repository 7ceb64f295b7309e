/*
 * Lets the user pick one of four widget styles and saves the choice as icon_size, from 1 to 4, in
 * the widget_mono_battery preferences that the battery receiver reads. Four image views act as
 * choice boxes: the chosen one shows the orange box, and a tap turns the others gray. The widget
 * shows the new style the next time it handles a battery broadcast, and btn2 closes the screen.
 */
package com.renroto.puchiwidget_battery_m0001;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;

public class main extends Activity implements OnClickListener {
	
	private Button btn2;
    private int icon_size;
    private int i;
    SharedPreferences sp1;
    SharedPreferences.Editor editor1;
    ImageView[] imageView;
    
    /**
     * Ids of the four choice boxes; position i holds style i + 1, in the same order as imageView.
     */
    Integer icon_id[] = {R.id.size_1b, R.id.size_2b, R.id.size_3b, R.id.size_4b};
    
    @Override
       public void onCreate(Bundle savedInstanceState) {
           super.onCreate(savedInstanceState);
           setContentView(R.layout.main);
           
           btn2 = findViewById(R.id.btn2);
           btn2.setOnClickListener(this);
           
           
           
           imageView = new ImageView[4];
           
           for (i=0; i<=3; i++){            	 
        	   	imageView[i] = findViewById(icon_id[i]);
           }
           
            

            sp1 = getSharedPreferences("widget_mono_battery", Activity.MODE_PRIVATE);
            icon_size = sp1.getInt("icon_size", 0);
            // Same check as the battery receiver: anything outside 1 to 4, including the 0
            // default, becomes 1 and is saved, which keeps the index on the next line valid.
            if (icon_size == 1 || icon_size == 2 || icon_size == 3 || icon_size == 4) {
            } else {
            	icon_size = 1;
                editor1 = sp1.edit();
                editor1.putInt("icon_size", 1);
                editor1.commit(); 
            }
            
           // Only the saved choice is set orange here; the other boxes keep the layout's image
           // until a box is tapped.
           imageView[icon_size - 1].setImageResource(R.drawable.orangebox); 
           
           
           
           // Each box saves its own style number; the four listeners differ only in that number.
           imageView[0].setOnClickListener(
        		   new OnClickListener() {                    
                       public void onClick(View v) {
                	   	set_icon(1);
                       }
                   }
           );
          
           imageView[1].setOnClickListener(
        		   new OnClickListener() {
                       
                       public void onClick(View v) {
                	   	set_icon(2);
                       
                       }
                   }
           );

          
           imageView[2].setOnClickListener(
        		   new OnClickListener() {
                       
                       public void onClick(View v) {
                	   set_icon(3);
                       
                       }
                   }
           );
          
           imageView[3].setOnClickListener(
        		   new OnClickListener() {
                       
                       public void onClick(View v) {
                	   set_icon(4);
                       
                       }
                   }
           );
          
       }
    
    /**
     * Saves the style with commit, which writes at once, and then redraws the boxes; num must be 1
     * to 4, as the callers pass, or the imageView index fails.
     */
    private void set_icon(Integer num){

    	sp1 = getSharedPreferences("widget_mono_battery", Activity.MODE_PRIVATE);
    	editor1 = sp1.edit();
    	editor1.putInt("icon_size", num);
    	editor1.commit();
    	
    	// 今までのが全部グレーのボックスになる
    	for (i=0; i<=3; i++){
    		imageView[i].setImageResource(R.drawable.graybox);
    	}
    	// 選択したボックスをオレンジに変える
    	imageView[num - 1].setImageResource(R.drawable.orangebox);

    };
    
    
     /**
      * Registered only on btn2; the four boxes use their own listeners.
      */
     public void onClick(View view) {
         if (view == btn2) {
             // アクティビティ終了
             finish();
         }
     }
    
    
}
