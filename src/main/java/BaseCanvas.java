/*
 * Abstract base for the program's canvases; it adds nothing to Canvas.
 */
import javax.microedition.lcdui.Canvas;

public abstract class BaseCanvas extends Canvas {

	protected BaseCanvas() {
	}

}
