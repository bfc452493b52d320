import java.awt.Component;
import java.awt.Graphics;
import java.awt.Image;
import java.io.IOException;

/**
 * Base for 32x32 tiles; x bounds track scrolling, y bounds are centered on yposition, so the tile
 * spans yposition-16 to yposition+16.
 */
public class Physical {

	public int physId,indexNum,xLeftBound,xRightBound,yTopBound,yBottomBound,xLeftWorld,xStart,yStart;

	public boolean offScreen,outOfMind,phase1;

	public Image picture;

	public World compo;

	public Physical(int xposition, int yposition,Component component,Image pic,int ID){
		xLeftBound = xposition;
		yTopBound = yposition - 32/2;
		xRightBound = xposition + 32;
		yBottomBound = yposition + 32/2;

		xStart = xposition;
		yStart = yposition;
		compo = (World)component;
		physId = ID;
		picture = pic;

		offScreen = false;
		outOfMind = false;


	}

	/**
	 * Uses start x, rounded to the nearest 32-pixel cell: xStart 40 gives (40+16)/32 = 1.
	 */
	public int getColumn(){
		return (xStart + 32/2)/32;
	}

	/**
	 * Uses start y, rounded the same way: yStart 70 gives 86/32 = 2.
	 */
	public int getRow(){
		return (yStart + 32/2)/32;
	}

	public void setIndex(int i){
		indexNum = i;

	}

	public int getIndex(){
		return indexNum;
	}

	/**
	 * The four react methods return "_" here; subclasses override to report a collision outcome.
	 */
	public String physicalRightReact(Mario one)throws IOException, ClassNotFoundException{
		return "_";
	}

	public String physicalTopReact(Mario one)throws IOException, ClassNotFoundException{
		return "_";
	}

	public String physicalLeftReact(Mario one)throws IOException, ClassNotFoundException{
		return "_";
	}

	public String physicalBottomReact(Mario one)throws IOException, ClassNotFoundException{
		return "_";
	}

	// offScreen / outOfMind are true when the object lies outside the visible / extended area
	public void ScrollingAwareness(int moveSpeed){

		// Only x scrolls; y bounds never change after construction.
		xLeftBound += moveSpeed;
		xRightBound = xLeftBound + 32;
		
		// A tile whose right edge is 544 or more is off screen.
		if(xRightBound > 543 || xLeftBound < -31)
			offScreen = true;
		else
			offScreen = false;

		// Wider margin of 96 pixels each side than the screen test, so outOfMind is never true while
		// offScreen is false.
		if(xRightBound > 639 || xLeftBound < -127)
			outOfMind = true;
		else
			outOfMind = false;

	}


	public int getXLeftBound(){
		return xLeftBound;
	}

	public int getXRightBound(){
		return xRightBound;
	}

	public int getYTopBound(){
		return yTopBound;
	}

	public int getYBottomBound(){
		return yBottomBound;
	}

	public boolean getOffScreen(){
		return offScreen;
	}

	public boolean getOutOfMind(){
		return outOfMind;
	}

	public void setPhase1(boolean y){
		phase1 = y;
	}

	public boolean getPhase(){
		return phase1;
	}

	public void physicalPaint(Graphics go){

		// Drawn only when on screen and phase1 is set.
		if(offScreen == false && phase1){
			go.drawImage(picture, xLeftBound, yTopBound, compo);
		}


		
	}




}
