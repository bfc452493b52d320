import java.awt.Graphics;
import java.awt.Image;

/**
 * The picture behind the level. xPos is how far the level has scrolled; collisionU is true while
 * a tile stops Mario's head.
 */
public class Background {

	public int xPos;

	public boolean collisionU;

	public Image picture;

	public Background(Image pic){
		picture = pic;
		xPos = 0;
		collisionU = false;
	}

	public void drawBackground(Graphics go){
		// Drawn at -xPos, so scrolling the level n pixels right moves the picture n pixels left.
		go.drawImage(picture, -xPos, 0, null);
	}

}
