/*
 * Checks the high-score table: a file that does not exist gives an empty table.
 */
import static org.junit.Assert.*;

import java.io.File;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class HighScoreTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void startsEmptyThenKeepsTheTenBestFirst() throws Exception {
		HighScore table = new HighScore(new File(folder.getRoot(), "none.dat").getPath());
		assertTrue(table.scores.isEmpty());
		for (int score = 1; score <= 12; score++)
			table.addScore(score * 10);
		table.highScores();
		// Twelve scores from 10 to 120 are sorted best first and cut to ten, so the two lowest, 10
		// and 20, are dropped.
		assertEquals(Arrays.asList(120, 110, 100, 90, 80, 70, 60, 50, 40, 30), table.scores);
	}

}
