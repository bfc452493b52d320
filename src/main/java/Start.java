/*
 * Opens a non-resizable 512 by 475 window titled SMB, adds a World panel and starts its animation
 * before making the window visible.
 */
import java.io.IOException;

import javax.swing.JFrame;

public class Start{

	public static void main(String[] args)throws IOException, ClassNotFoundException{

		JFrame frame = new JFrame();
		frame.setSize(512,475);
		frame.setTitle("SMB");
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

		World world = new World();
		
		frame.add(world);
		frame.setResizable(false);
		world.startAnimation();
		frame.setFocusable(false);
		frame.setVisible(true);
	}

}
