/*
 * Tests rules of the Mario that a freshly built World holds: fall and jump speeds, the starting
 * protection, size changes, lives and coins, and which flower frame is drawn.
 */
import static org.junit.Assert.*;

import java.awt.image.BufferedImage;

import org.junit.Test;

public class MarioTest {

	@Test
	public void fallJumpAndProtectionRules() throws Exception {
		// Each test builds a whole World, so the level and every image must be loadable as
		// resources.
		Mario m = new World().mario;

		// A fall speeds up: 1 pixel a tick for 46 ticks, 2 for 45, then 3.
		int[] steps = { 46, 45, 1 }, speeds = { 1, 2, 3 };
		for (int s = 0; s < 3; s++)
			for (int i = 0; i < steps[s]; i++) {
				int top = m.getTop();
				m.verticalMove();
				assertEquals(speeds[s], m.getTop() - top);
			}

		// A full jump rises 140 pixels, then falls from the slowest speed.
		m.setIsFalling(false);
		m.jumpStep = 0;
		m.setIsJumping(true);
		int top = m.getTop();
		for (int i = 0; i < 101; i++)
			m.move(true, false, false);
		assertEquals(top - 140, m.getTop());
		assertTrue(m.isFalling() && !m.isJumping());
		assertEquals(0, m.fallStep);

		// The starting protection lasts 41 ticks.
		int ticks = 0;
		while (m.invinsible) {
			m.startInvinsible();
			ticks++;
		}
		assertEquals(41, ticks);
	}

	@Test
	public void sizeAndCoinRules() throws Exception {
		Mario m = new World().mario;
		// With the bottom at 368, growing to size 1 keeps the feet in place: the top moves from
		// 336 to 304, so big Mario is 64 tall, and shrinking back restores the top at 336.
		m.setY(336);
		m.setMarioSize(1);
		assertEquals(304, m.getTop());
		assertEquals(368, m.getBottom());
		assertTrue(m.isBig());
		m.setMarioSize(0);
		assertEquals(336, m.getTop());
		assertEquals(368, m.getBottom());
		// Sizes above 2 come back as 2.
		m.setMarioSize(5);
		assertEquals(2, m.getMarioSize());

		// -1 costs a life and puts Mario back at his start, little.
		m.setMarioSize(-1);
		assertEquals(2, m.lives);
		assertEquals(256, m.getTop());
		assertEquals(32, m.height);

		// The hundredth coin, not the ninety-ninth, adds a life, and the coin count goes back to
		// 0.
		for (int i = 0; i < 99; i++)
			m.addCoin();
		assertEquals(2, m.lives);
		m.addCoin();
		assertEquals(3, m.lives);
		assertEquals(0, m.coins);
	}

	@Test
	public void theFlowerSizeShowsItsFourthStepFrame() throws Exception {
		Mario m = new World().mario;
		m.setMarioSize(2);
		m.setIsFalling(false);
		// Both fourth-step frames become one 32 by 64 image whose top-left pixel is white, so that
		// pixel on the screen shows whether this frame was drawn.
		m.StepRight4Flower = m.StepLeft4Flower = new BufferedImage(32, 64, BufferedImage.TYPE_INT_RGB);
		m.StepRight4Flower.setRGB(0, 0, 0xFFFFFF);
		BufferedImage screen = new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB);
		for (boolean right : new boolean[] { true, false }) {
			m.setDirectionRight(right);
			m.walkRight(right);
			m.stepStep = 3;
			// The pixel is set to black first, so white afterwards can only come from the drawing.
			screen.setRGB(m.getLeft(), m.getTop(), 0);
			m.drawMario(screen.getGraphics());
			assertEquals(0xFFFFFF, screen.getRGB(m.getLeft(), m.getTop()) & 0xFFFFFF);
		}
	}

}
