package com.mellarix.guessinggames;

/**
 * Level 9 grid: LevelEight's screen and lists with this level's puzzles, opening AnswerLevelNine.
 */
public class LevelNine extends LevelEight {

	{
		answerScreen = AnswerLevelNine.class;
		title = "Level 9";
		// Each row holds 14 letters for the answer at the same index in myTags.
		optionsAlphabetsLevel1 = new String[][] {
				{ "R", "X", "B", "A", "D", "E", "A", "M", "L", "L", "G", "U", "W", "D" }, // UMBRELLA
				{ "Y", "K", "X", "G", "C", "Q", "Q", "E", "L", "I", "U", "M", "C", "B" }, // BICYCLE
				{ "J", "X", "G", "X", "Q", "Z", "I", "L", "T", "U", "K", "A", "R", "U" }, // GUITAR
				{ "M", "M", "A", "C", "X", "R", "T", "E", "M", "A", "W", "V", "Q", "L" }, // CAMERA
				{ "O", "T", "P", "N", "E", "C", "L", "E", "X", "P", "S", "C", "E", "I" }, // TELESCOPE
				{ "E", "Y", "O", "X", "Q", "K", "R", "D", "A", "H", "H", "Z", "O", "B" }, // KEYBOARD
				{ "E", "B", "T", "L", "D", "R", "Y", "N", "S", "A", "A", "E", "Z", "D" }, // LADDER
				{ "C", "C", "Z", "L", "U", "K", "N", "B", "U", "C", "D", "A", "E", "E" }, // CANDLE
				{ "O", "I", "T", "R", "N", "M", "A", "H", "L", "F", "N", "F", "X", "C" }, // ANCHOR
				{ "C", "R", "Z", "S", "S", "R", "B", "S", "S", "O", "B", "D", "X", "I" } // SCISSORS
		};
		myTags = new String[] { "UMBRELLA", "BICYCLE", "GUITAR", "CAMERA", "TELESCOPE",
				"KEYBOARD", "LADDER", "CANDLE", "ANCHOR", "SCISSORS" };
		myIcons = new int[] { R.drawable.umbrella, R.drawable.bicycle, R.drawable.guitar, R.drawable.camera,
				R.drawable.telescope, R.drawable.keyboard, R.drawable.ladder, R.drawable.candle,
				R.drawable.anchor, R.drawable.scissors };
	}
}
