import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.JPanel;
import javax.swing.Timer;

/**
 * The game's panel: it holds the background, the level's tiles, the high-score table and Mario,
 * and advances the game one step each timer tick.
 */
public class World extends JPanel implements ActionListener{

	public Background back;

	public WorldReader WR;

	public HighScore highScore;

	public Mario mario;

	public World()throws IOException, ClassNotFoundException{
		back = new Background(image("background"));
		WR = new WorldReader("/level.txt", this);
		highScore = new HighScore("highscores.dat");

		// Placed above the ground, so he starts falling.
		mario = new Mario(64, 256, this, 3, 0, 0);
		mario.imageSetter(image("DeadLeftLittle"), image("DeadRightLittle"), image("JumpLeftLittle"),
				image("JumpRightLittle"), image("StandingLeftLittle"), image("StandingRightLittle"),
				image("StepLeft1Little"), image("StepLeft2Little"), image("StepLeft3Little"),
				image("StepLeft4Little"), image("StepRight1Little"), image("StepRight2Little"),
				image("StepRight3Little"), image("StepRight4Little"), image("DuckLeftBig"),
				image("DuckRightBig"), image("JumpLeftBig"), image("JumpRightBig"),
				image("StandingLeftBig"), image("StandingRightBig"), image("StepLeft1Big"),
				image("StepLeft2Big"), image("StepLeft3Big"), image("StepLeft4Big"),
				image("StepRight1Big"), image("StepRight2Big"), image("StepRight3Big"),
				image("StepRight4Big"), image("DuckLeftFlower"), image("DuckRightFlower"),
				image("JumpLeftFlower"), image("JumpRightFlower"), image("StandingLeftFlower"),
				image("StandingRightFlower"), image("StepLeft1Flower"), image("StepLeft2Flower"),
				image("StepLeft3Flower"), image("StepLeft4Flower"), image("StepRight1Flower"),
				image("StepRight2Flower"), image("StepRight3Flower"), image("StepRight4Flower"),
				image("FireRightFlower"), image("FireLeftFlower"));
	}

	public static BufferedImage image(String name)throws IOException{
		return ImageIO.read(World.class.getResource("/images/" + name + ".png"));
	}

	/**
	 * A tick every 5 ms: Mario's speeds are pixels per tick.
	 */
	public void startAnimation(){
		new Timer(5, this).start();
	}

	public void actionPerformed(ActionEvent e){
		mario.verticalMove();
		repaint();
	}

	public void paintComponent(Graphics g){
		super.paintComponent(g);
		back.drawBackground(g);
		for(Object o : WR.everything)
			((Physical) o).physicalPaint(g);
		mario.drawMario(g);
		g.drawString("Lives " + mario.lives + "   Coins " + mario.coins + "   Points " + mario.points, 10, 20);
	}

}
