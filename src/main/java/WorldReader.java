import java.awt.Component;
import java.awt.Image;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Reads a level: a line per row of tiles, IDs separated by spaces, 0 for no tile. The tile at
 * column c of line r is made at xposition 32*c and yposition 32*r.
 */
public class WorldReader {

	public ArrayList<Physical> everything;

	public WorldReader(String levelName, Component component)throws IOException{
		everything = new ArrayList<Physical>();
		// One picture an ID, read once however many tiles share it.
		HashMap<Integer, Image> pictures = new HashMap<Integer, Image>();
		// A missing level gives a null stream, and the reader then fails with a
		// NullPointerException.
		BufferedReader in = new BufferedReader(new InputStreamReader(WorldReader.class.getResourceAsStream(levelName)));
		String line;
		for(int r = 0; (line = in.readLine()) != null; r++){
			// Leading and repeated spaces are allowed. An empty line leaves one empty ID, and
			// parseInt throws on it.
			String[] ids = line.trim().split(" +");
			for(int c = 0; c < ids.length; c++){
				int ID = Integer.parseInt(ids[c]);
				if(ID == 0)
					continue;
				Image pic = pictures.get(ID);
				if(pic == null)
					pictures.put(ID, pic = World.image("tile" + ID));
				Physical tile;
				// 31 to 34 are pipe bodies, 35 to 38 pipe entrances, any other ID a plain tile.
				if(ID >= 31 && ID <= 34)
					tile = new WarpPipeBody(32*c, 32*r, pic, component, ID);
				else if(ID >= 35 && ID <= 38)
					tile = new WarpPipeEntrance(32*c, 32*r, pic, component, ID);
				else{
					tile = new Physical(32*c, 32*r, component, pic, ID);
					tile.setPhase1(true);
				}
				// The index is always the tile's position in everything.
				tile.setIndex(everything.size());
				everything.add(tile);
			}
		}
		in.close();
	}

}
