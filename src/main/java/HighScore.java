import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Collections;

/**
 * The table of best scores, kept in a file between games.
 */
public class HighScore {

	public ArrayList<Integer> scores;

	public String fileName;

	/**
	 * Loads the table saved in the file, or starts empty when there is no file.
	 */
	@SuppressWarnings("unchecked")
	public HighScore(String file)throws IOException, ClassNotFoundException{
		fileName = file;
		scores = new ArrayList<Integer>();
		// With no file the table starts empty; an unreadable file throws instead of starting over.
		if(new File(file).exists()){
			ObjectInputStream in = new ObjectInputStream(new FileInputStream(file));
			scores = (ArrayList<Integer>) in.readObject();
			in.close();
		}
	}

	public void addScore(int score){
		scores.add(score);
	}

	/**
	 * Orders the table best first and keeps the ten best.
	 */
	public void highScores(){
		Collections.sort(scores, Collections.reverseOrder());
		// Index 10 is the eleventh entry, so this trims to ten; shorter tables are left alone.
		while(scores.size() > 10)
			scores.remove(10);
	}

	public void save()throws IOException{
		// Overwrites the whole file with the current table.
		ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(fileName));
		out.writeObject(scores);
		out.close();
	}

}
