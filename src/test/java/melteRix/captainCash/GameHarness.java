package melteRix.captainCash;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

/**
 * Runs the real game as the desktop start does: {@code new Lwjgl3Application(new CaptainCash(),
 * config)} in a 480x800 window on the calling thread (under Xvfb on a machine with no display),
 * while a test script drives it from a second thread.
 *
 * <pre>
 * new GameHarness().pref("levelsCompleted", 40).run(d -&gt; {
 *     d.waitUntil(() -&gt; d.game().getScreen() instanceof MapScreen, 30);
 *     d.key(Input.Keys.ESCAPE);
 *     assertTrue(d.get(() -&gt; ...));
 * });
 * </pre>
 *
 * Before the start it deletes the desktop prefs {@code ~/.prefs/default-prefs} and writes the
 * seeded entries there, and deletes {@code world1.json}/{@code world2.json} in the working
 * directory unless {@link #keepWorldFiles()} was asked for; {@link #worldFile} then writes seeded
 * ones. The script's first step runs right after the first frame (the loading screen). Read game
 * and {@code Gdx} state only inside {@code run}/{@code get}, on the GL thread. Input goes through
 * {@code Gdx.input.getInputProcessor()} on the GL thread, in screen coordinates with y from the
 * top, the path a tap or key takes; it does nothing while the game has no processor, and
 * {@code Gdx.input.getCurrentEventTime()} does not advance, so a drag never flings. After the
 * script, or on its first failure, the harness calls {@code Gdx.app.exit()} and, once the loop
 * has ended, rethrows what the script or the GL thread threw; a step asked for after the game
 * ended throws. If the game hangs past the timeout (default 120 s) the JVM is halted, so a build
 * cannot hang.
 *
 * Start the game once per test class: static state of the game (levels, booster counts, screen
 * scale, GameScreen fields) survives into a second start in the same JVM, and surefire runs each
 * test class in its own JVM.
 */
public class GameHarness {

    /** The test's steps, run on the driver thread. */
    public interface Script {
        void run(Driver d) throws Exception;
    }

    private final Map<String, String> prefs = new LinkedHashMap<>();
    private final Map<String, String> worldFiles = new LinkedHashMap<>();
    private boolean keepWorldFiles;
    private long timeoutSeconds = 120;

    /** Seeds a desktop preference (stored as text, as Preferences does) before the start. */
    public GameHarness pref(String key, Object value) {
        prefs.put(key, String.valueOf(value));
        return this;
    }

    /** Leaves world1.json and world2.json in the working directory as they are. */
    public GameHarness keepWorldFiles() {
        keepWorldFiles = true;
        return this;
    }

    /** Writes a local level override file (world1.json or world2.json) before the start. */
    public GameHarness worldFile(String name, String json) {
        worldFiles.put(name, json);
        return this;
    }

    public GameHarness timeout(long seconds) {
        timeoutSeconds = seconds;
        return this;
    }

    public void run(Script script) throws Exception {
        preparePrefs();
        prepareWorldFiles();

        CaptainCash game = new CaptainCash();
        Driver driver = new Driver(game);
        Application before = Gdx.app;
        AtomicReference<Throwable> scriptFailure = new AtomicReference<>();
        Thread driverThread = new Thread(() -> {
            try {
                while (Gdx.app == before) {
                    Thread.sleep(10);
                }
                script.run(driver);
            } catch (Throwable t) {
                scriptFailure.compareAndSet(null, t);
            } finally {
                driver.exit();
            }
        }, "game-driver");
        driverThread.setDaemon(true);
        Thread watchdog = new Thread(() -> {
            try {
                Thread.sleep(timeoutSeconds * 1000);
                scriptFailure.compareAndSet(null, new TimeoutException("game test ran longer than " + timeoutSeconds + " s"));
                driverThread.interrupt();
                driver.exit();
                Thread.sleep(20000);
                System.err.println("GameHarness: the game did not end after exit(), halting the JVM");
                Runtime.getRuntime().halt(1);
            } catch (InterruptedException e) {
                // the game ended in time
            }
        }, "game-watchdog");
        watchdog.setDaemon(true);

        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("Captain Cash");
        config.setWindowedMode(480, 800);
        // about the frame rate of a real screen; without vsync Xvfb would render as fast as it can
        config.setForegroundFPS(60);

        Throwable gameFailure = null;
        driverThread.start();
        watchdog.start();
        try {
            new Lwjgl3Application(game, config);
        } catch (Throwable t) {
            gameFailure = t;
        } finally {
            driver.ended = true;
            driverThread.interrupt();
            driverThread.join(5000);
            watchdog.interrupt();
        }
        Throwable failure = scriptFailure.get();
        if (gameFailure != null) {
            if (failure != null) {
                gameFailure.addSuppressed(failure);
            }
            throw new AssertionError("the game thread threw", gameFailure);
        }
        if (failure instanceof Exception) {
            throw (Exception) failure;
        }
        if (failure instanceof Error) {
            throw (Error) failure;
        }
    }

    private void preparePrefs() throws IOException {
        File file = new File(System.getProperty("user.home"), ".prefs/default-prefs");
        Files.deleteIfExists(file.toPath());
        if (prefs.isEmpty()) {
            return;
        }
        file.getParentFile().mkdirs();
        Properties properties = new Properties();
        properties.putAll(prefs);
        try (OutputStream out = new FileOutputStream(file)) {
            properties.storeToXML(out, null);
        }
    }

    private void prepareWorldFiles() throws IOException {
        if (!keepWorldFiles) {
            Files.deleteIfExists(new File("world1.json").toPath());
            Files.deleteIfExists(new File("world2.json").toPath());
        }
        for (Map.Entry<String, String> entry : worldFiles.entrySet()) {
            Files.write(new File(entry.getKey()).toPath(), entry.getValue().getBytes(StandardCharsets.UTF_8));
        }
    }

    /** What a script gets: runs code on the GL thread and feeds it input. */
    public static class Driver {
        private final CaptainCash game;
        private volatile boolean ended;

        Driver(CaptainCash game) {
            this.game = game;
        }

        public CaptainCash game() {
            return game;
        }

        /** True once the game loop has ended, e.g. after the game called Gdx.app.exit(). */
        public boolean hasEnded() {
            return ended;
        }

        /** Runs on the GL thread at the next frame and waits for it; rethrows what it threw. */
        public void run(Runnable runnable) {
            get(() -> {
                runnable.run();
                return null;
            });
        }

        public <T> T get(Callable<T> callable) {
            if (ended) {
                throw new IllegalStateException("the game has ended");
            }
            CompletableFuture<T> future = new CompletableFuture<>();
            Gdx.app.postRunnable(() -> {
                try {
                    future.complete(callable.call());
                } catch (Throwable t) {
                    future.completeExceptionally(t);
                }
            });
            while (true) {
                try {
                    return future.get(100, TimeUnit.MILLISECONDS);
                } catch (TimeoutException e) {
                    if (ended) {
                        throw new IllegalStateException("the game ended before the step ran");
                    }
                } catch (InterruptedException e) {
                    throw new IllegalStateException("the driver was interrupted", e);
                } catch (ExecutionException e) {
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException) {
                        throw (RuntimeException) cause;
                    }
                    if (cause instanceof Error) {
                        throw (Error) cause;
                    }
                    throw new RuntimeException(cause);
                }
            }
        }

        /** Checks the condition on the GL thread once a frame; fails after the given seconds. */
        public void waitUntil(BooleanSupplier condition, double seconds) {
            long end = System.nanoTime() + (long) (seconds * 1e9);
            while (!get(condition::getAsBoolean)) {
                if (System.nanoTime() > end) {
                    throw new AssertionError("condition not met within " + seconds + " s");
                }
            }
        }

        /** Waits until n more frames have run. */
        public void frames(int n) {
            for (int i = 0; i < n; i++) {
                run(() -> { });
            }
        }

        public void sleep(double seconds) throws InterruptedException {
            Thread.sleep((long) (seconds * 1000));
        }

        /** touchDown, a frame, touchUp at (x, y), y from the top. */
        public void tap(float x, float y) {
            input(p -> p.touchDown((int) x, (int) y, 0, Input.Buttons.LEFT));
            frames(1);
            input(p -> p.touchUp((int) x, (int) y, 0, Input.Buttons.LEFT));
        }

        /** touchDown at the start, touchDragged once a frame over the given steps, touchUp at the end. */
        public void drag(float x1, float y1, float x2, float y2, int steps) {
            input(p -> p.touchDown((int) x1, (int) y1, 0, Input.Buttons.LEFT));
            for (int i = 1; i <= steps; i++) {
                float t = (float) i / steps;
                input(p -> p.touchDragged((int) (x1 + (x2 - x1) * t), (int) (y1 + (y2 - y1) * t), 0));
            }
            input(p -> p.touchUp((int) x2, (int) y2, 0, Input.Buttons.LEFT));
        }

        /** keyDown then keyUp, e.g. Input.Keys.ESCAPE. */
        public void key(int keycode) {
            input(p -> p.keyDown(keycode));
            input(p -> p.keyUp(keycode));
        }

        public void type(char character) {
            input(p -> p.keyTyped(character));
        }

        private void input(Consumer<InputProcessor> event) {
            run(() -> {
                InputProcessor processor = Gdx.input.getInputProcessor();
                if (processor != null) {
                    event.accept(processor);
                }
            });
        }

        void exit() {
            if (!ended && Gdx.app != null) {
                Gdx.app.exit();
            }
        }
    }
}
