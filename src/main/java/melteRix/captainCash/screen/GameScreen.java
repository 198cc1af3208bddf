/*
 * Runs one level of a shooting game. The constructors call createScreen, and resetScreen rebuilds
 * the same instance; both read CaptainCash.currentLevel and build the coins, chest targets,
 * obstacles and stage actors from it. A touch on the stage outside the booster and pause buttons
 * fires the selected shot type from the money bag. drawCoins scores fired coins that overlap a
 * target, drops those that leave the screen, and opens the level-end or out-of-shots popup when
 * none remain. The world, camera, coin lists, obstacle list, removal queues and the pause and
 * shootCoin flags are static and exposed through static accessors. Bodies and obstacles to delete
 * are queued and removed only after each world step, because Box2D does not allow bodies to be
 * destroyed while the world is locked.
 */
package melteRix.captainCash.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Array;

import melteRix.captainCash.CaptainCash;
import melteRix.captainCash.billing.ShopProductTypeEnum;
import melteRix.captainCash.billing.ShopProductTypeHolder;
import melteRix.captainCash.effects.Explosion;
import melteRix.captainCash.effects.Flame;
import melteRix.captainCash.effects.LightningAnimation;
import melteRix.captainCash.effects.ParticleEffectsHolder;
import melteRix.captainCash.effects.SurroundingBox;
import melteRix.captainCash.elements.Coin;
import melteRix.captainCash.elements.MoneyBag;
import melteRix.captainCash.elements.Point;
import melteRix.captainCash.elements.Pomm;
import melteRix.captainCash.elements.TextureRegionHolder;
import melteRix.captainCash.elements.background.Background;
import melteRix.captainCash.elements.buttons.PauseButton;
import melteRix.captainCash.elements.obstacles.AnkurObstacle;
import melteRix.captainCash.elements.obstacles.BarrelObstacle;
import melteRix.captainCash.elements.obstacles.BufferFishObstacle;
import melteRix.captainCash.elements.obstacles.CarnivorousPlantObstacle;
import melteRix.captainCash.elements.obstacles.Obstacle;
import melteRix.captainCash.enums.BagShotTypeEnum;
import melteRix.captainCash.enums.CoinTypeEnum;
import melteRix.captainCash.general.Assets;
import melteRix.captainCash.input.MyInput;
import melteRix.captainCash.levelsAndMovements.Level;
import melteRix.captainCash.popup.GameScreenPopups;
import melteRix.captainCash.popup.PopupService;
import melteRix.captainCash.popup.ShopItemsPopup;
import melteRix.captainCash.screen.extensions.BoosterButtonComponent;
import melteRix.captainCash.screen.extensions.SmokeActor;
import melteRix.captainCash.utils.ScreenUtilities;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Set;

public class GameScreen
        extends AbstractScreen
        implements ContactListener
{

    /**
     * Screen pixels per Box2D unit; WORLD_TO_BOX is the inverse. shootCoin uses it to place a
     * coin, so a bag centre at (400, 240) px becomes (4, 2.4) in the world.
     */
    public static final float BOX_TO_WORLD    = 100f;
    public static final float WORLD_TO_BOX    = 1 / BOX_TO_WORLD;
    /**
     * Shared by every GameScreen instance. It is cleared in createScreen and resetScreen, drawn
     * each frame by render, and shootCoin adds each coin's tail effect to it.
     */
    public static final ParticleEffectsHolder particleEffectsHolder = new ParticleEffectsHolder();
    /**
     * drawCoins sets this flag once the level target is met and no coin is in flight. render then
     * fires the next coin on the following frame and clears the flag, but only while coins remain.
     */
    public static       boolean               shootCoin            = false;
    /**
     * Set through setPopup. While true, render skips background updates, bag movement, bomb
     * checks, stage acting and the world step, and drawCoins only draws the coins.
     */
    public static       boolean               pause                = false;
    public static       SurroundingBox        surroundingBox;
    public static World world;
    public static    OrthographicCamera  camera;
    /**
     * The current world's texture atlas, assigned by loadLevelAtlas and returned by getLevelAtlas.
     */
    static TextureAtlas atlas = null;
    /**
     * Chooses what a stage touch fires. It starts as COIN and is not reset when the screen is
     * built or reset, so a choice carries over between attempts.
     */
    private static   BagShotTypeEnum      bagShotType = BagShotTypeEnum.COIN;
    private static   float                bagSpeed    = 150f;
    /**
     * Coins waiting to be fired, with index 0 next. It is kept aligned with
     * currentLevelGame.getCoins1(): shootCoin removes index 0 from both lists, and addGoldCoins
     * appends to both.
     */
    private static   Array< Coin >        coinArray;
    /**
     * Coins in flight. drawCoins scores or drops them, and removeCoin and the carnivorous-plant
     * contact take them out.
     */
    private static   Array< Coin >        coinsInUseArray;
    private static   Level                currentLevelGame = null;
    /**
     * Bodies waiting to be destroyed. removeBodys drains this list after each world step, so
     * callers may add to it from inside contact callbacks.
     */
    private static   List< Body >         removeBodyList   = new ArrayList< Body >();
    private static   List< Obstacle >     takistused;
    /**
     * Obstacles queued by addRemoveObstacle. removeObstacles takes them off the stage and out of
     * takistused after the step.
     */
    private static   List< Obstacle >     removeTakistusedList = new ArrayList< Obstacle >();
    private static   Background           background;
    private static final float            coinWidth            = 10f;
    /**
     * Each component of the coin impulse, scaled by changeX. Because setAngle keeps the vector's
     * length, the impulse magnitude is 0.08 × √2 ≈ 0.113 when changeX is 1.
     */
    private static final float            coinSpeed            = 0.08f * changeX;
    /**
     * Shots fired in the current attempt. getShotsLeft subtracts it from the level's coin total,
     * and both setup paths and restartLevel reset it to zero.
     */
    public static    int                  coinCounter;
    private static   boolean              mute                 = false;
    private TextureAtlas.AtlasRegion hit100Texture;
    private TextureRegionHolder      hitRegionHolder;
    private TextureAtlas.AtlasRegion treasureChestTexture;
    private SpriteBatch batch;
    private float         chestWidth;
    private float         chestHeight;
    private GameScreenPopups   popups;
    private ShopItemsPopup     shopPopup;
    private Stage              stage;
    private Stage              stagePopup;
    private Sprite             nextCoinSprite;
    /**
     * Frame counter for the rising hit labels. It is reset to zero on every chest hit.
     */
    private int                hitFrame;
    /**
     * Consecutive chest hits. It drops to zero when a coin leaves the screen and in resetScreen.
     */
    private int                coinsInRow = 0;
    private static final float volume               = 1f;
    private Sound              coinToChestSound;
    private Sound              porgeTynnSound;
    private Sound              laskMyntSound;
    private BitmapFont         font;
    private boolean            hit                  = false;
    private boolean            doubleHit            = false;
    private PauseButton        pauseButton;
    private Integer            worldNr              = null;
    private LightningAnimation lightning;
    private BoosterButtonComponent boosterButtonComponent;
    private MoneyBag moneyBag;
    private Window   popupWindow;
    private Flame    flame;
    /**
     * Unscaled size of a chest's hit rectangle. The setup code multiplies the width by changeX and
     * the height by changeY.
     */
    private final float       targetWidth  = 70f;
    private final float       targetHeight = 50f;
    /**
     * One rectangle per chest position. drawCoins tests each in-flight coin's circle against them.
     */
    private final List< Rectangle > targets = new ArrayList<>();
    private final boolean start = true;
    private final List< Explosion > explosions = new ArrayList<Explosion>();
    private final SmokeActor smokeActor = new SmokeActor();
    /**
     * Active bombs, which render moves through checkPommCollisionOutOfScreen and draws. A bomb
     * leaves the list after it hits an obstacle or goes off screen.
     */
    private final List< Pomm > pommList = new ArrayList<Pomm>();
    private final List< Pomm > pommRemoveList = new ArrayList<Pomm>();
    /**
     * The full screen at construction time. Bombs whose rectangles no longer overlap it are
     * removed.
     */
    private final Rectangle screenRectangle =
            new Rectangle(0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
    /**
     * From this many consecutive hits, a hit scores double. With coinsInRow at 1, 2 and 3 the
     * single label shows; at 4 and above, points are doubled and the double label shows.
     */
    private final int combo1Target = 4;
    /**
     * Holds at most one set-up obstacle per exact class, whose texture provider later barrels and
     * anchors of that class reuse.
     */
    Set< Obstacle > obstacleSet = null;

    /**
     * Builds the full level screen for the given level number through setupSCreen.
     */
    public GameScreen(CaptainCash game, int level)
    {
        super(game);
        setupSCreen(game, level);
    }

    public GameScreen(CaptainCash game, List< Coin > coinArray, int level)
    {
        super(game);
        setupSCreen(game, level);
    }

    /**
     * The level must be selected and createNewData called before createScreen, because
     * createScreen reads CaptainCash.currentLevel. Catching the back key keeps it from closing the
     * app, so the game's own input handling can react to it.
     */
    private void setupSCreen(CaptainCash game, int level)
    {
        game.setSelectedLevel(level);
        game.createNewData();
        createScreen();
        CaptainCash.pointCounter = 0;
        Gdx.input.setCatchBackKey(true);
    }

    /**
     * Scans the set linearly and returns the first member whose runtime class equals the given
     * obstacle's class exactly. A subclass does not match. It returns null when no member matches,
     * including when the set is empty.
     */
    public static Obstacle getObstacleOfType(Obstacle obstacle, Set<Obstacle> takistused)
    {
        Iterator< Obstacle > iterator = takistused.iterator();
        Obstacle              obstacle1;
        while (iterator.hasNext())
        {
            obstacle1 = iterator.next();
            if (obstacle1.getClass().equals(obstacle.getClass()))
                return obstacle1;
        }
        return null;
    }

    /**
     * Only queues the body, so it can be called during a world step. The body is destroyed in
     * removeBodys after the step.
     */
    public static void addRemoveBody(Body body)
    {
        removeBodyList.add(body);
    }

    /**
     * Only queues the obstacle. removeObstacles removes it after the step, so the list is never
     * changed while render or the contact listener iterates it.
     */
    public static void addRemoveObstacle(Obstacle obstacle)
    {
        removeTakistusedList.add(obstacle);
    }

    /**
     * Queues the coin's body for destruction and removes the coin from the in-flight list.
     * libGDX's removeValue with identity false compares with equals.
     */
    public static void removeCoin(Coin coin)
    {
        removeBodyList.add(coin.getCoinBody());
        coinsInUseArray.removeValue(coin, false);
    }

    /**
     * The level counts as complete as soon as the score reaches the target. For example, a target
     * of 500 is met at exactly 500 points.
     */
    public static boolean isLevelComplete()
    {
        return CaptainCash.pointCounter >= CaptainCash.currentLevel.getLevelTarget();
    }

    /**
     * Shots left is the level's coin total minus shots fired. For example, 10 total coins with 3
     * fired gives 7.
     */
    public static Integer getShotsLeft()
    {
        return currentLevelGame.getCoinsTotal() - coinCounter;
    }

    /**
     * Looks only at the level's remaining coin list, which shootCoin shortens by one per shot.
     * Coins still in flight are not counted.
     */
    public static boolean isCoinsOver()
    {
        return CaptainCash.currentLevel.getCoins1().size() == 0;
    }

    public static World getBoxWorld()
    {
        return world;
    }

    public static TextureAtlas getLevelAtlas()
    {
        return atlas;
    }

    public static void setBagShotType(BagShotTypeEnum bagShotType)
    {
        GameScreen.bagShotType = bagShotType;
    }

    public static BagShotTypeEnum getBagShotTypeEnum()
    {
        return bagShotType;
    }

    public static List< Obstacle > getTakistused()
    {
        return takistused;
    }

    private void createScreen()
    {
        System.out.println("createScreen Game");
        batch = new SpriteBatch();
        // Destroys the previous obstacles' bodies and the lightning body in the old world before
        // that world is disposed. Lightning is set to null so a new one is made only for electric
        // levels.
        if (world != null && takistused != null)
        {
            for (Obstacle takistus : takistused)
            {
                if (takistus != null && takistus.getBoxBody() != null)
                {
                    world.destroyBody(takistus.getBoxBody());
                }
            }
            if (lightning != null)
            {
                lightning.destroyBody();
                lightning = null;
            }
        }
        if (world != null)
        {
            world.dispose();
            Gdx.app.log("debug", "world disposed: " + world);
        }
        if (surroundingBox != null)
        {
            surroundingBox.dispose();
            surroundingBox = null;
        }
        particleEffectsHolder.clear();
        // Creates a new camera and a zero-gravity world with sleeping allowed. Both removal queues
        // are emptied so that bodies from the disposed world are never passed to the new one.
        camera = new OrthographicCamera();
        camera.setToOrtho(false);
        GameScreen.removeBodyList.clear();
        GameScreen.removeTakistusedList.clear();
        world = new World(new Vector2(0, 0), true);
        // The contact listener belongs to a world, so it must be registered again for each new
        // world.
        createCollisionListener();
        targets.clear();
        currentLevelGame = CaptainCash.currentLevel;
        worldNr = currentLevelGame.getWorldNr();
        takistused = currentLevelGame.getTakistused();
        // Shuffles the level's own coin list in place with a time-based seed. coinArray is built
        // from it afterwards, so the waiting coins follow the shuffled order.
        long seed = System.nanoTime();
        Collections.shuffle(currentLevelGame.getCoins1(), new Random(seed));
        coinCounter = 0;
        explosions.clear();
        stage = new Stage();
        stagePopup = new Stage();
        // This must run after the new stage exists, because it attaches the shooting listener to
        // that stage.
        stageSetInputListeners();
        GameScreen.pause = false;
        GameScreen.shootCoin = false;
        // Frees at most one loaded level atlas, then loads the current world's atlas
        // synchronously, so atlas is ready before obstacles and the background use it.
        unloadAllLevelAtlases();
        loadLevelAtlas();
        // The font, sounds and chest and hit textures are loaded only while still unset. The
        // sounds come from Assets.manager, which must already hold those files.
        if (font == null)
        {
            font = new BitmapFont(
                    Gdx.files.internal("data/font/font.fnt"),
                    Gdx.files.internal("data/font/font.png"), false);
            font.setColor(Color.WHITE);
            font.getData().setScale(1f);
        }
        if (coinToChestSound == null)
        {
            coinToChestSound =
                    Assets.manager.get("data/helid/sell_buy_item.mp3", Sound.class);
            porgeTynnSound =
                    Assets.manager.get("data/helid/porge_tynn.mp3", Sound.class);
            laskMyntSound =
                    Assets.manager.get("data/helid/tower_cannon.mp3", Sound.class);
            if (porgeTynnSound == null)
            {
                System.out.println("porgeTynn on null");
            }
            treasureChestTexture =
                    Assets.kaartAtlas.findRegion("cc_kirst_w100");
            hit100Texture = Assets.kaartAtlas.findRegion("100");
            hitRegionHolder = new TextureRegionHolder();
            // The hit label's size is taken from the "100" region, scaled by changeX and changeY.
            if (hitRegionHolder.getWidth() == null)
            {
                hitRegionHolder
                        .setWidth(hit100Texture.getRegionWidth() * changeX);
                hitRegionHolder
                        .setHeight(hit100Texture.getRegionHeight() * changeY);
            }
        }
        background = currentLevelGame.getTaust();
        background.loadImages();
        chestWidth = treasureChestTexture.getRegionWidth() * changeX;
        chestHeight = treasureChestTexture.getRegionHeight() * changeY;
        // Chest points are fractions of the screen, converted to the chest's lower-left corner.
        // For example, width 800, x 0.5 and chestWidth 100 give screenX 350. The target rectangle
        // starts 10 px left of that and 10 × changeY above it.
        if (currentLevelGame.getKirstuKoht() != null)
        {
            for (Point koht : currentLevelGame.getKirstuKoht())
            {
                koht.setScreenX((Gdx.graphics.getWidth() * koht.getX())
                                - (chestWidth / 2));
                koht.setScreenY((Gdx.graphics.getHeight() * koht.getY())
                                - (chestHeight / 2));
                targets.add(new Rectangle( koht.getScreenX() - 10f,
                                           koht.getScreenY() + 10f * changeY,
                                           targetWidth * changeX,
                                           targetHeight * changeY));
            }
            background.setupKirst(currentLevelGame.getKirstuKoht());
        }
        else
        {
            // With no chest positions, one target is centred on the screen and shifted 10 px left,
            // and the background gets a single chest at the centre (0.5, 0.5).
            targets.add(new Rectangle(
                    centerX - ((targetWidth / 2) * changeX) - 10f,
                    centerY - ((targetHeight / 2) * changeY),
                    targetWidth * changeX,
                    targetHeight * changeY));
            List< Point > list = new ArrayList<>();
            list.add(new Point(.5f, .5f));
            background.setupKirst(list);
        }
        coinsInUseArray = new Array< Coin >();
        coinArray = new Array< Coin >();
        for (CoinTypeEnum coinType : currentLevelGame.getCoins1())
        {
            coinArray.add(Coin.createCoin(coinType));
        }
        if (currentLevelGame == null)
        {
            System.out.println("currentLevelGame on null");
        }
        else if (currentLevelGame.getCoins1() == null)
        {
            System.out.println("coinid on null");
        }
        // Shows the next coin at the bottom-right corner, with both sides scaled by changeX.
        // coinArray.get(0) needs the level to have at least one coin.
        nextCoinSprite = new Sprite(coinArray.get(0).getCoinTexture());
        nextCoinSprite.setBounds(
                Gdx.graphics.getWidth() - (nextCoinSprite.getWidth() * changeX),
                0,
                nextCoinSprite.getWidth() * changeX,
                nextCoinSprite.getHeight() * changeX);
        moneyBag = new MoneyBag(bagSpeed);
        if (currentLevelGame.isElectricity())
        {
            lightning = new LightningAnimation();
            lightning.createAnimation();
        }


        // The first barrel or anchor of each exact class runs the full setupObstacle and is kept
        // in obstacleSet. Later ones of that class call setupObstacle2 with the first one's
        // texture provider. Other obstacles each run setupObstacle, and every obstacle becomes a
        // stage actor.
        obstacleSet = new HashSet();
        if (takistused != null)
        {
            for (Obstacle takistus : takistused)
            {
                if (takistus instanceof BarrelObstacle)
                {
                    Obstacle alamJuba =
                            getObstacleOfType(takistus, obstacleSet);
                    if (alamJuba == null)
                    {
                        takistus.setupObstacle();
                        obstacleSet.add(takistus);
                    }
                    else
                    {
                        ((BarrelObstacle) takistus).setupObstacle2(alamJuba.getTextureProvider());
                    }
                }
                else if (takistus instanceof AnkurObstacle)
                {
                    Obstacle alamJuba =
                            getObstacleOfType(takistus, obstacleSet);
                    if (alamJuba == null)
                    {
                        takistus.setupObstacle();
                        obstacleSet.add(takistus);
                    }
                    else
                    {
                        ((AnkurObstacle) takistus).setupObstacle2(alamJuba.getTextureProvider());
                    }
                }
                else
                {
                    takistus.setupObstacle();
                }
                stage.addActor(takistus);
            }
        }
        // The order in which actors are added is the stage's draw order: obstacles, bag, pause
        // button, smoke, then booster buttons. Flame is built last because it needs both the bag
        // and the booster component.
        stage.addActor(moneyBag);
        popups = new GameScreenPopups(game, this);
        pauseButton = new PauseButton(CaptainCash.skin, "pause");
        pauseButton.setupClickListener(popups);
        stage.addActor(pauseButton);
        smokeActor.loadBagSmokeConfiguration();
        stage.addActor(smokeActor);
        boosterButtonComponent = new BoosterButtonComponent(this);
        boosterButtonComponent.addButtonsToStage(stage);
        flame = new Flame(moneyBag, boosterButtonComponent);
        if (background != null)
        {
            background.restart();
        }
        if (currentLevelGame == null)
        {
            System.out.println("currentLevelGame on null");
        }
        Gdx.app.log("debug", "createScreen done");
    }

    /**
     * Restarts the level in this instance. Unlike createScreen, it keeps the existing world and
     * camera, destroys old bodies inside that world, and rebuilds coins, targets, obstacles and
     * stage actors.
     */
    public void resetScreen()
    {
        Gdx.app.log("game", "resetScreen()");
        particleEffectsHolder.clear();
        boosterButtonComponent.setupListeners();
        boosterButtonComponent.refreshAllBoosters();
        restartLevel();
        // Obstacle and lightning bodies are destroyed in the world that is kept, so the rebuilt
        // obstacles do not overlap leftovers.
        if (world != null && takistused != null)
        {
            for (Obstacle takistus : takistused)
            {
                if (takistus != null && takistus.getBoxBody() != null)
                {
                    world.destroyBody(takistus.getBoxBody());
                }
            }
            if (lightning != null)
            {
                lightning.destroyBody();
                lightning = null;
            }
        }
        if (GameScreen.surroundingBox != null)
        {
            GameScreen.surroundingBox.dispose();
            GameScreen.surroundingBox = null;
        }
        // Clearing the stage also clears listeners on its root, so the shooting listener is added
        // again right after.
        stage.clear();
        stagePopup.clear();
        targets.clear();
        stageSetInputListeners();
        CaptainCash.pointCounter = 0;
        game.createNewData();
        currentLevelGame = CaptainCash.currentLevel;
        // Only a change of world number swaps the background and atlas. The previous atlas is
        // unloaded while worldNr still names it; otherwise the same background is only restarted.
        if (!worldNr.equals(currentLevelGame.getWorldNr()))
        {
            System.out.println(
                    "uus level!!! " + currentLevelGame.getWorldNr());
            background = currentLevelGame.getTaust();
            unloadLastLevelAtlas();
            worldNr = currentLevelGame.getWorldNr();
            loadLevelAtlas();
        }
        if (currentLevelGame.getKirstuKoht() != null)
        {
            background.setupKirst(currentLevelGame.getKirstuKoht());
        }
        else
        {
            List< Point > list = new ArrayList<>();
            list.add(new Point(.5f, .5f));
            background.setupKirst(list);
        }
        takistused = currentLevelGame.getTakistused();
        long seed = System.nanoTime();
        Collections.shuffle(currentLevelGame.getCoins1(), new Random(seed));
        Gdx.app.log("debug", "mynte " + currentLevelGame.getCoins1().size());
        coinCounter = 0;
        coinsInRow = 0;
        explosions.clear();
        GameScreen.pause = false;
        shootCoin = false;
        if (currentLevelGame.getKirstuKoht() != null)
        {
            for (Point koht : currentLevelGame.getKirstuKoht())
            {
                koht.setScreenX((Gdx.graphics.getWidth() * koht.getX())
                                - (chestWidth / 2));
                koht.setScreenY((Gdx.graphics.getHeight() * koht.getY())
                                - (chestHeight / 2));
                targets.add(new Rectangle( koht.getScreenX() - 10f,
                                           koht.getScreenY() + 10f * changeY,
                                           targetWidth * changeX,
                                           targetHeight * changeY));
            }
        }
        else
        {
            targets.add(new Rectangle(
                    centerX - ((targetWidth / 2) * changeX) - 10f,
                    centerY - ((targetHeight / 2) * changeY),
                    targetWidth * changeX,
                    targetHeight * changeY));
        }
        // Bodies of coins still waiting or in flight are destroyed before new Coin objects replace
        // both lists.
        if (coinsInUseArray != null && coinsInUseArray.size > 0)
        {
            for (Coin coin : coinsInUseArray)
            {
                if (coin.getCoinBody() != null)
                {
                    world.destroyBody(coin.getCoinBody());
                }
            }
        }
        if (coinArray != null && coinArray.size > 0)
        {
            for (Coin coin : coinArray)
            {
                if (coin.getCoinBody() != null)
                {
                    world.destroyBody(coin.getCoinBody());
                }
            }
        }
        coinsInUseArray = new Array< Coin >();
        coinArray = new Array< Coin >();
        for (CoinTypeEnum coinType : currentLevelGame.getCoins1())
        {
            coinArray.add(Coin.createCoin(coinType));
        }
        if (currentLevelGame == null)
        {
            System.out.println("currentLevelGame on null");
        }
        else if (currentLevelGame.getCoins1() == null)
        {
            System.out.println("coinid on null");
        }
        nextCoinSprite = new Sprite(coinArray.get(0).getCoinTexture());
        nextCoinSprite.setBounds(
                Gdx.graphics.getWidth() - (nextCoinSprite.getWidth() * changeX),
                0,
                nextCoinSprite.getWidth() * changeX,
                nextCoinSprite.getHeight() * changeX);
        Gdx.input.setInputProcessor(new MyInput(this));
        if (currentLevelGame.isElectricity())
        {
            lightning = new LightningAnimation();
            lightning.createAnimation();
        }
        obstacleSet = new HashSet();
        if (takistused != null)
        {
            for (Obstacle takistus : takistused)
            {
                if (takistus instanceof BarrelObstacle)
                {
                    Obstacle alamJuba =
                            getObstacleOfType(takistus, obstacleSet);
                    if (alamJuba == null)
                    {
                        takistus.setupObstacle();
                        obstacleSet.add(takistus);
                    }
                    else
                    {
                        ((BarrelObstacle) takistus).setupObstacle2(alamJuba.getTextureProvider());
                    }
                }
                else if (takistus instanceof AnkurObstacle)
                {
                    Obstacle alamJuba =
                            getObstacleOfType(takistus, obstacleSet);
                    if (alamJuba == null)
                    {
                        takistus.setupObstacle();
                        obstacleSet.add(takistus);
                    }
                    else
                    {
                        ((AnkurObstacle) takistus).setupObstacle2(alamJuba.getTextureProvider());
                    }
                }
                else
                {
                    takistus.setupObstacle();
                }
                stage.addActor(takistus);
            }
        }
        stage.addActor(moneyBag);
        pauseButton = new PauseButton(CaptainCash.skin, "pause");
        pauseButton.setupClickListener(popups);
        stage.addActor(pauseButton);
        boosterButtonComponent = new BoosterButtonComponent(this);
        boosterButtonComponent.addButtonsToStage(stage);
        smokeActor.loadBagSmokeConfiguration();
        stage.addActor(smokeActor);
        flame = new Flame(moneyBag, boosterButtonComponent);
        if (background != null)
        {
            background.restart();
        }
        if (currentLevelGame == null)
        {
            System.out.println("currentLevelGame on null");
        }
        // Replaces the MyInput processor set a few steps earlier with the stage-first multiplexer.
        initaliseInputProcessors();
        CaptainCash.soundController.setPauseVolume(false);
    }

    /**
     * Builds the atlas path from worldNr, so it must run before worldNr is changed.
     */
    private void unloadLastLevelAtlas()
    {
        Assets.manager
                .unload("data/pakitud/level" + worldNr + ".atlas");
    }

    /**
     * Checks levels 1 to 4 in order and unloads only the first one found loaded.
     */
    private void unloadAllLevelAtlases()
    {
        Array< String > loadedAtlases =
                Assets.manager.getAssetNames();
        if (loadedAtlases
                .contains("data/pakitud/level1.atlas", false))
        {
            Assets.manager
                    .unload("data/pakitud/level1.atlas");
            System.out.println("unload atlas 1");
        }
        else if (loadedAtlases
                .contains("data/pakitud/level2.atlas", false))
        {
            Assets.manager
                    .unload("data/pakitud/level2.atlas");
            System.out.println("unload atlas 2");
        }
        else if (loadedAtlases
                .contains("data/pakitud/level3.atlas", false))
        {
            Assets.manager
                    .unload("data/pakitud/level3.atlas");
            System.out.println("unload atlas 3");
        }
        else if (loadedAtlases
                .contains("data/pakitud/level4.atlas", false))
        {
            Assets.manager
                    .unload("data/pakitud/level4.atlas");
            System.out.println("unload atlas 4");
        }
    }

    /**
     * finishLoading blocks until every queued asset is loaded. This method sets both worldNr and
     * the static atlas from the current level.
     */
    private TextureAtlas loadLevelAtlas()
    {
        worldNr = currentLevelGame.getWorldNr();
        String fileName = "data/pakitud/level" + worldNr + ".atlas";
        Assets.manager.load(fileName, TextureAtlas.class);
        Assets.manager.finishLoading();
        atlas = Assets.manager.get(fileName);
        return atlas;
    }

    /**
     * Builds a new multiplexer on each call. The stage sees each event before MyInput, which gets
     * only the events the stage does not handle.
     */
    private void initaliseInputProcessors()
    {
        InputMultiplexer inputMultiplexer = new InputMultiplexer();
        Gdx.input.setInputProcessor(inputMultiplexer);
        inputMultiplexer.addProcessor(stage);
        inputMultiplexer.addProcessor(new MyInput(this));
    }

    private void stageSetInputListeners()
    {
        stage.addListener(new ClickListener()
        {

            // Always reports the listener as pressed, logging each time it is asked.
            @Override
            public boolean isPressed()
            {
                Gdx.app.log("debug", "isPressed()");
                return true;
            }

            @Override
            public boolean touchDown(InputEvent event,
                                     float x,
                                     float y,
                                     int pointer,
                                     int button)
            {
                // Fires only when the touch is outside all three booster rectangles and the pause
                // rectangle and the level still has coins. This applies to bombs and flames as
                // well, although they use no coin. Any shot also speeds up the background
                // rotation.
                if (!(boosterButtonComponent.getBoosterButtonRect(ShopProductTypeEnum.pomm).contains(x, y) ||
                    (boosterButtonComponent.getBoosterButtonRect(ShopProductTypeEnum.flame).contains(x, y)) ||
                    (boosterButtonComponent.getBoosterButtonRect(ShopProductTypeEnum.magnet).contains(x, y)) ||
                    (pauseButton.getRect().contains(x, y))) && currentLevelGame.getCoins1().size() > 0)
                {
                    if (bagShotType == BagShotTypeEnum.COIN)
                    {
                        shootCoin();
                    }
                    else if (bagShotType == BagShotTypeEnum.POMM)
                    {
                        shootPomm();
                    }
                    else if (bagShotType == BagShotTypeEnum.FLAME)
                    {
                        shootFlame();
                    }
                    else if (bagShotType == BagShotTypeEnum.MAGNET)
                    {
                        shootCoin(true);
                    }
                    GameScreen.background.speedUpRotation();
                }
                // Reports every touch as handled, whether or not a shot was fired.
                return true;
            }
        });
    }

    @Override
    public void render(float delta)
    {
        Gdx.graphics.getGL20().glClearColor(0, 0, 0, 1);
        Gdx.graphics.getGL20().glClear(
                GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);
        // Fires the queued automatic shot before drawing, then clears the flag so only one coin is
        // fired.
        if (shootCoin && !isCoinsOver())
        {
            shootCoin(false);
            shootCoin = false;
        }
        batch.begin();
        background.draw(batch);
        batch.end();
        if (!GameScreen.pause)
        {
            background.update();
        }
        flame.draw(batch);
        particleEffectsHolder.draw(batch);
        if (!GameScreen.pause)
        {
            // The bag moves toward the nearest chest when chest positions exist, and gets a null
            // target otherwise.
            if (currentLevelGame.getKirstuKoht() != null &&
                currentLevelGame.getKirstuKoht().size() > 0)
            {

                moneyBag.autoMove(Gdx.graphics.getDeltaTime(), getCloserKirstuKoht());
            }
            else
            {
                moneyBag.autoMove(Gdx.graphics.getDeltaTime(), null);
            }
        }
        batch.begin();
        nextCoinSprite.draw(batch);
        batch.end();
        batch.begin();
        drawCoins();
        batch.end();
        // Bombs are hit-tested and drawn only while not paused, so they are not visible during a
        // pause.
        if (!GameScreen.pause)
        {
            checkPommCollisionOutOfScreen();
            for (Pomm pomm : pommList)
            {
                batch.begin();
                pomm.draw(batch);
                batch.end();
            }
        }
        if (!GameScreen.pause)
        {
            stage.act(Gdx.graphics.getDeltaTime());
        }
        stage.draw();
        // The hit label rises 2 px per frame. hitFrame runs 0..21, so it is drawn 22 times and
        // ends 42 px above its start.
        if (hit)
        {
            batch.begin();
            batch.draw(hitRegionHolder.getTextureRegion(),
                       hitRegionHolder.getX(),
                       hitRegionHolder.getY() + hitFrame * 2,
                       hitRegionHolder.getWidth(),
                       hitRegionHolder.getHeight());
            batch.end();
            if (hitFrame > 20)
            {
                hit = false;
            }
            hitFrame++;
        }
        // The double-hit label is drawn twice, drifting apart left and right while rising. It
        // shares the counter hitFrame with the single-hit label.
        if (doubleHit)
        {
            batch.begin();
            batch.draw(hitRegionHolder.getTextureRegion(),
                       hitRegionHolder.getX() + hitFrame * 2,
                       hitRegionHolder.getY() + hitFrame * 2,
                       hitRegionHolder.getWidth(),
                       hitRegionHolder.getHeight()
            );
            batch.draw(hitRegionHolder.getTextureRegion(),
                       hitRegionHolder.getX() - hitFrame * 2,
                       hitRegionHolder.getY() + hitFrame * 2,
                       hitRegionHolder.getWidth(),
                       hitRegionHolder.getHeight()
            );
            batch.end();
            if (hitFrame > 20)
            {
                doubleHit = false;
            }
            hitFrame++;
        }
        // Lightning is drawn only on electric levels that have at least two obstacles.
        if (currentLevelGame.isElectricity() && takistused != null &&
            takistused.size() > 1)
        {
            lightning.draw(batch, takistused);
        }
        stagePopup.act();
        // While a popup window is set, a black layer is drawn behind the popup stage, with its
        // visibility taken from PopupService.
        if (popupWindow != null)
        {
            ScreenUtilities.drawBlackLayer(PopupService.getVisibility(popupWindow));
        }
        stagePopup.draw();
        // This is a fixed step of 1/30 s with 8 velocity and 3 position iterations, whatever the
        // real frame time, and none while paused. Queued bodies and obstacles are removed only
        // after the step, when the world is no longer locked.
        if (!GameScreen.pause)
        {
            world.step(1f / 30f, 8, 3);
        }
        // Runs after the step, when the world is unlocked. Queued bodies and obstacles are removed
        // here even while paused.
        removeBodys();
        removeObstacles();
    }

    /**
     * Returns the chest point at the smallest Euclidean distance from the bag's position; on a tie
     * the earlier point is kept. For example, with the bag at (0, 0) and chests at (300, 400) and
     * (600, 0), the distances are 500 and 600, so the first chest is returned. A chest farther
     * than 99999 px is never chosen.
     */
    private Point getCloserKirstuKoht()
    {
        Point closestPoint = null;
        double lengthToKirst = 99999;
        double currentLengthToKirst;
        for (Point kirstuKoht : currentLevelGame.getKirstuKoht())
        {
            currentLengthToKirst = Math.sqrt(Math.pow(Math.abs(kirstuKoht.getScreenX() - moneyBag.x), 2) + Math.pow(Math.abs(kirstuKoht.getScreenY() - moneyBag.y), 2));
            if (currentLengthToKirst < lengthToKirst)
            {
                lengthToKirst = currentLengthToKirst;
                closestPoint = kirstuKoht;
            }
        }
        return closestPoint;
    }

    /**
     * Restores the stage-first input and starts the current world's music.
     */
    @Override
    public void show()
    {
        initaliseInputProcessors();
        CaptainCash.soundController.playWorldSound(worldNr);
    }

    /**
     * On a platform pause, shows the pause popup unless a popup has already paused the game.
     */
    @Override
    public void pause()
    {
        System.out.println("pause");
        if (!GameScreen.pause)
        {
            popups.showPausePopup();
        }
    }

    @Override
    public void resume()
    {
        boosterRefresh();
        System.out.println("resume");
    }

    public void boosterRefresh()
    {
        boosterButtonComponent.refreshAllBoosters();
    }

    @Override
    public void resize(int width, int height) {}

    @Override
    public void hide() {}

    /**
     * Destroys queued bodies only while the world is unlocked, and skips bodies with no fixtures.
     * libGDX empties a body's fixture list when destroying it, so a body queued twice is destroyed
     * once. The queue is emptied in every case.
     */
    private void removeBodys()
    {
        if (world != null)
        {
            if (!world.isLocked())
            {
                for (Body body : removeBodyList)
                {
                    if (body != null && body.getFixtureList().size > 0)
                    {
                        body.setActive(false);
                        world.destroyBody(body);
                    }
                }
            }
            removeBodyList.clear();
        }
    }

    /**
     * Removes each queued obstacle as a stage actor and from takistused, then empties the queue.
     */
    private void removeObstacles()
    {
        for (Obstacle obstacle : removeTakistusedList)
        {
            obstacle.remove();
            takistused.remove(obstacle);
        }
        removeTakistusedList.clear();
    }

    private void shootCoin()
    {
        shootCoin(false);
    }

    /**
     * Does nothing when the level has no coins left. Otherwise it fires coinArray's first coin
     * from the bag centre in the direction of the bag's rotation plus 180 degrees.
     */
    private void shootCoin(boolean isMagnet)
    {
        if (currentLevelGame.getCoins1().size() > 0)
        {
            coinCounter++;
            float moneyBagRotation = moneyBag.getRotation() + 180;
            Body  coinBody         = coinArray.get(0).getCoinBody();
            // A magnet shot uses one magnet booster and sets the coin's first fixture to the
            // magnet restitution, but only if the body has fixtures.
            if (isMagnet)
            {
                if (coinBody.getFixtureList().size > 0)
                {
                    ShopProductTypeHolder.boosterMap.get(ShopProductTypeEnum.magnet).useOnePomm();
                    coinBody.getFixtureList().get(0).setRestitution(Coin.restitutionMagnet);
                    boosterButtonComponent.refreshBooster(ShopProductTypeEnum.magnet);
                }
            }
            Vector2 moneyBagCenter =
                    new Vector2(moneyBag.getCenterX(), moneyBag.getCenterY());
            // Moves the body to the bag centre in world units with zero angle, then wakes it so
            // the impulse takes effect.
            coinBody.setTransform(moneyBagCenter.x * GameScreen.WORLD_TO_BOX,
                                  moneyBagCenter.y * GameScreen.WORLD_TO_BOX,
                                  0f);
            coinBody.setActive(true);
            coinBody.setAwake(true);
            // The impulse is applied at the fixed world point (1, 1), not at the coin's own
            // position.
            Vector2 impulse =
                    new Vector2(coinSpeed, coinSpeed)
                            .setAngle(moneyBagRotation);
            Vector2 point = new Vector2(1, 1);
            coinBody.applyLinearImpulse(impulse, point, true);
            coinArray.get(0).setMagnet(isMagnet);
            coinsInUseArray.add(coinArray.get(0));
            particleEffectsHolder.addParticleEffect(coinArray.get(0).getAndStartCoinTailEffect());
            // The preview changes only when another coin follows. After the last shot it keeps
            // showing the last texture.
            if (currentLevelGame.getCoins1().size() > 1)
            {
                nextCoinSprite.setRegion(coinArray.get(1).getCoinTexture());
            }
            // Removes index 0 from both lists so they stay aligned for the next shot.
            coinArray.removeIndex(0);
            currentLevelGame.getCoins1().remove(0);
            moneyBag.setShot(true);
            background.restartTimer();
            playSound(laskMyntSound);
            // Smoke starts ahead of the bag along the shot direction. setAngle keeps the length of
            // (50, 50), so at scale 1 the offset is about 70.7 px.
            Vector2 v =
                    new Vector2(changeX * 50, changeY * 50);
            v.setAngle(moneyBagRotation);
            moneyBagCenter.add(v);
            smokeActor.setSmokePosition(moneyBagCenter.x, moneyBagCenter.y);
            smokeActor.reset();
            // ShopProductTypeHolder.lasupank loses one per shot through useOnePomm while the
            // target is unmet, and gains one through addToPommNumber(1) once it is met.
            if (!GameScreen.isLevelComplete())
            {
                ShopProductTypeHolder.lasupank.useOnePomm();
            }
            else
            {
                ShopProductTypeHolder.lasupank.addToPommNumber(1);
            }
        }
    }

    /**
     * Places a bomb at the bag position, offset by half its height on x and half its width on y.
     * It gives the bomb the same angle as a coin shot, uses one bomb booster and refreshes its
     * button, but consumes no coin.
     */
    private void shootPomm()
    {
        Pomm pomm = new Pomm();
        pomm.setPosition(moneyBag.x + moneyBag.getHeight() / 2 * GameScreen.changeX,
                         moneyBag.y + moneyBag.getWidth() / 2 * GameScreen.changeY);
        pomm.setAngle(moneyBag.getRotation() + 180);
        ShopProductTypeHolder.boosterMap.get(ShopProductTypeEnum.pomm).useOnePomm();
        boosterButtonComponent.refreshBooster(ShopProductTypeEnum.pomm);
        pommList.add(pomm);
        moneyBag.setShot(true);
        playSound(laskMyntSound);
    }

    /**
     * Only switches the flame on; render draws it every frame.
     */
    private void shootFlame()
    {
        flame.setShowFlame();
    }

    private void drawCoins()
    {
        if (!GameScreen.pause)
        {
            for (Coin coin : coinsInUseArray)
            {
                Circle circle = coin.getRealPositionCircle();
                // A coin is dropped only after its minimum lifetime, and once its circle is fully
                // off screen. For example, with width 800 and radius 10, that happens when x
                // exceeds 810. Dropping a coin breaks the hit streak.
                if (coin.isCoinMinLifeTimeFull()
                    &&
                    (circle.x > Gdx.graphics.getWidth() + circle.radius ||
                     circle.x < (0 - circle.radius) ||
                     circle.y > Gdx.graphics.getHeight() + circle.radius ||
                     circle.y < (0 - circle.radius)))
                {
                    removeCoin(coin);
                    coinsInRow = 0;
                }
                else
                {
                    // The loop keeps going after a hit, so a coin overlapping two targets scores
                    // twice.
                    for (Rectangle target : targets)
                    {
                        if (Intersector.overlaps(circle, target))
                        {
                            coinsInRow++;
                            playSound(coinToChestSound);
                            int points = coin.getValue();
                            if (combo1Target <= coinsInRow)
                            {
                                doubleHit = true;
                                hit = false;
                                points *= 2;
                            }
                            else
                            {
                                hit = true;
                            }
                            CaptainCash.pointCounter +=
                                    points;
                            // The stored "score" preference grows by one per hit, not by the
                            // points earned. It is then flushed on a background thread.
                            CaptainCash.prefs
                                    .putInteger("score",
                                                CaptainCash.prefs
                                                        .getInteger("score") + 1);
                            flushPreferences();
                            hitRegionHolder.setTextureRegion(coin.getHitTexture());
                            hitRegionHolder.setX(target.x - (hitRegionHolder.getWidth() / 2 - chestWidth / 2 - 20) *
                                                            changeX);
                            hitRegionHolder.setY(target.y - (hitRegionHolder.getHeight() / 2 - chestHeight / 2) *
                                                            changeY);
                            hitFrame = 0;
                            removeCoin(coin);
                            // When the last coin is scored with the target met, the level-end
                            // popup opens and the method returns at once, leaving the remaining
                            // coins undrawn this frame.
                            if (coinsInUseArray.size == 0 && currentLevelGame.getCoins1().size() == 0 && isLevelComplete())
                            {
                                popups.showLevelEndPopup();
                                return;
                            }
                            // With the target met, nothing in flight and coins remaining, the next
                            // coin is queued to fire automatically and the booster buttons are
                            // unchecked.
                            if (coinsInUseArray.size == 0 && isLevelComplete())
                            {
                                GameScreen.shootCoin = true;
                                boosterButtonComponent.uncheckOtherButtons(null);
                            }
                        }
                    }
                }
                coin.draw(batch);
            }
            // Runs once every coin has been fired and resolved: the level-end popup opens if the
            // target is met, and the out-of-shots popup otherwise.
            if (coinsInUseArray.size == 0 && currentLevelGame.getCoins1().size() == 0)
            {
                if (isLevelComplete())
                {
                    popups.showLevelEndPopup();
                }
                else
                {
                    popups.showOutOfShotsPopup();
                }
            }
            else if (coinsInUseArray.size == 0 && isLevelComplete())
            {
                GameScreen.shootCoin = true;
            }
        }
        else
        {
            // While paused, coins are drawn in place without scoring or removal.
            for (Coin coin : coinsInUseArray)
            {
                coin.draw(batch);
            }
        }
    }

    /**
     * Explodes every obstacle whose rectangle a bomb overlaps, so one bomb can hit several
     * obstacles in a frame. Bombs that hit something or leave the screen are collected and removed
     * after the loop.
     */
    private void checkPommCollisionOutOfScreen()
    {
        for (Pomm pomm : pommList)
        {
            Rectangle pommRectangle = pomm.getRectangle();
            for (Obstacle obstacle : takistused)
            {
                if (Intersector.overlaps(pommRectangle, obstacle.getRectangle()))
                {
                    obstacle.explodeObstacle();
                    pommRemoveList.add(pomm);
                }
            }
            if (!Intersector.overlaps(pommRectangle, screenRectangle))
            {
                pommRemoveList.add(pomm);
            }
        }
        pommList.removeAll(pommRemoveList);
    }

    private void createCollisionListener()
    {
        if (world == null)
        {
            System.out.println("world on null");
        }
        // Registers an anonymous listener in which only beginContact acts; the screen's own
        // ContactListener methods are not the ones given to the world here.
        world.setContactListener(new ContactListener()
        {
            @Override
            public void beginContact(Contact contact)
            {
                Fixture fixtureA = contact.getFixtureA();
                Fixture fixtureB = contact.getFixtureB();
                findContactObstacle(fixtureA, fixtureB, takistused, true);
            }

            @Override
            public void endContact(Contact contact) {}

            @Override
            public void preSolve(Contact contact, Manifold oldManifold) {}

            @Override
            public void postSolve(Contact contact, ContactImpulse impulse) {}
        });
    }

    /**
     * Compares fixtures by identity with each obstacle's fixtures. A puffer fish plays a sound
     * when hit. A carnivorous plant removes any in-flight coin in the contact, so that coin cannot
     * score. Any other obstacle only plays the sound. Coin bodies are queued, not destroyed,
     * because this runs inside world.step while the world is locked.
     */
    private void findContactObstacle(Fixture fixtureA,
                                     Fixture fixtureB,
                                     List< Obstacle > obstacles,
                                     boolean explodeObstacle)
    {
        for (Obstacle obstacle : obstacles)
        {
            for (Fixture f : obstacle.getBoxBody().getFixtureList())
            {
                if (fixtureA == f || fixtureB == f)
                {
                    if (obstacle instanceof BufferFishObstacle)
                    {
                        ((BufferFishObstacle) obstacle).obstacleIsHit();
                        playSound(porgeTynnSound);
                    }
                    else if (obstacle instanceof CarnivorousPlantObstacle)
                    {
                        ((CarnivorousPlantObstacle) obstacle).obstacleIsHit();
                        for (Coin coin : coinsInUseArray)
                        {
                            for (Fixture fc : coin.getCoinBody().getFixtureList())
                            {
                                if (fixtureA == fc || fixtureB == fc)
                                {
                                    GameScreen.removeBodyList.add(coin.getCoinBody());
                                    coinsInUseArray.removeValue(coin, false);
                                }
                            }
                        }
                    }
                    else
                    {
                        playSound(porgeTynnSound);
                    }
                }
            }
        }
    }

    /**
     * Destroys the lightning body, returns the bag to its start and zeroes the score and shot
     * counter. It also flushes preferences and clears the pause flag.
     */
    private void restartLevel()
    {
        System.out.println("restart level");
        if (lightning != null)
        {
            lightning.destroyBody();
        }
        moneyBag.setStartPosition();
        CaptainCash.pointCounter = 0;
        coinCounter = 0;
        flushPreferences();
        GameScreen.pause = false;
    }

    /**
     * Starts a new thread for each flush, so the render thread does not wait for the preferences
     * write.
     */
    private void flushPreferences()
    {
        Thread thread = new Thread()
        {
            @Override
            public void run()
            {
                CaptainCash.prefs.flush();
            }
        };
        thread.start();
    }

    /**
     * setPopup(false) clears the pause flag and restores the sound volume before the window is
     * removed and the stage-first input is restored.
     */
    @Override
    public void removePopup()
    {
        setPopup(false);
        popupWindow.remove();
        initaliseInputProcessors();
    }

    /**
     * Toggles the pause popup: when paused, it hides the popup, refreshes boosters and restores
     * volume; otherwise it opens the pause popup.
     */
    @Override
    public void backPressed()
    {
        System.out.println("backPressed");
        if (pause)
        {
            System.out.println("hide popup");
            PopupService.hidePopup(popupWindow, this);
            boosterRefresh();
            CaptainCash.soundController.setPauseVolume(false);
        }
        else
        {
            System.out.println("show popup");
            popups.showPausePopup();
        }
    }

    public Stage getStage()
    {
        return stage;
    }

    /**
     * Appends gold coins to both coinArray and the level's coin list, keeping them aligned. The
     * new coins are fired after the ones already waiting.
     */
    public void addGoldCoins(int number)
    {
        for (int i = 0; i < number; i++)
        {
            coinArray.add(Coin.createCoin(CoinTypeEnum.GOLD));
            currentLevelGame.addCoin1(CoinTypeEnum.GOLD);
        }
    }

    public static boolean isMute()
    {
        return mute;
    }

    public static void setMute(boolean mute)
    {
        GameScreen.mute = mute;
    }

    /**
     * Plays at full volume unless muted.
     */
    public static void playSound(Sound sound)
    {
        if (!GameScreen.mute)
        {
            sound.play(GameScreen.volume);
        }
    }

    @Override
    public Stage getStagePopup()
    {
        return stagePopup;
    }

    @Override
    public void setPopupWindow(Window popupWindow)
    {
        this.popupWindow = popupWindow;
    }

    public Level getCurrentLevelGame()
    {
        return currentLevelGame;
    }

    /**
     * Logs the contact only. The world gets the anonymous listener from createCollisionListener,
     * so these methods run only if this screen is itself registered as a listener.
     */
    @Override
    public void beginContact(Contact contact)
    {
        Gdx.app.log("contact", "beginContact");
    }

    @Override
    public void endContact(Contact contact)
    {
        Gdx.app.log("contact", "endContact");
    }

    @Override
    public void preSolve(Contact contact, Manifold oldManifold)
    {
        Gdx.app.log("contact", "preSolve");
    }

    @Override
    public void postSolve(Contact contact, ContactImpulse impulse)
    {
        Gdx.app.log("contact", "postSolve");
    }

    /**
     * Sets the pause flag and the sound controller's pause volume together, so game state and
     * audio stay in step.
     */
    @Override
    public void setPopup(boolean b)
    {
        GameScreen.pause = b;
        CaptainCash.soundController.setPauseVolume(pause);
    }

    /**
     * Stores the shop popup so it can be returned later by getOstPopup.
     */
    @Override
    public void setOstPopup(ShopItemsPopup ostPopup)
    {
        this.shopPopup = ostPopup;
    }

    @Override
    public ShopItemsPopup getOstPopup()
    {
        return shopPopup;
    }
}
