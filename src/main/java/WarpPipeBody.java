/*
 * Represents one pipe-body tile on top of Physical, which supplies its bounds, scrolling and
 * drawing. Phase is set true at construction so the tile gets painted, and the ID fixes its side
 * and orientation flags.
 */
import java.awt.Component;
import java.awt.Image;

public class WarpPipeBody extends Physical
{

	public boolean Left,Right,Verticle,Sideways;

	public boolean active(){
		return super.getPhase();
	}

	public WarpPipeBody(int xposition, int yposition,Image pic,Component component,int physicalID){
		super(xposition,yposition,component,pic,physicalID);
		super.setPhase1(true);

		// IDs 31 to 34 give left-vertical, left-sideways, right-vertical and right-sideways; any
		// other ID leaves all four flags false.
		if(physicalID == 31){
			Left = true;
			Verticle = true;
		}

		if(physicalID == 32){
			Left = true;
			Sideways = true;
		}
		
		if(physicalID == 33){
			Right = true;
			Verticle = true;
		}

		if(physicalID == 34){
			Right = true;
			Sideways = true;
		}

		
	}

	public String physicalRightReact(){
		return "_";
	}
	
	public String physicalLeftReact(){
		return "_";
	}
	
	public String physicalTopReact(){
		return "_";
	}
	
	public String physicalBottomReact(){
		return "_";
	}

	public String toString(){
		return "warpPipe"+super.getColumn()+" "+super.getRow();
	}

}
