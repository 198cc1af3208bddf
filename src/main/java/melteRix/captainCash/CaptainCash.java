/*
 * Runs the libGDX game. create() sets up in-app billing when a payment interface was given, builds
 * the shared skin and fonts scaled to the screen height, opens the preferences, reads the sound
 * settings, shows the loading screen and seeds booster data on the first run. Most state is
 * static, so screens read the skin, fonts, preferences, level list and current level straight from
 * this class. getLevels() builds the level list when it is empty by joining four worlds and
 * renumbering their levels from 0, so a level's number is its list index. Progress is one
 * completed-level count kept in the preferences.
 */
package melteRix.captainCash;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.Json;

import melteRix.captainCash.billing.BoosterDAO;
import melteRix.captainCash.billing.GdxPayI;
import melteRix.captainCash.billing.ShopProductTypeEnum;
import melteRix.captainCash.billing.ShopProductTypeHolder;
import melteRix.captainCash.elements.Point;
import melteRix.captainCash.general.SoundController;
import melteRix.captainCash.general.SvgProvider;
import melteRix.captainCash.general.actions.CompleteActionCallback;
import melteRix.captainCash.levelsAndMovements.Data;
import melteRix.captainCash.levelsAndMovements.Data2;
import melteRix.captainCash.levelsAndMovements.Data3;
import melteRix.captainCash.levelsAndMovements.Data4;
import melteRix.captainCash.levelsAndMovements.DataJson;
import melteRix.captainCash.levelsAndMovements.DataJson2;
import melteRix.captainCash.levelsAndMovements.Level;
import melteRix.captainCash.screen.GameScreen;
import melteRix.captainCash.screen.LoadingScreen2;
import melteRix.captainCash.screen.MapScreen;
import melteRix.captainCash.screen.extensions.Commands;
import melteRix.captainCash.screen.extensions.TimerActor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CaptainCash extends Game {
    public static Skin skin;
    public static SoundController soundController;
    public static List<Level> levels;

    public static Level currentLevel;
    private static final String DEFAULT_PREFS = "default-prefs";
    /**
     * Opened in create(), so every method that reads or writes settings must run after create().
     */
    public static Preferences prefs;
    public static Float volume;
    private static final String LEVELS_COMPLETED = "levelsCompleted";
    public static SvgProvider svgProvider;
    private GameScreen gameScreen;
    private MapScreen mapScreen;

    /**
     * Upper bound for updateCompletedLevelCount: a level number above this never raises the saved
     * count.
     */
    public static final Integer LAST_LEVEL_NUMBER = 56;


    //muusika mute key
    private static final String MUTE = "mute";
    public static final String MUTE_SOUNDS = "muteSounds";

    /**
     * Null until getLevelsCompleted() or getWorldsCompleted() reads it from the preferences;
     * updateCompletedLevelCount() unboxes it, so one of those must run first.
     */
    private static Integer levelsCompleted = null;
    public static final String DEBUG = "debug";
    public static final String CONTACT = "contact";
    public static final String GAME = "game";
    public static final String IAB = "iab";
    public static BitmapFont font = null;
    public static BitmapFont fontVaike;
    public static BitmapFont fontKeskmine;
    public static BitmapFont fontSuur;
    public static final float FRAME_DURATION = 0.06F;

    //boosterite jaoks
    public static int pointCounter;

    /**
     * Used only by getWorldsCompleted() to map the completed count to a world number.
     */
    private final Worlds worlds = new Worlds();

    /**
     * Both lists are cleared and refilled by createNewData(), one entry per world in world order,
     * so index 0 belongs to the first world.
     */
    private final List<Point> mandriteKoordinaadid = new ArrayList<Point>();
    private final List<Point> pealkiriKoordinaadid = new ArrayList<Point>();

    public static List<Sprite> gameSprites = new ArrayList<Sprite>();

    private List<Point> kaardiPunktid;

    public static GdxPayI gdxPayI;
    public static Commands commands;

    public static CompleteActionCallback callback;
    private static final String FIRST_RUN_DONE = "firstRunDone";
    /**
     * Set once in create() and handed out by getTime(); null before create() runs.
     */
    private Long startTime = null;

    /**
     * Leaves the static gdxPayI as it is, so unless another instance set it, create() skips the
     * billing setup.
     */
    public CaptainCash() {

    }

    /**
     * Writes the static field through this, so the payment interface is shared by every instance
     * and by static code.
     */
    public CaptainCash(GdxPayI gdxPayI) {
        this.gdxPayI = gdxPayI;
    }

    /**
     * Called once by libGDX when the application starts; the steps below build shared state that
     * the screens read later.
     */
    @Override
    public void create() {
        if (gdxPayI != null) {
            gdxPayI.setupIAB();
        }

        skin = new Skin();

        // The point size scales with screen height against a base of 800 px, e.g. height 1600
        // gives 25 * 2 = 50.
        FreeTypeFontGenerator generator = new FreeTypeFontGenerator(Gdx.files.internal("data/font/BD_Cartoon_Shout.ttf"));
        FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
        parameter.size = (int) (25 * (Gdx.graphics.getHeight() / 800f));
        fontVaike = generator.generateFont(parameter);
        // The generated font keeps its own glyph texture, so the generator can be released as soon
        // as fontVaike exists.
        generator.dispose();
        skin.addRegions(new TextureAtlas(Gdx.files.internal("data/data/data.atlas")));
        skin.add("fontVaike", fontVaike);


        fontSuur = new BitmapFont(Gdx.files.internal("data/data/font.fnt"), Gdx.files.internal("data/data/font.png"), false);
        fontSuur.setColor(Color.WHITE);
        // Same height scaling as above, e.g. height 1200 gives 0.5 * 1.5 = 0.75.
        fontSuur.getData().setScale(0.5f * Gdx.graphics.getHeight() / 800f);

        // Linear filtering keeps the scaled glyphs smooth instead of blocky.
        fontSuur.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        skin.add("fontSuur", fontSuur);

        BitmapFont fontSuurestVaiksem = new BitmapFont(Gdx.files.internal("data/data/font.fnt"), Gdx.files.internal("data/data/font.png"), false);
        fontSuurestVaiksem.setColor(Color.WHITE);
        fontSuurestVaiksem.getData().setScale(0.4f * Gdx.graphics.getHeight() / 800f);
        fontSuurestVaiksem.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        skin.add("fontSuurestVaiksem", fontSuurestVaiksem);

        // Loaded only after the atlas regions and the three fonts are registered, so the JSON
        // styles can refer to them by those names; fontKeskmine and font below are never added to
        // the skin.
        skin.load(Gdx.files.internal("data/data/data.json"));

        fontKeskmine = new BitmapFont(Gdx.files.internal("data/data/font.fnt"), Gdx.files.internal("data/data/font.png"), false);
        fontKeskmine.setColor(Color.WHITE);
        fontKeskmine.getData().setScale(0.15f * Gdx.graphics.getHeight() / 800f);
        fontKeskmine.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        font = new BitmapFont(Gdx.files.internal("data/data/font.fnt"), Gdx.files.internal("data/data/font.png"), false);
        font.setColor(Color.WHITE);
        font.getData().setScale(0.05f * Gdx.graphics.getHeight() / 800f);
        font.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        // Must come before getVolume(), getMute(), getMuteSounds() and the first-run check, which
        // all read these preferences.
        prefs = Gdx.app.getPreferences(DEFAULT_PREFS);

        // An absent "volume" key reads as 0.
        volume = getVolume();

        commands = new Commands();
        callback = new CompleteActionCallback();

        startTime = System.currentTimeMillis();

        // setScreen switches to the loading screen here, while the sound controller and the
        // first-run booster data are set up only afterwards.
        setScreen(new LoadingScreen2(this));

        soundController = new SoundController(getMute());

        GameScreen.setMute(getMuteSounds());

        //boosterite jaoks
        doFirstRunSetupIfNeeded();
    }


    public MapScreen getMapScreen() {
        return mapScreen;
    }

    public void setMapScreen(MapScreen mapScreen) {
        this.mapScreen = mapScreen;
    }

    public GameScreen getGameScreen() {
        return gameScreen;
    }

    public void setGameScreen(GameScreen gameScreen) {
        this.gameScreen = gameScreen;
    }

    /**
     * Writes starting booster values once per installation and returns whether that had already
     * been done; create() ignores the result.
     */
    private boolean doFirstRunSetupIfNeeded() {
        // A missing key reads as false, so a fresh install runs the setup.
        boolean doneAlready = prefs.getBoolean(FIRST_RUN_DONE);
        Gdx.app.log(DEBUG, "firstRunDone: " + doneAlready);
        if (!doneAlready) {
            // Each booster type in the map saves its own starting data; the raw iterator needs the
            // unchecked cast below.
            Iterator<?> itr = ShopProductTypeHolder.boosterMap.entrySet().iterator();
            while (itr.hasNext()) {
                Map.Entry<ShopProductTypeEnum, BoosterDAO> pair = (Map.Entry<ShopProductTypeEnum, BoosterDAO>) itr.next();
                pair.getValue().saveInitalBoosterData();
            }
            // This booster gets an explicit starting value of 20 instead of the default used in
            // the loop.
            ShopProductTypeHolder.lasupank.saveInitalBoosterData(20);
            // The flag is flushed here, before the coins below are added, so the setup is not
            // repeated on a later start.
            prefs.putBoolean(FIRST_RUN_DONE, true);
            prefs.flush();

            final Data d = new Data();
            // Adds the coin total of the first level in the first world's data as a further
            // starting amount.
            ShopProductTypeHolder.lasupank.addToPommNumber(d.getLevels().get(0).getCoinsTotal());
        }
        return doneAlready;
    }

    /**
     * Raises the saved count by exactly one, no matter how far levelNr is ahead. For example, with
     * 3 completed, finishing level 4 saves 4, while replaying level 2 changes nothing.
     */
    public void updateCompletedLevelCount(int levelNr) {
        System.out.println("updateCompletedLevelCount: " + levelNr + " " + levelsCompleted);
        if (levelNr > levelsCompleted && levelNr <= LAST_LEVEL_NUMBER) { //esimene taitmine
            Gdx.app.log(DEBUG, "lisa2");
            // Runs only on the first completion of a new level, never on a replay.
            TimerActor.lisaJargmiseLeveliLasud();
            levelsCompleted = levelsCompleted + 1;
            saveLevelsCompleted(levelsCompleted);

            System.out.println("levelsCompleted on nyyd: " + prefs.getInteger(LEVELS_COMPLETED));
        }
    }

    /**
     * Flushes at once so the progress is kept even if the app is closed right after.
     */
    private void saveLevelsCompleted(int levelsCompleted) {
        prefs.putInteger(LEVELS_COMPLETED, levelsCompleted);
        prefs.flush();
    }

    /**
     * Rereads the preferences on every call and also refreshes the cached static count; a missing
     * key gives 0.
     */
    public int getLevelsCompleted() {
        levelsCompleted = prefs.getInteger(LEVELS_COMPLETED);
        return levelsCompleted;
    }

    /**
     * Only true for the level whose number equals the cached count; it compares against whatever
     * the last load or update left there.
     */
    public boolean isLastCompletedLevel(int levelNr) {
        return levelNr == levelsCompleted;
    }


    /**
     * Loads the count lazily if needed, then asks Worlds which world it falls in; the world number
     * is not returned.
     */
    public void getWorldsCompleted() {
        if (levelsCompleted == null) {
            levelsCompleted = prefs.getInteger(LEVELS_COMPLETED);
        }
        worlds.findWorldByLevelNr(levelsCompleted);
    }

    /**
     * The count of completed levels doubles as the zero-based index of the next one, e.g. 3
     * completed gives index 3, the fourth level. It needs levels to be built and returns null if
     * the count was never loaded.
     */
    public static Level getNextUncompletedLevel() {
        Gdx.app.log(DEBUG, "levelsCompleted " + levelsCompleted);
        return (levelsCompleted == null) ? null : levels.get(levelsCompleted);
    }

    public Float getVolume() {
        return prefs.getFloat("volume");
    }

    public Long getTime() {
        return startTime;
    }

    /**
     * Rebuilds the whole level list from fresh world data, so any changes made to the earlier
     * Level objects are dropped.
     */
    public void createNewData() {
        levels = new ArrayList<Level>();

        Data maailm1 = new Data();
        Data2 maailm2 = new Data2();
        Data3 maailm3 = new Data3();
        Data4 maailm4 = new Data4();

        // Only on desktop can local JSON files override chosen levels' coins and targets; other
        // platforms use the world data unchanged.
        if (Gdx.app.getType() == Application.ApplicationType.Desktop) {
            String filename = "world1.json";
            String filename2 = "world2.json";
            FileHandle file;

            if (Gdx.files.local(filename).exists()) { //tahe koigepealt desktop levelit jsonist ja kirjuta teised leveli peale
                file = Gdx.files.local(filename);

                String scores = file.readString();
                Json json = new Json();

                DataJson world1 = json.fromJson(DataJson.class, scores);

                if (world1 != null) {
                    // The JSON level number indexes this world's own list, since the levels have
                    // not yet been renumbered across worlds.
                    maailm1.getLevels().get(world1.getLevel1().getLevelNr()).setCoins1(world1.getLevel1().getCoinDataList());
                    maailm1.getLevels().get(world1.getLevel1().getLevelNr()).setLevelTarget(world1.getLevel1().getLevelTarget());
                    maailm1.getLevels().get(world1.getLevel2().getLevelNr()).setCoins1(world1.getLevel2().getCoinDataList());
                    maailm1.getLevels().get(world1.getLevel2().getLevelNr()).setLevelTarget(world1.getLevel2().getLevelTarget());
                    maailm1.getLevels().get(world1.getLevel4().getLevelNr()).setCoins1(world1.getLevel4().getCoinDataList());
                    maailm1.getLevels().get(world1.getLevel4().getLevelNr()).setLevelTarget(world1.getLevel4().getLevelTarget());
                    maailm1.getLevels().get(world1.getLevel5().getLevelNr()).setCoins1(world1.getLevel5().getCoinDataList());
                    maailm1.getLevels().get(world1.getLevel5().getLevelNr()).setLevelTarget(world1.getLevel5().getLevelTarget());
                    maailm1.getLevels().get(world1.getLevel8().getLevelNr()).setCoins1(world1.getLevel8().getCoinDataList());
                    maailm1.getLevels().get(world1.getLevel8().getLevelNr()).setLevelTarget(world1.getLevel8().getLevelTarget());
                    maailm1.getLevels().get(world1.getLevel10().getLevelNr()).setLevelTarget(world1.getLevel10().getLevelTarget());
                    maailm1.getLevels().get(world1.getLevel10().getLevelNr()).setCoins1(world1.getLevel10().getCoinDataList());
                    maailm1.getLevels().get(world1.getLevel11().getLevelNr()).setLevelTarget(world1.getLevel11().getLevelTarget());
                    maailm1.getLevels().get(world1.getLevel11().getLevelNr()).setCoins1(world1.getLevel11().getCoinDataList());
                    maailm1.getLevels().get(world1.getLevel12().getLevelNr()).setLevelTarget(world1.getLevel12().getLevelTarget());
                    maailm1.getLevels().get(world1.getLevel12().getLevelNr()).setCoins1(world1.getLevel12().getCoinDataList());
                    maailm1.getLevels().get(world1.getLevel15().getLevelNr()).setLevelTarget(world1.getLevel15().getLevelTarget());
                    maailm1.getLevels().get(world1.getLevel15().getLevelNr()).setCoins1(world1.getLevel15().getCoinDataList());
                }
            }
            if (Gdx.files.local(filename2).exists()) { //tahe koigepealt desktop levelit jsonist ja kirjuta teised leveli peale
                file = Gdx.files.local(filename2);
                String scores = file.readString();
                Json json = new Json();

                DataJson2 world2 = json.fromJson(DataJson2.class, scores);

                if (world2 != null) {
                    Gdx.app.log(DEBUG, "add world2 level data");
                    maailm2.getLevels().get(world2.getLevel2().getLevelNr()).setCoins1(world2.getLevel2().getCoinDataList());
                    maailm2.getLevels().get(world2.getLevel2().getLevelNr()).setLevelTarget(world2.getLevel2().getLevelTarget());
                    maailm2.getLevels().get(world2.getLevel8().getLevelNr()).setCoins1(world2.getLevel8().getCoinDataList());
                    maailm2.getLevels().get(world2.getLevel8().getLevelNr()).setLevelTarget(world2.getLevel8().getLevelTarget());
                    maailm2.getLevels().get(world2.getLevel9().getLevelNr()).setCoins1(world2.getLevel9().getCoinDataList());
                    maailm2.getLevels().get(world2.getLevel9().getLevelNr()).setLevelTarget(world2.getLevel9().getLevelTarget());
                    maailm2.getLevels().get(world2.getLevel10().getLevelNr()).setCoins1(world2.getLevel10().getCoinDataList());
                    maailm2.getLevels().get(world2.getLevel10().getLevelNr()).setLevelTarget(world2.getLevel10().getLevelTarget());
                    maailm2.getLevels().get(world2.getLevel11().getLevelNr()).setCoins1(world2.getLevel11().getCoinDataList());
                    maailm2.getLevels().get(world2.getLevel11().getLevelNr()).setLevelTarget(world2.getLevel11().getLevelTarget());
                    maailm2.getLevels().get(world2.getLevel3().getLevelNr()).setCoins1(world2.getLevel3().getCoinDataList());
                    maailm2.getLevels().get(world2.getLevel3().getLevelNr()).setLevelTarget(world2.getLevel3().getLevelTarget());
                    maailm2.getLevels().get(world2.getLevel4().getLevelNr()).setCoins1(world2.getLevel4().getCoinDataList());
                    maailm2.getLevels().get(world2.getLevel4().getLevelNr()).setLevelTarget(world2.getLevel4().getLevelTarget());
                    maailm2.getLevels().get(world2.getLevel6().getLevelNr()).setCoins1(world2.getLevel6().getCoinDataList());
                    maailm2.getLevels().get(world2.getLevel6().getLevelNr()).setLevelTarget(world2.getLevel6().getLevelTarget());
                    maailm2.getLevels().get(world2.getLevel1().getLevelNr()).setCoins1(world2.getLevel1().getCoinDataList());
                    maailm2.getLevels().get(world2.getLevel1().getLevelNr()).setLevelTarget(world2.getLevel1().getLevelTarget());
                    maailm2.getLevels().get(world2.getLevel7().getLevelNr()).setCoins1(world2.getLevel7().getCoinDataList());
                    maailm2.getLevels().get(world2.getLevel7().getLevelNr()).setLevelTarget(world2.getLevel7().getLevelTarget());
                    maailm2.getLevels().get(world2.getLevel12().getLevelNr()).setCoins1(world2.getLevel12().getCoinDataList());
                    maailm2.getLevels().get(world2.getLevel12().getLevelNr()).setLevelTarget(world2.getLevel12().getLevelTarget());
                    maailm2.getLevels().get(world2.getLevel13().getLevelNr()).setCoins1(world2.getLevel13().getCoinDataList());
                    maailm2.getLevels().get(world2.getLevel13().getLevelNr()).setLevelTarget(world2.getLevel13().getLevelTarget());
                    maailm2.getLevels().get(world2.getLevel14().getLevelNr()).setCoins1(world2.getLevel14().getCoinDataList());
                    maailm2.getLevels().get(world2.getLevel14().getLevelNr()).setLevelTarget(world2.getLevel14().getLevelTarget());
                    maailm2.getLevels().get(world2.getLevel15().getLevelNr()).setCoins1(world2.getLevel15().getCoinDataList());
                    maailm2.getLevels().get(world2.getLevel15().getLevelNr()).setLevelTarget(world2.getLevel15().getLevelTarget());
                    maailm2.getLevels().get(world2.getLevel5().getLevelNr()).setCoins1(world2.getLevel5().getCoinDataList());
                    maailm2.getLevels().get(world2.getLevel5().getLevelNr()).setLevelTarget(world2.getLevel5().getLevelTarget());
                }
            }
        }

        // The worlds are appended in order, so a world's levels follow all the levels of the
        // worlds before it.
        levels.addAll(maailm1.getLevels());
        levels.addAll(maailm2.getLevels());
        levels.addAll(maailm3.getLevels());
        levels.addAll(maailm4.getLevels());

        if (levels == null) {
            System.out.println("levels on null");
        }
        int i = 0;
        // Renumbers from 0 so that a level's number equals its index; if the first world has 15
        // levels, the first level of the second world gets 15.
        for (Level level : this.levels) {
            level.setLevelNr(i);
            i++;
        }

        // The old currentLevel still holds the number it was given earlier, which is used to point
        // it at the matching new Level object.
        if (currentLevel != null) {
            System.out.println("levelin nr " + currentLevel.getLevelNr());
            currentLevel = getLevelByNr(currentLevel.getLevelNr());
        }

        mandriteKoordinaadid.clear();
        pealkiriKoordinaadid.clear();
        mandriteKoordinaadid.add(maailm1.getMandriKoordinaat());
        mandriteKoordinaadid.add(maailm2.getMandriKoordinaat());
        mandriteKoordinaadid.add(maailm3.getMandriKoordinaat());
        mandriteKoordinaadid.add(maailm4.getMandriKoordinaat());

        pealkiriKoordinaadid.add(maailm1.getPealkiriKoordinaat());
        pealkiriKoordinaadid.add(maailm2.getPealkiriKoordinaat());
        pealkiriKoordinaadid.add(maailm3.getPealkiriKoordinaat());
        pealkiriKoordinaadid.add(maailm4.getPealkiriKoordinaat());
    }

    /**
     * Also makes the looked-up level the current one, so it is not a pure lookup.
     */
    public Level getLevelByNr(int levelNr) {
        currentLevel = levels.get(levelNr);
        return currentLevel;
    }

    public List<Level> getLevels() {
        // Builds the data lazily on first use, or again if the list was left empty.
        if (levels == null || levels.size() == 0) {
            createNewData();
        }

        return levels;
    }

    /**
     * Assumes the levels are already built; levelNr is a zero-based index into the joined list.
     */
    public void setSelectedLevel(int levelNr) {
        currentLevel = levels.get(levelNr);
        pointCounter = 0; //boosterite jaoks
        prefs.flush();
    }

    public List<Point> getMandriteKoordinaadid() {
        return mandriteKoordinaadid;
    }

    public List<Point> getPealkiriKoordinaadid() {
        return pealkiriKoordinaadid;
    }

    /**
     * A missing key reads as false, so the first toggle mutes; the new value goes to the sound
     * controller and is flushed at once.
     */
    public static void toggleMute() {
        Boolean b = prefs.getBoolean(MUTE);

        if (b != null && b == true) {
            b = false;
        } else {
            b = true;
        }

        soundController.setMute(b);
        prefs.putBoolean(MUTE, b);
        prefs.flush();
    }

    /**
     * Works like toggleMute() but applies to GameScreen's sounds and keeps its own key, so the two
     * settings change independently.
     */
    public static void toggleMuteSounds() {
        Boolean b = prefs.getBoolean(MUTE_SOUNDS);

        if (b != null && b == true) {
            b = false;
        } else {
            b = true;
        }

        GameScreen.setMute(b);
        prefs.putBoolean(MUTE_SOUNDS, b);
        prefs.flush();
    }

    /**
     * Both getters default to unmuted when the key has never been written.
     */
    public boolean getMute() {
        Boolean b = prefs.getBoolean(MUTE);

        if (b == null) {
            b = false;
        }

        return b;
    }

    public boolean getMuteSounds() {
        Boolean b = prefs.getBoolean(MUTE_SOUNDS);

        if (b == null) {
            b = false;
        }

        return b;
    }

    /**
     * Inner class with its own data objects, used to find which world a level count belongs to.
     */
    public class Worlds {
        Data data = new Data();
        Data2 data2 = new Data2();
        Data3 data3 = new Data3();
        Data4 data4 = new Data4();

        /**
         * Boundaries use <=, so a count equal to a world's size still maps to that world; with 15
         * levels in each of the first two worlds, 15 gives 1, 16 gives 2 and 30 gives 2. Anything
         * beyond the first three worlds gives 4.
         */
        public int findWorldByLevelNr(int levelNr) {
            // Each world's size is added to the ones before it, as levelNr counts across worlds.
            int levelsInWorlds1And2 = data.getLevels().size() + data2.getLevels().size();
            return levelNr <= data.getLevels().size() ? 1 : levelNr <= levelsInWorlds1And2 ? 2 : levelNr <= levelsInWorlds1And2 + data3.getLevels().size() ? 3 : 4;
        }
    }
}
