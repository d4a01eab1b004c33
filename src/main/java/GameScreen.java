import javax.microedition.lcdui.Graphics;

public class GameScreen extends BaseCanvas {
	public mainGame game;

	public GameScreen(mainGame game) {
		this.game = game;
		setFullScreenMode(true);
	}

	public void start() {
		repaint();
	}

	// Called by the host on resume, and by mainGame.startApp.
	public void showNotify() {
		repaint();
	}

	protected void paint(Graphics g) {
		// Assumes a 240x320 screen, as the splash does.
		g.setColor(255, 255, 255);
		g.fillRect(0, 0, 240, 320);
	}

	protected void keyPressed(int keyCode) {
		// Any key ends the MIDlet.
		game.quit();
	}
}
