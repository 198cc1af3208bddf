/*
 * Static asset registry around one libGDX AssetManager. create builds the manager, and load queues
 * the map atlas and sound effects. Once loading finishes, setupTextures pulls the atlas into
 * kaartAtlas, and dispose releases everything loaded.
 */
package melteRix.captainCash.general;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class Assets {

    public static AssetManager manager;

    public static TextureAtlas kaartAtlas;

    public static void create() {
        manager = new AssetManager();
    }

    public static void load() {
        manager.load("data/pakitud/kaart.atlas", TextureAtlas.class);
        
        manager.load("data/helid/sell_buy_item.mp3", Sound.class);
        manager.load("data/helid/shotgun.wav", Sound.class);
        manager.load("data/helid/porge_tynn.mp3", Sound.class);
        manager.load("data/helid/tower_cannon.mp3", Sound.class);
        
        manager.load("data/pakitud/kaart.atlas", TextureAtlas.class);
    }

    public static void setupTextures() {
        // manager.get fails if the atlas has not finished loading, so this call must come after
        // loading completes.
        kaartAtlas = (TextureAtlas) manager.get("data/pakitud/kaart.atlas");
    }

    public static void done() {
    }

    public static void dispose() {
        manager.dispose();
    }
    
    

}
