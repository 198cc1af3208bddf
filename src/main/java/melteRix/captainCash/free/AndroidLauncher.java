/*
 * Starts the libGDX game on Android. onCreate builds the GdxPay billing bridge, hands it to a new
 * CaptainCash kept in a static field, and runs that game through initialize. On API 19 (KitKat)
 * and later the activity is kept in sticky immersive full screen, with the flags set at start and
 * again each time the window regains focus.
 */
package melteRix.captainCash.free;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;

import melteRix.captainCash.CaptainCash;
import melteRix.captainCash.free.billing.GdxPay;

public class AndroidLauncher extends AndroidApplication {

	/**
	 * Set anew on each onCreate; being static, it is shared by every instance of the activity.
	 */
	public static CaptainCash captainCash;
	
	private GdxPay gdxPay;
	
    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gdxPay = new GdxPay();
        captainCash = new CaptainCash(gdxPay);
        AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
        	hideVirtualButtons();
        }
        initialize(captainCash, config);
    }
    
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Re-applied on regaining focus because the system can clear these flags while the window
        // is unfocused.
        if (hasFocus && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            hideVirtualButtons();
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void hideVirtualButtons() {
    	// immersive sticky full screen without navigation bar
    	this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN |
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
