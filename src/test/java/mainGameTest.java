/*
 * Runs mainGame end to end in a headless emulator and checks that the splash hands over to the
 * game screen, that a key skips the splash, that resuming keeps the game, and that a key on the
 * game quits. The emulator is launched before every test, and keys are sent through the display
 * access.
 */
import static org.junit.Assert.*;

import java.util.function.BooleanSupplier;
import javax.microedition.lcdui.Displayable;
import org.junit.Before;
import org.junit.Test;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

public class mainGameTest {
	private mainGame game;

	@Before
	public void start() {
		Headless.main(new String[] { "--rms", "memory", "--appclassloader", "system", "mainGame" });
		game = (mainGame) MIDletBridge.getCurrentMIDlet();
	}

	private DisplayAccess display() {
		return MIDletBridge.getMIDletAccess(game).getDisplayAccess();
	}

	// Screens and keys change on the MIDlet's own threads, so this polls, up to the given time.
	private void await(long millis, BooleanSupplier state) throws InterruptedException {
		long end = System.currentTimeMillis() + millis;
		while (!state.getAsBoolean() && System.currentTimeMillis() < end)
			Thread.sleep(50);
		// Checking once more after the loop lets a state that turns true during the last sleep
		// still pass; a timeout fails here.
		assertTrue(state.getAsBoolean());
	}

	private Displayable await(Class<?> screen, long millis) throws InterruptedException {
		await(millis, () -> screen.isInstance(display().getCurrent()));
		return display().getCurrent();
	}

	@Test
	public void splashShowsEachImageThenTheGame() throws Exception {
		await(SplashCanvas.class, 1000);
		Thread.sleep(3000); // past the first frame: /1.png exists, so the splash stays
		assertTrue(display().getCurrent() instanceof SplashCanvas);
		await(GameScreen.class, 10000);
		// Once the splash hands over, mainGame drops its splash reference.
		assertNull(game.splash);
	}

	@Test
	public void keyOnSplashSkipsToTheGame() throws Exception {
		display().keyPressed(-5);
		await(GameScreen.class, 4000);
	}

	@Test
	public void resumeGoesStraightToTheGame() throws Exception {
		display().keyPressed(-5);
		Displayable screen = await(GameScreen.class, 4000);
		// Pausing and restarting must keep the same game screen rather than showing the splash
		// again.
		MIDletBridge.getMIDletAccess(game).pauseApp();
		MIDletBridge.getMIDletAccess(game).startApp();
		assertSame(screen, display().getCurrent());
		assertNull(game.splash);
	}

	@Test
	public void keyOnGameQuits() throws Exception {
		display().keyPressed(-5);
		await(GameScreen.class, 4000);
		display().keyPressed(-5);
		// Quitting ends the MIDlet, so the bridge stops reporting a mainGame.
		await(4000, () -> !(MIDletBridge.getCurrentMIDlet() instanceof mainGame));
	}
}
