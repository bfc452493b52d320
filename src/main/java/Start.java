import java.io.IOException;

import javax.swing.JFrame;

public class Start{

	/**
	 * World must be added to the frame before it is shown; animation starts before the frame
	 * becomes visible.
	 */
	public static void main(String[] args)throws IOException, ClassNotFoundException{

		JFrame frame1 = new JFrame();
		frame1.setSize(512,475);
		frame1.setTitle("SMB");
		frame1.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

		World w11 = new World();
		
		frame1.add(w11);
		frame1.setResizable(false);
		w11.startAnimation();
		frame1.setFocusable(false);
		frame1.setVisible(true);
	}

}
