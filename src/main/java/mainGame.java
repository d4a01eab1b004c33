/*
 * Application entry point: the first start shows the splash, which later calls showGame to build
 * and start the game screen once. Later starts go straight back to the game screen.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

// 创建主类,继承于MIDlet
public class mainGame extends MIDlet {
	public GameScreen gameScreen;
	public SplashCanvas splash = null;

	protected void startApp() throws MIDletStateChangeException {
		if (gameScreen == null) {
			splash = new SplashCanvas(this);
			Display.getDisplay(this).setCurrent(splash);
		} else {
			showGame();
			gameScreen.showNotify();
		}
	}

	public void showGame() {
		if (gameScreen == null) {
			gameScreen = new GameScreen(this);
			Display.getDisplay(this).setCurrent(gameScreen);
			gameScreen.start();
			// The body runs only when called from the splash, so splash is non-null here.
			splash.release();
			splash = null;
			System.gc();
		}
	}

	protected void pauseApp() {
	}

	protected void destroyApp(boolean unconditional) {
	}

	public void quit() {
		destroyApp(false);
		notifyDestroyed();
	}
}
