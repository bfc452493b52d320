/*
 * Tests World end to end with the real level: tiles read into place, and ticks and key events
 * driving Mario's landing, walking, scrolling, jumping, pits, lives and game over. The helpers
 * call actionPerformed and the key handlers directly, standing in for the timer and keyboard.
 */
import static org.junit.Assert.*;

import java.awt.event.KeyEvent;
import java.io.File;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class WorldTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	World w;

	@Before
	public void setUp() throws Exception {
		// A fresh World per test, so Mario, the scroll and every tile start as the level places
		// them.
		w = new World();
	}

	/**
	 * Finds the tile reporting this column and row, or null when no tile does.
	 */
	Physical tileAt(int c, int r) {
		for (Physical t : w.WR.everything) {
			if (t.getColumn() == c && t.getRow() == r)
				return t;
		}
		return null;
	}

	void key(int id, int code) {
		KeyEvent e = new KeyEvent(w, id, 0, 0, code, KeyEvent.CHAR_UNDEFINED);
		if (id == KeyEvent.KEY_PRESSED)
			w.keyPressed(e);
		else
			w.keyReleased(e);
	}

	void tick(int n) {
		for (int i = 0; i < n; i++)
			w.actionPerformed(null);
	}

	@Test
	public void holdsTheLevelAndMarioAtHisStart() {
		Physical entrance = tileAt(20, 10), body = tileAt(20, 11), brick = tileAt(5, 9);
		assertTrue(entrance instanceof WarpPipeEntrance && ((WarpPipeEntrance) entrance).Verticle);
		assertTrue(body instanceof WarpPipeBody && body.physId == 31);
		assertEquals(Physical.class, brick.getClass());
		assertTrue(brick.getPhase() && brick.picture != null);
		assertNull(tileAt(14, 12));
		assertSame(body, w.WR.everything.get(body.getIndex()));

		assertEquals(64, w.mario.getLeft());
		assertEquals(256, w.mario.getTop());
		assertEquals(32, w.mario.height);
		assertTrue(w.mario.isFalling() && w.mario.controlled());
	}

	@Test
	public void fallsAndStandsOnTheGround() {
		tick(300);
		assertFalse(w.mario.isFalling());
		assertTrue(w.mario.canJump);
		assertEquals(tileAt(2, 12).getYTopBound(), w.mario.getBottom());
	}

	@Test
	public void walkingRightPastTheMiddleScrollsTheLevel() {
		// The first 150 ticks let Mario land before the test proper starts.
		tick(150);
		key(KeyEvent.KEY_PRESSED, KeyEvent.VK_RIGHT);
		tick(300);
		// At 1 pixel a tick, Mario walks from 64 until his left is 240, where his center is 256,
		// the middle of the 512-wide view; the other 124 ticks scroll the level instead.
		assertEquals(240, w.mario.getLeft());
		assertEquals(64 + 300 - 240, w.back.xPos);
		// Every tile shifts with the scroll, so its left bound stays 32 times its column minus
		// xPos.
		assertEquals(32 * 5 - w.back.xPos, tileAt(5, 9).getXLeftBound());
	}

	@Test
	public void aPipeStopsHim() {
		tick(150);
		key(KeyEvent.KEY_PRESSED, KeyEvent.VK_RIGHT);
		// Mario walks until his place in the level reaches 400, then jumps and keeps walking, yet
		// the pipe holds him against its left side at 608.
		while (w.mario.getLeftWorld() < 400)
			tick(1);
		key(KeyEvent.KEY_PRESSED, KeyEvent.VK_UP);
		tick(600);
		assertEquals(tileAt(20, 10).getXLeftBound(), w.mario.getRight());
		assertEquals(32 * 20 - 32, w.mario.getLeftWorld());
		assertFalse(w.mario.isFalling());
	}

	@Test
	public void aJumpRisesAndLandsAgain() {
		tick(150);
		key(KeyEvent.KEY_PRESSED, KeyEvent.VK_SPACE);
		tick(100);
		assertEquals(336 - 140, w.mario.getTop());
		tick(200);
		assertEquals(336, w.mario.getTop());
		assertTrue(w.mario.canJump && !w.mario.isFalling() && !w.mario.isJumping());
	}

	@Test
	public void theFloatingTilesStopAJumpEarly() {
		tick(150);
		key(KeyEvent.KEY_PRESSED, KeyEvent.VK_RIGHT);
		tick(110);
		key(KeyEvent.KEY_RELEASED, KeyEvent.VK_RIGHT);
		key(KeyEvent.KEY_PRESSED, KeyEvent.VK_UP);
		int highest = w.mario.getTop();
		for (int i = 0; i < 200; i++) {
			tick(1);
			highest = Math.min(highest, w.mario.getTop());
		}
		// The highest point equals the bottom of the tile at column 5, row 9, where touching(0,
		// -2) ends the jump.
		assertEquals(tileAt(5, 9).getYBottomBound(), highest);
		assertEquals(336, w.mario.getTop());
	}

	@Test
	public void walkingOffAnEdgeMakesHimFall() {
		tick(150);
		key(KeyEvent.KEY_PRESSED, KeyEvent.VK_RIGHT);
		while (!w.mario.isFalling())
			tick(1);
		assertFalse(w.mario.isJumping());
		// He starts falling as his left edge passes the right edge of the ground tile at column
		// 13.
		assertEquals(tileAt(13, 12).getXRightBound(), w.mario.getLeft());
	}

	@Test
	public void aFallIntoAPitCostsOneLifeAndResetsTheLevel() {
		tick(150);
		key(KeyEvent.KEY_PRESSED, KeyEvent.VK_RIGHT);
		// The loop stops after 2000 ticks, even if no life is lost.
		for (int i = 0; i < 2000 && w.mario.lives == 3; i++)
			tick(1);
		assertEquals(2, w.mario.lives);
		assertTrue(w.mario.controlled());
		assertEquals(64, w.mario.getLeft());
		assertEquals(64 + 16, w.mario.getCenter());
		assertEquals(256, w.mario.getTop());
		// Losing a life also resets the scroll and returns every tile to 32 times its column.
		assertEquals(0, w.back.xPos);
		assertEquals(32 * 5, tileAt(5, 9).getXLeftBound());
	}

	@Test
	public void losingTheLastLifeEndsTheGameAndSavesTheScore() throws Exception {
		String file = new File(folder.getRoot(), "highscores.dat").getPath();
		w.highScore = new HighScore(file);
		// With one life left the pit ends the game, and the 700 points reach the file, read back
		// by a new table.
		w.mario.lives = 1;
		w.mario.addPoints(700);
		tick(150);
		key(KeyEvent.KEY_PRESSED, KeyEvent.VK_RIGHT);
		for (int i = 0; i < 2000 && w.mario.controlled(); i++)
			tick(1);
		assertFalse(w.mario.controlled());
		assertEquals(Arrays.asList(700), new HighScore(file).scores);

		int top = w.mario.getTop();
		// After the game ends, key events are ignored, so walkRight stays true, and ticks no
		// longer move Mario.
		key(KeyEvent.KEY_RELEASED, KeyEvent.VK_RIGHT);
		tick(10);
		assertTrue(w.mario.walkRight);
		assertEquals(top, w.mario.getTop());
	}

}
