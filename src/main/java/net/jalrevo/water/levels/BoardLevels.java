package net.jalrevo.water.levels;

import java.util.Random;

import net.jalrevo.water.Tile;

/**
 * The 16 levels of one pack and size, each built the same way every time from a Random seeded
 * with pack, size and level: one random tree of links per colour from its source, together
 * covering the board, then every tile turned a random number of quarters.
 */
public class BoardLevels {
	
	// directions top, right, bottom, left; bit 1<<d is the opening toward d
	private static final int[] dr= {-1,0,1,0};
	private static final int[] dc= {0,1,0,-1};
	
	private final int pack;
	private final int size;
	
	public BoardLevels(int px,int sx) {
		pack=px;
		size=sx;
	}
	
	public int getSize() {
		return size;
	}
	
	public void loadLevel1(Tile[][] g) {
		load(1,g);
	}
	
	public void loadLevel2(Tile[][] g) {
		load(2,g);
	}
	
	public void loadLevel3(Tile[][] g) {
		load(3,g);
	}
	
	public void loadLevel4(Tile[][] g) {
		load(4,g);
	}
	
	public void loadLevel5(Tile[][] g) {
		load(5,g);
	}
	
	public void loadLevel6(Tile[][] g) {
		load(6,g);
	}
	
	public void loadLevel7(Tile[][] g) {
		load(7,g);
	}
	
	public void loadLevel8(Tile[][] g) {
		load(8,g);
	}
	
	public void loadLevel9(Tile[][] g) {
		load(9,g);
	}
	
	public void loadLevel10(Tile[][] g) {
		load(10,g);
	}
	
	public void loadLevel11(Tile[][] g) {
		load(11,g);
	}
	
	public void loadLevel12(Tile[][] g) {
		load(12,g);
	}
	
	public void loadLevel13(Tile[][] g) {
		load(13,g);
	}
	
	public void loadLevel14(Tile[][] g) {
		load(14,g);
	}
	
	public void loadLevel15(Tile[][] g) {
		load(15,g);
	}
	
	public void loadLevel16(Tile[][] g) {
		load(16,g);
	}
	
	private void load(int n,Tile[][] g) {
		// Same seed, same level: pack 2, size 6, level 3 gives 20603.
		Random rnd=new Random(pack*10000+size*100+n);
		// links of the tile's own network, of a network crossing it, and the network of each
		int[][] m1,m2,net;
		int[] src;
		boolean grown;
		// The whole layout is retried, drawing on from the same Random, until every cell is
		// claimed and each source has a link.
		do {
			m1=new int[size][size];
			m2=new int[size][size];
			net=new int[size][size];
			src=new int[pack];
			int free=size*size;
			for(int k=0;k<pack;k++) {
				int c;
				do {
					c=rnd.nextInt(size*size);
				} while(net[c/size][c%size]!=0);
				net[c/size][c%size]=k+1;
				src[k]=c;
				free--;
			}
			// At most size*size*400 random tries, 10000 on 5x5.
			for(int t=0;t<size*size*400&&free>0;t++) {
				int r=rnd.nextInt(size),c=rnd.nextInt(size),d=rnd.nextInt(4);
				int k=net[r][c],nr=r+dr[d],nc=c+dc[d];
				if(k==0||m2[r][c]!=0||nr<0||nc<0||nr>=size||nc>=size)
					continue;
				if(net[nr][nc]==0) {
					m1[r][c]|=1<<d;
					// Assigned, not ORed: the claimed cell had no links yet.
					m1[nr][nc]=1<<(d^2);
					net[nr][nc]=k;
					free--;
				} else if(net[nr][nc]!=k&&m2[nr][nc]==0&&Integer.bitCount(m1[nr][nc])==2
						&&(m1[nr][nc]&1<<(d^2))==0&&!isSource(src,nr*size+nc)) {
					// pass through the other network's pipe by its two free sides
					int x=Integer.numberOfTrailingZeros(15&~m1[nr][nc]&~(1<<(d^2)));
					int br=nr+dr[x],bc=nc+dc[x];
					if(br<0||bc<0||br>=size||bc>=size||net[br][bc]!=0)
						continue;
					m1[r][c]|=1<<d;
					m2[nr][nc]=1<<(d^2)|1<<x;
					m1[br][bc]=1<<(x^2);
					net[br][bc]=k;
					free--;
				}
			}
			grown=free==0;
			for(int k=0;k<pack;k++)
				grown&=m1[src[k]/size][src[k]%size]!=0;
		} while(!grown);
		for(int r=0;r<size;r++) {
			for(int c=0;c<size;c++) {
				Tile t=g[r][c];
				int m=m1[r][c],b=Integer.bitCount(m);
				int[] w=new int[3];
				// One-hot colour of the cell's network, as a source or goal value.
				w[net[r][c]-1]=1;
				// 5 is top and bottom, 10 right and left.
				boolean straight=m==5||m==10;
				if(isSource(src,r*size+c))
					t.setKindWithValues(b==1?51:b==3?53:b==4?54:straight?50:52,w[0],w[1],w[2]);
				else if(b==1)
					t.setFlowValues(w[0],w[1],w[2]);
				else if(m2[r][c]!=0&&straight)
					t.setKind6();
				else if(m2[r][c]!=0)
					t.setKind7();
				else if(b==2&&straight)
					t.setKind1();
				else if(b==2)
					t.setKind2();
				else if(b==3)
					t.setKind3();
				else
					t.setKind4();
				t.rotation=0;
				// Find the rotation matching the layout, then scramble by random quarters.
				while(t.open(0)!=m)
					t.rotation+=90;
				t.rotation=(t.rotation+90*rnd.nextInt(4))%360;
			}
		}
	}
	
	private static boolean isSource(int[] src,int cell) {
		for(int s:src)
			if(s==cell)
				return true;
		return false;
	}

}
