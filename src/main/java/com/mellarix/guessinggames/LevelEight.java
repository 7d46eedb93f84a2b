package com.mellarix.guessinggames;

import java.util.ArrayList;

/**
 * Level 8 grid: LevelSeven's screen with this level's puzzles, opening AnswerLevelEight.
 */
public class LevelEight extends LevelSeven {

	{
		answerScreen = AnswerLevelEight.class;
		title = "Level 8";
		// Each row holds 14 letters for the answer at the same index in myTags.
		optionsAlphabetsLevel1 = new String[][] {
				{ "T", "E", "G", "H", "L", "W", "A", "N", "M", "H", "P", "E", "L", "E" }, // ELEPHANT
				{ "I", "G", "M", "R", "H", "F", "A", "P", "E", "S", "F", "C", "G", "P" }, // GIRAFFE
				{ "D", "M", "B", "I", "N", "P", "U", "N", "K", "T", "M", "E", "V", "G" }, // PENGUIN
				{ "S", "D", "H", "J", "P", "O", "E", "O", "O", "X", "L", "N", "I", "S" }, // DOLPHIN
				{ "A", "O", "O", "A", "J", "N", "K", "Q", "R", "G", "C", "Q", "L", "V" }, // KANGAROO
				{ "M", "M", "N", "J", "W", "I", "F", "R", "V", "E", "T", "N", "G", "I" }, // TIGER
				{ "B", "E", "C", "B", "T", "N", "H", "N", "O", "R", "N", "I", "A", "S" }, // RABBIT
				{ "V", "C", "L", "G", "S", "W", "A", "O", "E", "K", "T", "E", "M", "W" }, // OWL
				{ "O", "O", "C", "F", "Y", "F", "S", "E", "C", "Z", "R", "L", "I", "D" }, // CROCODILE
				{ "T", "E", "E", "S", "B", "X", "T", "R", "F", "U", "U", "Y", "L", "O" } // BUTTERFLY
		};
		myTags = new String[] { "ELEPHANT", "GIRAFFE", "PENGUIN", "DOLPHIN", "KANGAROO",
				"TIGER", "RABBIT", "OWL", "CROCODILE", "BUTTERFLY" };
		myIcons = new int[] { R.drawable.elephant, R.drawable.giraffe, R.drawable.penguin, R.drawable.dolphin,
				R.drawable.kangaroo, R.drawable.tiger, R.drawable.rabbit, R.drawable.owl,
				R.drawable.crocodile, R.drawable.butterfly };
	}

	/**
	 * The grid order is the order of myIcons (in LevelNine and LevelTen too), matched by index to myTags and the rows above.
	 */
	@Override
	public void fillIcons() {
		icons = new ArrayList<Integer>();
		for (int icon : myIcons) {
			icons.add(icon);
		}
	}

	/**
	 * Each tag is the answer word and also the preference key of that answer's solved flag.
	 */
	@Override
	public void fillITags() {
		tags = new ArrayList<String>();
		for (String tag : myTags) {
			tags.add(tag);
		}
	}
}
