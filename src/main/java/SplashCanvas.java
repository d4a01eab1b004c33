/*
 * Full-screen splash screen whose background thread cycles through numbered images, then hands
 * control to the game through showGame once an image fails to load or a key has been pressed. The
 * key handler only sets a flag that the thread checks on its next load.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class SplashCanvas extends BaseCanvas {
	public mainGame game;
	private boolean running = true;
	private int frame = 0;
	private Image image = null;
	private boolean exitRequested = false;
	private Thread animThread;

	public SplashCanvas(mainGame game) {
		this.game = game;
		setFullScreenMode(true);
		// Shows /0.png, /1.png, ... every two seconds until an image is missing or a key is pressed
		animThread = new Thread(new Runnable() {
			public void run() {
				while (running) {
					loadImage(frame);
					repaint();
					try {
						Thread.sleep(2000);
					} catch (InterruptedException ex) {
					}
					frame++;
				}
			}
		});
		animThread.start();
	}

	protected void paint(Graphics g) {
		g.setColor(255, 255, 255);
		// Assumes a 240x320 screen, so the image is centred at (120, 160).
		g.fillRect(0, 0, 240, 320);
		if (image != null) {
			g.drawImage(image, 240 / 2, 320 / 2, Graphics.HCENTER
					| Graphics.VCENTER);
			g.setColor(255, 0, 0);

		}
	}

	protected void keyPressed(int keyCode) {
		if (running)
			exitRequested = true;
	}

	public void release() {
		image = null;
		animThread = null;
	}

	private void loadImage(int index) {
		try {
			// A key press is seen only here, so it takes effect at the next two-second tick.
			if (exitRequested) {
				throw new Exception("get Out!");
			}
			image = Image.createImage("/" + index + ".png");
		} catch (Exception ex) {
			if (running) {
				running = false;
				game.showGame();
			}
			release();
			System.gc();
		}
	}
}
