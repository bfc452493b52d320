import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

public class WorldTest {

	World w;

	@Before
	public void setUp() throws Exception {
		w = new World();
	}

	Physical tileAt(int c, int r) {
		for (Object o : w.WR.everything) {
			Physical t = (Physical) o;
			if (t.getRow() == c && t.getCol() == r)
				return t;
		}
		return null;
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

}
