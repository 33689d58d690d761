/*
 * Constant tables of integer ids: fifty-two card ids in four runs of thirteen, and two ten-entry
 * pile id lists, all implicitly public static final as interface fields.
 */
package com.fensalix.solitaire.cards;

public interface CardTables {
	
	// Card ids in four groups of thirteen
	static final int[] cardIds = {
		0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12,
		107, 108, 109, 110, 111, 112, 113, 114, 115, 116, 117, 118, 119,
		13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25,
		120, 121, 122, 123, 124, 125, 126, 127, 128, 129, 130, 131, 132	};
	
	/**
	 * Ten consecutive ids, 29 through 38.
	 */
	static final int[] firstPileIds = {
		29, 30, 31, 32, 33, 34, 35, 36, 37, 38
	};
	
	/**
	 * Ten consecutive ids, 57 through 66.
	 */
	static final int[] secondPileIds = {
		57, 58, 59, 60, 61, 62, 63, 64, 65, 66
	};

}
