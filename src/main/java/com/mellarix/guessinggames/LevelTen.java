package com.mellarix.guessinggames;

/**
 * Level 10 grid: LevelEight's screen and lists with this level's puzzles, opening AnswerLevelTen.
 */
public class LevelTen extends LevelEight {

	{
		answerScreen = AnswerLevelTen.class;
		title = "Level 10";
		// Each row holds 14 letters for the answer at the same index in myTags.
		optionsAlphabetsLevel1 = new String[][] {
				{ "E", "O", "N", "K", "X", "O", "C", "A", "H", "V", "E", "G", "N", "L" }, // VOLCANO
				{ "F", "O", "R", "N", "Y", "A", "W", "I", "X", "J", "B", "I", "L", "Q" }, // RAINBOW
				{ "J", "E", "G", "I", "P", "U", "H", "U", "T", "S", "H", "D", "L", "O" }, // LIGHTHOUSE
				{ "E", "L", "L", "T", "E", "W", "R", "F", "A", "O", "F", "C", "A", "S" }, // WATERFALL
				{ "H", "R", "E", "U", "S", "E", "D", "D", "F", "K", "U", "P", "P", "T" }, // DESERT
				{ "F", "L", "S", "Q", "D", "J", "A", "P", "R", "L", "I", "N", "P", "L" }, // ISLAND
				{ "U", "G", "K", "P", "R", "I", "C", "O", "V", "E", "L", "U", "C", "A" }, // GLACIER
				{ "Q", "D", "Z", "Z", "T", "O", "E", "C", "O", "R", "N", "A", "R", "B" }, // TORNADO
				{ "T", "E", "G", "A", "X", "A", "W", "K", "C", "A", "L", "K", "S", "A" }, // CASTLE
				{ "I", "A", "M", "A", "G", "V", "P", "R", "D", "Y", "D", "Q", "Q", "H" } // PYRAMID
		};
		myTags = new String[] { "VOLCANO", "RAINBOW", "LIGHTHOUSE", "WATERFALL", "DESERT",
				"ISLAND", "GLACIER", "TORNADO", "CASTLE", "PYRAMID" };
		myIcons = new int[] { R.drawable.volcano, R.drawable.rainbow, R.drawable.lighthouse, R.drawable.waterfall,
				R.drawable.desert, R.drawable.island, R.drawable.glacier, R.drawable.tornado,
				R.drawable.castle, R.drawable.pyramid };
	}
}
