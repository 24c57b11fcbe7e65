package net.jalrevo.water.levels;

/**
 * The four board sizes of one pack; pack p has p colours of water.
 */
public abstract class LevelPack {
	
	private final int pack;
	
	protected LevelPack(int px) {
		pack=px;
	}
	
	/**
	 * The pack number goes into every board's level seed and colour count.
	 */
	public BoardLevels board5x5() {
		return new BoardLevels(pack,5);
	}
	
	public BoardLevels board6x6() {
		return new BoardLevels(pack,6);
	}
	
	public BoardLevels board7x7() {
		return new BoardLevels(pack,7);
	}
	
	public BoardLevels board8x8() {
		return new BoardLevels(pack,8);
	}

}
