import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.JPanel;
import javax.swing.Timer;

/**
 * The game's panel: it holds the background, the level's tiles, the high-score table and Mario,
 * turns keys into Mario's moves and advances the game one step each timer tick.
 */
public class World extends JPanel implements ActionListener, KeyListener{

	public Background back;

	public WorldReader WR;

	public HighScore highScore;

	public Mario mario;

	/**
	 * Throws if a picture, the level or the high-score file cannot be read.
	 */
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

		// Without focus the panel gets no key events.
		setFocusable(true);
		addKeyListener(this);
	}

	public static BufferedImage image(String name)throws IOException{
		// A missing picture gives a null resource, which ImageIO.read rejects.
		return ImageIO.read(World.class.getResource("/images/" + name + ".png"));
	}

	/**
	 * A tick every 5 ms: Mario's speeds are pixels per tick.
	 */
	public void startAnimation(){
		// Each call starts another timer, so two calls double the tick rate.
		new Timer(5, this).start();
	}

	/**
	 * The first tile, left out when far off screen, that overlaps Mario's box shifted by dx and dy.
	 */
	public Physical touching(int dx, int dy){
		for(Physical t : WR.everything){
			// Strict comparisons: a tile only sharing an edge with the box does not count. Tiles
			// are tried in level order, row by row.
			if(!t.getOutOfMind() && t.getXLeftBound() < mario.getRight() + dx && t.getXRightBound() > mario.getLeft() + dx
					&& t.getYTopBound() < mario.getBottom() + dy && t.getYBottomBound() > mario.getTop() + dy)
				return t;
		}
		return null;
	}

	public void actionPerformed(ActionEvent e){
		try{
			// After game over a tick only repaints.
			if(mario.controlled()){
				// Each call is one tick of the protection; it ends by itself after 41 ticks.
				if(mario.invinsible)
					mario.startInvinsible();

				// A tile's bottom right above a jumping Mario's head ends the jump.
				Physical above = mario.isJumping() ? touching(0, -2) : null;
				// Recomputed every tick, so it is false whenever Mario is not jumping.
				back.collisionU = above != null;
				if(above != null)
					above.physicalBottomReact(mario);

				int speed = mario.walkSpeed;
				Physical beside = null;
				// Checked a full step ahead, so he stops before entering the tile. Right wins when
				// both keys are held.
				if(mario.walkRight && (beside = touching(speed, 0)) != null)
					beside.physicalLeftReact(mario);
				else if(mario.walkLeft && (beside = touching(-speed, 0)) != null)
					beside.physicalRightReact(mario);

				// Past the middle of the screen the level scrolls instead of Mario.
				int shift = 0;
				// When blocked, he does not move sideways, and the level does not scroll.
				if(!(mario.walkRight || mario.walkLeft) || beside != null)
					mario.verticalMove();
				else if(mario.walkRight && mario.getCenter() >= 512/2){
					mario.move(false, speed > 1, false);
					back.xPos += speed;
					// Tiles move left by the same amount, which keeps them aligned with the
					// picture drawn at -xPos.
					shift = -speed;
				}
				else
					mario.move(true, speed > 1, false);
				// Every tile is told every tick, with 0 when nothing scrolled.
				for(Physical t : WR.everything)
					t.ScrollingAwareness(shift);

				// A tile whose top Mario's feet reach, at most 3 pixels (the fastest fall) into it.
				Physical under = touching(0, 1);
				// Deeper overlaps, such as walking into a tile's side, are not treated as ground.
				if(under != null && mario.getBottom() - under.getYTopBound() > 3)
					under = null;
				if(under != null && mario.isFalling()){
					// Snaps his feet exactly onto the tile's top after up to 3 pixels of
					// overshoot.
					mario.setY(under.getYTopBound() - mario.height);
					mario.setIsFalling(false);
					mario.canJump = true;
					mario.fallStep = 0;
					mario.jumpStep = 0;
					under.physicalTopReact(mario);
				}
				else if(under == null && !mario.isJumping() && !mario.isFalling())
					mario.setIsFalling(true);

				// Checked after landing, so a fall that just ended is not counted.
				if(mario.fallenToDeath())
					mario.kill();
			}
		}
		catch(IOException | ClassNotFoundException ex){
			ex.printStackTrace();
		}
		repaint();
	}

	public void keyPressed(KeyEvent e){
		// Keys are ignored after game over.
		if(!mario.controlled())
			return;
		int key = e.getKeyCode();
		if(key == KeyEvent.VK_RIGHT){
			mario.walkRight(true);
			mario.setDirectionRight(true);
		}
		else if(key == KeyEvent.VK_LEFT){
			mario.walkLeft(true);
			mario.setDirectionRight(false);
		}
		else if(key == KeyEvent.VK_SHIFT)
			mario.setWalkSpeed(2);
		else if((key == KeyEvent.VK_UP || key == KeyEvent.VK_SPACE) && mario.canJump && !mario.isJumping() && !mario.isFalling())
			mario.setIsJumping(true);
		else if(key == KeyEvent.VK_DOWN)
			mario.setSquat(true);
	}

	public void keyReleased(KeyEvent e){
		if(!mario.controlled())
			return;
		int key = e.getKeyCode();
		// walkRight(false) would set walkLeft, so the flags are cleared as they are.
		if(key == KeyEvent.VK_RIGHT)
			mario.walkRight = false;
		else if(key == KeyEvent.VK_LEFT)
			mario.walkLeft = false;
		else if(key == KeyEvent.VK_SHIFT)
			mario.setWalkSpeed(1);
		else if(key == KeyEvent.VK_DOWN)
			mario.setSquat(false);
	}

	public void keyTyped(KeyEvent e){
	}

	public void paintComponent(Graphics g){
		// Clears the panel first. The later draws go on top: tiles over the background, Mario over
		// tiles, text over all.
		super.paintComponent(g);
		back.drawBackground(g);
		for(Physical t : WR.everything)
			t.physicalPaint(g);
		mario.drawMario(g);
		g.drawString("Lives " + mario.lives + "   Coins " + mario.coins + "   Points " + mario.points, 10, 20);
		if(!mario.controlled()){
			g.drawString("GAME OVER", 220, 80);
			// Rows are 20 pixels apart: the third entry is drawn at y 150.
			for(int i = 0; i < highScore.scores.size(); i++)
				g.drawString((i + 1) + ".   " + highScore.scores.get(i), 220, 110 + 20*i);
		}
	}

}
