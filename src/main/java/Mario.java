/*
 * Tracks the player character's counters (lives, coins, points), its size state, a screen position
 * and a parallel world position, and the sprites used to draw it. The constructor places a
 * 32-pixel-square little character, already falling, at the start point, and imageSetter supplies
 * the images that drawMario later picks from. Each tick, move (or verticalMove for vertical motion
 * only) advances walking, the four-frame step animation and the jump or fall arc, reading the
 * World's compo.back.collisionU flag to cut a rise short. kill and setMarioSize(-1) both go
 * through resetMario, which either respawns the player and rewinds every object in
 * compo.WR.everything, or, once lives are gone, records the score and drops control.
 */
import java.awt.Component;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.IOException;

public class Mario {

	/**
	 * Score counters; addCoin turns each 100th coin into an extra life, and lifeChange adds a
	 * signed amount to lives.
	 */
	public int lives;
	public int coins;
	public int points;
	/**
	 * True while the game accepts this player; resetMario clears it on game over, which also stops
	 * later resetMario calls from submitting the score again.
	 */
	public boolean controlled;

	/**
	 * Timer state for startInvinsible: 0 means the timer is running, and vinsible sets it to -1 to
	 * mark that the timer has just finished.
	 */
	public int invinsibleStart;
	/**
	 * Ticks counted by invinsible(); at 40 the invincible period ends.
	 */
	public int invinsibleTick;
	/**
	 * Pixels moved horizontally per move call; both screen and world x change by this amount.
	 */
	public int walkSpeed;
	/**
	 * Multiplier for every vertical step, so the jump height and fall speed both scale with it.
	 */
	public int jumpSpeed;
	public final int groundFriction = -2;
	public final int fallingSpeed = 1;

	public boolean isJumping;
	public boolean canJump;
	public boolean isFalling;
	public boolean walkLeft;
	public boolean runLeft;
	public boolean walkRight;
	public boolean runRight;
	public boolean isBig;
	public boolean isSquat;
	public boolean invinsible;
	public boolean lookingRight;

	/**
	 * The owning World, obtained by casting the constructor's Component; it supplies the ceiling
	 * collision flag, the object list, the high-score store and the ImageObserver for drawing.
	 */
	public World compo;

	/**
	 * Respawn point that resetMario returns to.
	 */
	public int xStart;
	public int yStart;

	/**
	 * World coordinates follow the player through the level; they differ from the screen
	 * coordinates whenever move is called with moves or keepWorldBound set so that only one of the
	 * two changes.
	 */
	public int xLeftWorld;
	public int yTopWorld;
	public int yBottomWorld;

	/**
	 * Screen coordinates; the width is a fixed 32 pixels for every size, so xRight is kept at
	 * xLeft + 32.
	 */
	public int xLeft;
	public int xRight;
	public int yTop;
	public int yBottom;
	public int xCenter;

	/**
	 * 32 when little and 64 when big or flower; setY uses it to derive yBottom.
	 */
	public int height;
	/**
	 * Counts rising ticks of a jump; the rise ends when it reaches 100, and verticalMove forces it
	 * to 140 while falling.
	 */
	public int jumpStep;
	/**
	 * Current walk animation frame, cycling 0 to 3.
	 */
	public int stepStep;
	/**
	 * Ticks spent falling; it selects the fall speed tier and is reset to 0 only when a jump
	 * reaches its peak.
	 */
	public int fallStep;
	/**
	 * 0 little, 1 big, 2 flower; setMarioSize clamps values above 2 and treats -1 as losing a
	 * life.
	 */
	public int marioSize;
	public int lastMarioSize;
	/**
	 * Counts moving ticks; the animation frame advances when it reaches a multiple of 15 while
	 * running or 25 while walking.
	 */
	public int pauseStep;

	/**
	 * Sprite sets for each size; they stay null until imageSetter is called, so drawing must come
	 * after that call.
	 */
	public BufferedImage DeadLeftLittle;
	public BufferedImage DeadRightLittle;
	public BufferedImage JumpLeftLittle;
	public BufferedImage JumpRightLittle;
	public BufferedImage StandingLeftLittle;
	public BufferedImage StandingRightLittle;
	public BufferedImage StepLeft1Little;
	public BufferedImage StepLeft2Little;
	public BufferedImage StepLeft3Little;
	public BufferedImage StepLeft4Little;
	public BufferedImage StepRight1Little;
	public BufferedImage StepRight2Little;
	public BufferedImage StepRight3Little;
	public BufferedImage StepRight4Little;
	
	public BufferedImage DuckLeftBig;
	public BufferedImage DuckRightBig;
	public BufferedImage JumpLeftBig;
	public BufferedImage JumpRightBig;
	public BufferedImage StandingLeftBig;
	public BufferedImage StandingRightBig;
	public BufferedImage StepLeft1Big;
	public BufferedImage StepLeft2Big;
	public BufferedImage StepLeft3Big;
	public BufferedImage StepLeft4Big;
	public BufferedImage StepRight1Big;
	public BufferedImage StepRight2Big;
	public BufferedImage StepRight3Big;
	public BufferedImage StepRight4Big;
	
	public BufferedImage DuckLeftFlower;
	public BufferedImage DuckRightFlower;
	public BufferedImage JumpLeftFlower;
	public BufferedImage JumpRightFlower;
	public BufferedImage StandingLeftFlower;
	public BufferedImage StandingRightFlower;
	public BufferedImage StepLeft1Flower;
	public BufferedImage StepLeft2Flower;
	public BufferedImage StepLeft3Flower;
	public BufferedImage StepLeft4Flower;
	public BufferedImage StepRight1Flower;
	public BufferedImage StepRight2Flower;
	public BufferedImage StepRight3Flower;
	public BufferedImage StepRight4Flower;
	public BufferedImage FireRightFlower;
	public BufferedImage FireLeftFlower;

	// Constructor
	public Mario(int x, int y, Component component, int Lives, int Coins, int Points) throws IOException{
		
		
		lives = Lives;
		coins = Coins;
		points = Points;
		fallStep = 0;		
		// Throws ClassCastException if the component is not a World.
		compo = (World) component;

		xStart = x;
		yStart = y;

		xLeftWorld = x;
		yTopWorld = y;
		// The bottom edges start 32 below the top because the player begins little.
		yBottomWorld = y + 32;

		xLeft = x;
		xRight = xLeft + 32;
		xCenter = (xLeft + xRight) / 2;
		yTop = y;
		yBottom = y + 32;



		jumpStep = 0;
		stepStep = 0;
		controlled = true;
		canJump = true;
		lookingRight = true;
		isSquat = false;
		// Starts invincible with invinsibleTick at 0; the flag stays set until vinsible clears it.
		invinsible = true;
		isJumping = false;
		// Starting in the falling state lets gravity settle the player onto whatever it spawns
		// above.
		isFalling = true;
		walkSpeed = 0;
		jumpSpeed = 0;
		marioSize = 0; // start little
		height = 32;
		pauseStep = 0;
		walkSpeed = 1;
		jumpSpeed = 1;
	}

	public void lifeChange(int newLives){
		lives += newLives;

	}

	public void addCoin(){
		coins++;
		// Example: at 99 coins, one more coin resets the count to 0 and adds a life.
		if(coins == 100){
			coins = 0;
			lives++;
		}
	}

	public void addPoints(int pointsScored){
		points += pointsScored;
	}

	public int getMarioSize() {
		return marioSize;
	}

	public int getLeft() {
		return xLeft;
	}

	public int getRight() {
		return xRight;
	}

	public int getTop() {
		return yTop;
	}

	public int getBottom() {
		return yBottom;
	}

	public int getLeftWorld() {
		return xLeftWorld;
	}

	public int getTopWorld() {
		return yTopWorld;
	}

	public int getBottomWorld() {
		return yBottomWorld;
	}

	public int getCenter() {
		return xCenter;
	}

	public boolean isFalling() {
		return isFalling;
	}

	public boolean isJumping() {
		return isJumping;
	}

	public boolean getDirection() {
		return lookingRight;
	}

	public boolean isBig() {
		return isBig;
	}

	public boolean squatting() {
		return isSquat;
	}

	public boolean fallenToDeath(){
		// True once the top edge has moved below y = 480 on screen.
		if(yTop>480){
			return true;
		}
		else
			return false;
	}


	public void imageSetter(BufferedImage deadLeftLittle,
			BufferedImage deadRightLittle, BufferedImage jumpLeftLittle,
			BufferedImage jumpRightLittle, BufferedImage standingLeftLittle,
			BufferedImage standingRightLittle, BufferedImage stepLeft1Little,
			BufferedImage stepLeft2Little, BufferedImage stepLeft3Little,
			BufferedImage stepLeft4Little, BufferedImage stepRight1Little,
			BufferedImage stepRight2Little, BufferedImage stepRight3Little,
			BufferedImage stepRight4Little, BufferedImage duckLeftBig,
			BufferedImage duckRightBig, BufferedImage jumpLeftBig,
			BufferedImage jumpRightBig, BufferedImage standingLeftBig,
			BufferedImage standingRightBig, BufferedImage stepLeft1Big,
			BufferedImage stepLeft2Big, BufferedImage stepLeft3Big,
			BufferedImage stepLeft4Big, BufferedImage stepRight1Big,
			BufferedImage stepRight2Big, BufferedImage stepRight3Big,
			BufferedImage stepRight4Big, BufferedImage duckLeftFlower,
			BufferedImage duckRightFlower, BufferedImage jumpLeftFlower,
			BufferedImage jumpRightFlower, BufferedImage standingLeftFlower,
			BufferedImage standingRightFlower, BufferedImage stepLeft1Flower,
			BufferedImage stepLeft2Flower, BufferedImage stepLeft3Flower,
			BufferedImage stepLeft4Flower, BufferedImage stepRight1Flower,
			BufferedImage stepRight2Flower, BufferedImage stepRight3Flower,
			BufferedImage stepRight4Flower, BufferedImage FireRight, BufferedImage FireLeft) {
		// Stores the references as given; the number and order of the parameters must match
		// exactly, since every image has the same type and a mismatch would not be caught at
		// compile time.
		DeadLeftLittle = deadLeftLittle;
		DeadRightLittle = deadRightLittle;
		JumpLeftLittle = jumpLeftLittle;
		JumpRightLittle = jumpRightLittle;
		StandingLeftLittle = standingLeftLittle;
		StandingRightLittle = standingRightLittle;
		StepLeft1Little = stepLeft1Little;
		StepLeft2Little = stepLeft2Little;
		StepLeft3Little = stepLeft3Little;
		StepLeft4Little = stepLeft4Little;
		StepRight1Little = stepRight1Little;
		StepRight2Little = stepRight2Little;
		StepRight3Little = stepRight3Little;
		StepRight4Little = stepRight4Little;
		
		DuckLeftBig = duckLeftBig;
		DuckRightBig = duckRightBig;
		JumpLeftBig = jumpLeftBig;
		JumpRightBig = jumpRightBig;
		StandingLeftBig = standingLeftBig;
		StandingRightBig = standingRightBig;
		StepLeft1Big = stepLeft1Big;
		StepLeft2Big = stepLeft2Big;
		StepLeft3Big = stepLeft3Big;
		StepLeft4Big = stepLeft4Big;
		StepRight1Big = stepRight1Big;
		StepRight2Big = stepRight2Big;
		StepRight3Big = stepRight3Big;
		StepRight4Big = stepRight4Big;
		
		
		DuckLeftFlower = duckLeftFlower;
		DuckRightFlower = duckRightFlower;
		JumpLeftFlower = jumpLeftFlower;
		JumpRightFlower = jumpRightFlower;
		StandingLeftFlower = standingLeftFlower;
		StandingRightFlower = standingRightFlower;
		StepLeft1Flower = stepLeft1Flower;
		StepLeft2Flower = stepLeft2Flower;
		StepLeft3Flower = stepLeft3Flower;
		StepLeft4Flower = stepLeft4Flower;
		StepRight1Flower = stepRight1Flower;
		StepRight2Flower = stepRight2Flower;
		StepRight3Flower = stepRight3Flower;
		StepRight4Flower = stepRight4Flower;
		
		FireRightFlower = FireRight;
		FireLeftFlower = FireLeft;

		
		
		
	}
	public void setDirectionRight(boolean dir){
		lookingRight = dir;
	}

	public void setMarioSize(int marioSizeVal) throws IOException {

		// The previous size is saved before clamping so that the height adjustment below can
		// compare the old size with the new one.
		lastMarioSize = marioSize;

		// Only values above 2 are clamped; -1 passes through to the life-loss branch below.
		if (marioSizeVal > 2) {
			marioSize = 2;
		} else {
			marioSize = marioSizeVal;
		}
		// Mario made big
		if (marioSize == 0)
			isBig = false;
		else
			isBig = true;

		// Changing mario height
		if (marioSize == 0)
			height = 32;
		else
			height = 64;

		// Placing mario to stand on ground in new size
		if (lastMarioSize == 0 && marioSize == 1) {
			yTop = yTop - 32;
			yTopWorld = yTopWorld - 32;
		} else if (lastMarioSize == 0 && marioSize == 2) {
			yTop = yTop - 32;
			yTopWorld = yTopWorld - 32;
		} else if (lastMarioSize == 2 && marioSize == 0||lastMarioSize == 1 && marioSize == 0) {
			yTop = yTop + 32;
			yTopWorld = yTopWorld + 32;
		}
		// At -1 the checks above have already set isBig and a 64-pixel height; resetMario then
		// restores the little state if lives remain.
		if (marioSize == -1){
			lives--;
			resetMario();
		}


	}

	public void setSquat(boolean squats) {
		// A squat request made while airborne is ignored, and the previous isSquat value is kept.
		if (!isJumping && !isFalling)
			isSquat = squats;
	}

	public void walkLeft(boolean direction) {
		// The two walk flags are always set as opposites, so walkLeft(false) means walking right.
		walkLeft = direction;
		walkRight = !direction;
	}
	public void setX(int newx){
		// Only the screen x edges change; world x is left to the caller.
		xLeft = newx;
		xRight = xLeft + 32;
	}
	public void setY(int newy){
		// yBottom is derived from the current height, so call this after any size change.
		yTop = newy;
		yBottom = yTop +  height;

	}

	public void walkRight(boolean direction) {
		walkRight = direction;
		walkLeft = !direction;

	}

	// moves: shift the on-screen position; keepWorldBound: leave the world position unchanged
	public void move(boolean moves, boolean canRun, boolean keepWorldBound) {
		// Horizontal branches in priority order: run right, run left, walk right, walk left.
		// Running advances the frame every 15 ticks and walking every 25.
		if (walkRight && canRun) {
			if (moves) {
				xRight = xRight + walkSpeed;
				xLeft = xLeft + walkSpeed;
				xCenter = xCenter + walkSpeed;
			}

			if (!keepWorldBound) {
				xLeftWorld = xLeftWorld + walkSpeed;
			}
			pauseStep++;
			// Example: pauseStep going from 14 to 15 triggers a frame change, and stepStep 3 wraps
			// to 0.
			if (pauseStep % 15 == 0) {
				if (stepStep == 3)
					stepStep = 0;
				else
					stepStep++;

				lookingRight = true;
			}

		} else if (walkLeft && canRun) {
			// Leftward steps are refused when they would push xLeft below 0; in that case neither
			// pauseStep nor lookingRight changes.
			if (xLeft - walkSpeed >= 0) {
				if (moves) {
					xRight = xRight - walkSpeed;
					xLeft = xLeft - walkSpeed;
					xCenter = xCenter - walkSpeed;
				}
				if (!keepWorldBound) {
					xLeftWorld = xLeftWorld - walkSpeed;
				}
				pauseStep++;
				if (pauseStep % 15 == 0) {
					if (stepStep == 3)
						stepStep = 0;
					else
						stepStep++;

				}
				lookingRight = false;
			}
		} else if (walkRight) {
			if (moves) {
				xRight = xRight + walkSpeed;
				xLeft = xLeft + walkSpeed;
				xCenter = xCenter + walkSpeed;
			}

			if (!keepWorldBound) {
				xLeftWorld = xLeftWorld + walkSpeed;
			}
			pauseStep++;
			if (pauseStep % 25 == 0) {
				if (stepStep == 3)
					stepStep = 0;
				else
					stepStep++;

				lookingRight = true;
			}

		} else if (walkLeft) {
			if (xLeft - walkSpeed >= 0) {
				if (moves) {
					xRight = xRight - walkSpeed;
					xLeft = xLeft - walkSpeed;
					xCenter = xCenter - walkSpeed;
				}
				if (!keepWorldBound) {
					xLeftWorld = xLeftWorld - walkSpeed;
				}
				pauseStep++;
				if (pauseStep % 25 == 0) {
					if (stepStep == 3)
						stepStep = 0;
					else
						stepStep++;

				}
				lookingRight = false;
			}
		}

		// Fall speed rises in tiers. With jumpSpeed 1 the player falls 1 pixel per tick while
		// fallStep is 0 to 45, 2 pixels from 46 to 90, and 3 pixels after that.
		if (isFalling) {
			if (fallStep > 90) {
				yTop = yTop + 3 * jumpSpeed;
				yBottom = yBottom + 3 * jumpSpeed;
				yBottomWorld = yBottomWorld + 3 * jumpSpeed;
				yTopWorld = yTopWorld + 3 * jumpSpeed;
			} else if (fallStep > 45) {
				yTop = yTop + 2 * jumpSpeed;
				yBottom = yBottom + 2 * jumpSpeed;
				yBottomWorld = yBottomWorld + 2 * jumpSpeed;
				yTopWorld = yTopWorld + 2 * jumpSpeed;
			} else {
				yTop = yTop + jumpSpeed;
				yBottom = yBottom + jumpSpeed;
				yBottomWorld = yBottomWorld + jumpSpeed;
				yTopWorld = yTopWorld + jumpSpeed;
			}

			fallStep++;
		}

		// A ceiling hit ends the rise at once and starts falling; fallStep is not reset here, so
		// the fall continues from its previous count.
		if (isJumping && compo.back.collisionU) {
			canJump = false;
			isFalling = true;
			isJumping = false;
			jumpStep = 0;
		} else if (isJumping && !compo.back.collisionU) {
			canJump = false;
			isFalling = false;

			// With jumpSpeed 1 the rise is 40 ticks at 2 pixels (80) plus 60 ticks at 1 pixel
			// (60), 140 pixels in total. On the tick when jumpStep reaches 100 the jump turns into
			// a fresh fall with fallStep at 0.
			if (jumpStep < 40) {
				yTop = yTop - 2 * jumpSpeed;
				yBottom = yBottom - 2 * jumpSpeed;
				yBottomWorld = yBottomWorld - 2 * jumpSpeed;
				yTopWorld = yTopWorld - 2 * jumpSpeed;
				jumpStep++;
			} else if (jumpStep < 100) {
				yTop = yTop - jumpSpeed;
				yBottom = yBottom - jumpSpeed;
				yBottomWorld = yBottomWorld - jumpSpeed;
				yTopWorld = yTopWorld - jumpSpeed;
				jumpStep++;
			} else {
				isJumping = false;
				isFalling = true;
				jumpStep = 0;
				fallStep = 0;
			}
		}
	}

	/**
	 * Applies the same vertical physics as move without any horizontal motion.
	 */
	public void verticalMove() {

		if (isFalling) {
			canJump = false;
			// Setting jumpStep to 140 means that if isJumping is also set, the jump branch below
			// goes straight to its end case and turns the jump into a fall.
			jumpStep = 140;

			if (fallStep > 90) {
				yTop = yTop + 3 * jumpSpeed;
				yBottom = yBottom + 3 * jumpSpeed;
				yBottomWorld = yBottomWorld + 3 * jumpSpeed;
				yTopWorld = yTopWorld + 3 * jumpSpeed;
			} else if (fallStep > 45) {
				yTop = yTop + 2 * jumpSpeed;
				yBottom = yBottom + 2 * jumpSpeed;
				yBottomWorld = yBottomWorld + 2 * jumpSpeed;
				yTopWorld = yTopWorld + 2 * jumpSpeed;
			} else {
				yTop = yTop + jumpSpeed;
				yBottom = yBottom + jumpSpeed;
				yBottomWorld = yBottomWorld + jumpSpeed;
				yTopWorld = yTopWorld + jumpSpeed;
			}

			fallStep++;
		}

		if (isJumping && !compo.back.collisionU) {
			canJump = false;
			isFalling = false;

			if (jumpStep < 40) {
				yTop = yTop - 2 * jumpSpeed;
				yBottom = yBottom - 2 * jumpSpeed;
				yBottomWorld = yBottomWorld - 2 * jumpSpeed;
				yTopWorld = yTopWorld - 2 * jumpSpeed;
				jumpStep++;
			} else if (jumpStep < 100) {
				yTop = yTop - jumpSpeed;
				yBottom = yBottom - jumpSpeed;
				yBottomWorld = yBottomWorld - jumpSpeed;
				yTopWorld = yTopWorld - jumpSpeed;
				jumpStep++;
			} else {
				isJumping = false;
				isFalling = true;
				jumpStep = 0;
				fallStep = 0;
			}
		} else if (isJumping && compo.back.collisionU) {
			canJump = false;
			isFalling = true;
			isJumping = false;
		}
	}

	public void setIsFalling(boolean fall) {
		isFalling = fall;
	}

	public void setIsJumping(boolean jump) {

		isJumping = jump;
	}

	public void setWalkSpeed(int speed) {
		walkSpeed = speed;
	}

	public void scrollRight(int x) {
		// Negative amounts are ignored; only the screen x edges move, while xCenter and world x
		// stay as they are.
		if (x >= 0) {
			xLeft = xLeft + x;
			xRight = xRight + x;
		}
	}

	/**
	 * While invinsibleStart is 0, each call advances the timer and returns false. Starting from
	 * tick 0, calls 1 to 40 count up to 40, and call 41 runs vinsible. The next call then sees -1,
	 * re-arms the timer to 0 and returns true once.
	 */
	public boolean startInvinsible() {
		if (invinsibleStart == 0) {
			invinsible();
			return false;
		} else {
			invinsibleStart = 0;
			return true;
		}

	}

	public void invinsible() {
		invinsible = true;
		// The flag is set again on every tick, so it stays on until vinsible clears it.
		if (invinsibleTick >= 40)
			vinsible();
		else
			invinsibleTick++;
	}

	public void vinsible() {
		invinsibleTick = 0;
		invinsibleStart = -1;
		invinsible = false;
	}
	public boolean controlled(){
		return controlled;
	}

	public void kill() throws IOException, ClassNotFoundException{
		// Example: with 1 life left, the count drops to 0 and resetMario takes the game-over path.
		lives--;
		resetMario();
	}
	public void resetMario() throws IOException{
		// With lives left, every world object's bounds are rebuilt from its start point as a
		// 32-by-32 box whose vertical range runs from yStart - 16 to yStart + 16, and its
		// offScreen and outOfMind flags are cleared, so the level replays from the start.
		if(lives >= 1 && controlled){
			int arraySize = compo.WR.everything.size();
			for(int w = 0; w < arraySize; w++){
				compo.WR.everything.get(w).xLeftBound = compo.WR.everything.get(w).xStart;
				compo.WR.everything.get(w).xRightBound = compo.WR.everything.get(w).xStart+32;
				compo.WR.everything.get(w).yTopBound = compo.WR.everything.get(w).yStart-16;
				compo.WR.everything.get(w).yBottomBound = compo.WR.everything.get(w).yStart+16;
				compo.WR.everything.get(w).offScreen = false;
				compo.WR.everything.get(w).outOfMind = false;
			}

			// The player returns to the little, falling start state with both coordinate sets at
			// the start point.
			xLeft = xStart;
			xRight = xStart + 32;
			xCenter = (xLeft + xRight) / 2;
			xLeftWorld = xStart;
			yTop = yStart;
			yTopWorld = yStart;
			yBottom = yStart + 32;
			yBottomWorld = yStart + 32;
			marioSize = 0;
			height = 32;
			isBig = false;
			jumpStep = 0;
			stepStep = 0;
			controlled = true;
			canJump = true;
			lookingRight = true;
			isSquat = false;
			invinsible = false;
			isJumping = false;
			isFalling = true;
			// Resetting the background's xPos to 0 returns the scroll to the start of the level,
			// matching the restored xLeftWorld.
			compo.back.xPos = 0;
		}
		else if (controlled){
			// Game over: the score is recorded once and then saved; clearing controlled first
			// stops any repeat call from reaching this branch.
			compo.highScore.addScore(points);
			compo.highScore.highScores();
			controlled = false;
			compo.highScore.save();

		}
	}


	public void drawMario(Graphics g) {
		// The sprite set follows marioSize, and a size outside 0 to 2 draws nothing. In each set,
		// jumping or falling uses the jump sprite, and on the ground a step frame is shown only
		// when the walk flag matches the facing direction; otherwise the standing sprite is drawn.
		// Every image is drawn at (xLeft, yTop) with the World as observer.
		if (marioSize == 0) {
			if (!isJumping && !isFalling) {
				if (lookingRight) {
					if (walkRight) {

						if (stepStep == 0) {
							g.drawImage(StepRight1Little, xLeft, yTop, compo);

						} else if (stepStep == 1) {
							g.drawImage(StepRight2Little, xLeft, yTop, compo);
						} else if (stepStep == 2) {
							g.drawImage(StepRight3Little, xLeft, yTop, compo);
						} else if (stepStep == 3) {
							g.drawImage(StepRight4Little, xLeft, yTop, compo);
						}
					} else {
						g.drawImage(StandingRightLittle, xLeft, yTop, compo);
					}
				} else if (!lookingRight) {
					if (walkLeft) {
						if (stepStep == 0) {
							g.drawImage(StepLeft1Little, xLeft, yTop, compo);

						} else if (stepStep == 1) {
							g.drawImage(StepLeft2Little, xLeft, yTop, compo);
						} else if (stepStep == 2) {
							g.drawImage(StepLeft3Little, xLeft, yTop, compo);
						} else if (stepStep == 3) {
							g.drawImage(StepLeft4Little, xLeft, yTop, compo);
						}
					} else {
						g.drawImage(StandingLeftLittle, xLeft, yTop, compo);
					}

				}
			} else {
				if (lookingRight) {
					g.drawImage(JumpRightLittle, xLeft, yTop, compo);
				} else {
					g.drawImage(JumpLeftLittle, xLeft, yTop, compo);
				}
			}

		} else if (marioSize == 1) {
			// Big set: the same selection as for little, using the Big images.
			if (!isJumping && !isFalling) {
				if (lookingRight) {
					if (walkRight) {

						if (stepStep == 0) {
							g.drawImage(StepRight1Big, xLeft, yTop, compo);

						} else if (stepStep == 1) {
							g.drawImage(StepRight2Big, xLeft, yTop, compo);
						} else if (stepStep == 2) {
							g.drawImage(StepRight3Big, xLeft, yTop, compo);
						} else if (stepStep == 3) {
							g.drawImage(StepRight4Big, xLeft, yTop, compo);
						}
					} else {
						g.drawImage(StandingRightBig, xLeft, yTop, compo);
					}
				} else if (!lookingRight) {
					if (walkLeft) {
						if (stepStep == 0) {
							g.drawImage(StepLeft1Big, xLeft, yTop, compo);

						} else if (stepStep == 1) {
							g.drawImage(StepLeft2Big, xLeft, yTop, compo);
						} else if (stepStep == 2) {
							g.drawImage(StepLeft3Big, xLeft, yTop, compo);
						} else if (stepStep == 3) {
							g.drawImage(StepLeft4Big, xLeft, yTop, compo);
						}
					} else {
						g.drawImage(StandingLeftBig, xLeft, yTop, compo);
					}
				}
			} else {
				if (lookingRight) {
					g.drawImage(JumpRightBig, xLeft, yTop, compo);
				} else {
					g.drawImage(JumpLeftBig, xLeft, yTop, compo);
				}
			}
		} else if (marioSize == 2) {
			// Flower set: the same selection as for little, using the Flower images.
			if (!isJumping && !isFalling) {
				if (lookingRight) {
					if (walkRight) {

						if (stepStep == 0) {
							g.drawImage(StepRight1Flower, xLeft, yTop, compo);

						} else if (stepStep == 1) {
							g.drawImage(StepRight2Flower, xLeft, yTop, compo);
						} else if (stepStep == 2) {
							g.drawImage(StepRight3Flower, xLeft, yTop, compo);
						} else if (stepStep == 3) {
							g.drawImage(StepRight4Flower, xLeft, yTop, compo);
						}
					} else {
						g.drawImage(StandingRightFlower, xLeft, yTop, compo);
					}
				} else if (!lookingRight) {
					if (walkLeft) {
						if (stepStep == 0) {
							g.drawImage(StepLeft1Flower, xLeft, yTop, compo);

						} else if (stepStep == 1) {
							g.drawImage(StepLeft2Flower, xLeft, yTop, compo);
						} else if (stepStep == 2) {
							g.drawImage(StepLeft3Flower, xLeft, yTop, compo);
						} else if (stepStep == 3) {
							g.drawImage(StepLeft4Flower, xLeft, yTop, compo);
						}
					} else {
						g.drawImage(StandingLeftFlower, xLeft, yTop, compo);
					}

				}
			} else {
				if (lookingRight) {
					g.drawImage(JumpRightFlower, xLeft, yTop, compo);
				} else {
					g.drawImage(JumpLeftFlower, xLeft, yTop, compo);
				}
			}
		}
	}
}
