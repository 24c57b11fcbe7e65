/*
 * An image view that acts as one pipe piece. sides, and for kinds 6 and 7 also sides2, hold its
 * openings at rotation 0, and the getters map them through rotation to the current top, right,
 * bottom and left. open packs one path's rotated openings into a 4-bit mask. setKindWithValues
 * marks a tile filled with three startCounts, and setFlowValues marks it with kind 0 and three
 * flowCounts.
 */
package net.jalrevo.water;

import android.content.Context;
import android.widget.ImageView;

public class Tile extends ImageView {
	
/**
 * Rotation is in degrees, and the getters match only exactly 0, 90, 180 or 270; any other value
 * reads as closed on every side.
 */
public float rotation=0;
	
	public int kind=1;
	
	// openings at rotation 0, ordered top, right, bottom, left
	public int[] sides= {1,0,1,0};
	/**
	 * Only setKind6 and setKind7 write this array, and other setters leave it as it is, so it
	 * stays all zero unless one of those two ran.
	 */
	public int[] sides2= {0,0,0,0};
	public int[] startCounts= {0,0,0};
	public int[] endCounts= {0,0,0};
	public int[] flowCounts= {0,0,0};
	
	public boolean filled=false;
	public boolean marked=false;
	
	public Tile(Context c) {
		super(c);
	}
	
	public void setKind1() {
		kind=1;
		sides= new int[] {1,0,1,0};
	}
	
	public void setKind2() {
		kind=2;
		sides= new int[] {1,1,0,0};
	}
	
	public void setKind6() {
		kind=6;
		sides= new int[] {1,0,1,0};
		sides2= new int[] {0,1,0,1};
	}
	
	public void setKind7() {
		kind=7;
		sides= new int[] {0,0,1,1};
		sides2= new int[] {1,1,0,0};
	}
	
	public void setKind3() {
		kind=3;
		sides= new int[] {1,1,1,0};
	}
	
	public void setKind4() {
		kind=4;
		sides= new int[] {1,1,1,1};
	}
	
	public void setKindWithValues(int kx,int x,int y,int z) {
		filled=true;
		kind=kx;
		startCounts[0]=x;
		startCounts[1]=y;
		startCounts[2]=z;
		// Kinds 50 to 54 each pick a shape; any other kx keeps the previous sides.
		if(kx==50)
			sides= new int[] {1,0,1,0};
		else if(kx==51)
			sides= new int[] {1,0,0,0};
		else if(kx==52)
			sides= new int[] {1,1,0,0};
		else if(kx==53)
			sides= new int[] {1,1,1,0};
		else if(kx==54)
			sides= new int[] {1,1,1,1};
	}
	
	public void setFlowValues(int x,int y,int z) {
		marked=true;
		kind=0;
		// A flow tile opens only at the bottom at rotation 0.
		sides= new int[] {0,0,1,0};
		flowCounts[0]=x;
		flowCounts[1]=y;
		flowCounts[2]=z;
	}
	
	public int getDol() {
		// Each getter returns the entry at (position - rotation/90) mod 4, with top 0, right 1,
		// bottom 2 and left 3. At 90 the bottom shows sides[1], as turning clockwise carries the
		// right opening down.
		if(rotation==0)
			return sides[2];
		else if(rotation==90)
			return sides[1];
		else if(rotation==180)
			return sides[0];
		else if(rotation==270)
			return sides[3];
		return 0;
	}
	
	public int getGora() {
		if(rotation==0)
			return sides[0];
		else if(rotation==90)
			return sides[3];
		else if(rotation==180)
			return sides[2];
		else if(rotation==270)
			return sides[1];
		return 0;
	}
	
	public int getLewa() {
		if(rotation==0)
			return sides[3];
		else if(rotation==90)
			return sides[2];
		else if(rotation==180)
			return sides[1];
		else if(rotation==270)
			return sides[0];
		return 0;
	}
	
	public int getPrawa() {
		if(rotation==0)
			return sides[1];
		else if(rotation==90)
			return sides[0];
		else if(rotation==180)
			return sides[3];
		else if(rotation==270)
			return sides[2];
		return 0;
	}
	
	public int getDol2() {
		// Applies the same rotation mapping to sides2.
		if(rotation==0)
			return sides2[2];
		else if(rotation==90)
			return sides2[1];
		else if(rotation==180)
			return sides2[0];
		else if(rotation==270)
			return sides2[3];
		return 0;
	}
	
	public int getGora2() {
		if(rotation==0)
			return sides2[0];
		else if(rotation==90)
			return sides2[3];
		else if(rotation==180)
			return sides2[2];
		else if(rotation==270)
			return sides2[1];
		return 0;
	}
	
	public int getLewa2() {
		if(rotation==0)
			return sides2[3];
		else if(rotation==90)
			return sides2[2];
		else if(rotation==180)
			return sides2[1];
		else if(rotation==270)
			return sides2[0];
		return 0;
	}
	
	public int getPrawa2() {
		if(rotation==0)
			return sides2[1];
		else if(rotation==90)
			return sides2[0];
		else if(rotation==180)
			return sides2[3];
		else if(rotation==270)
			return sides2[2];
		return 0;
	}
	
	/**
	 * Openings of path 0, or of the second path (1), after rotation, as bits top, right, bottom, left.
	 */
	public int open(int p) {
		// Example: a kind 2 tile {1,1,0,0} at rotation 90 is open at right and bottom, so the mask
		// is 1<<1 | 1<<2 = 6.
		if(p==0)
			return getGora()|getPrawa()<<1|getDol()<<2|getLewa()<<3;
		return getGora2()|getPrawa2()<<1|getDol2()<<2|getLewa2()<<3;
	}

}
