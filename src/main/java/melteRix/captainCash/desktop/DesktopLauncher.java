/*
 * Starts the game on the desktop: the LWJGL3 backend opens a 480 by 800 window titled Captain Cash
 * and runs CaptainCash in it.
 */
package melteRix.captainCash.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

import melteRix.captainCash.CaptainCash;

public class DesktopLauncher {
    public static void main(String[] args) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("Captain Cash");
        // The window matches the 480x800 layout, so the scale factors start at 1.
        config.setWindowedMode(480, 800);
        new Lwjgl3Application(new CaptainCash(), config);
    }
}
