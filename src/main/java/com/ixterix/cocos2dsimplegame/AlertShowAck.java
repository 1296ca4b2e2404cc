/*
 * Activity that, on creation, shows one alert through AlertDialogImpl saying the free build stops
 * at the fifth level, with a single acknowledgment button and icon.
 */
package com.ixterix.cocos2dsimplegame;

import android.app.Activity;
import android.os.Bundle;

import com.mansoon.popstarfree.R;

public class AlertShowAck extends Activity{
	
	protected void onCreate(Bundle savedInstanceState) {
		 super.onCreate(savedInstanceState);

		
	AlertDialogImpl.showAlertDialog(this, 
        		"PopStar!", 
        		
        		"PopStar! Free can only play up to the 5th level. Get the Full Version if you want to play more!", 
        		"Sure", 
        		R.drawable.popstaricon);
		
				
}
	


}
