package com.telneza.kidslearning;

import android.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The start on these machines: boots the launcher on the phone stand-in, then plays the commands
 * of the file that the system property "play" names, one a line, and after each prints what a
 * person would see and hear:
 * tap X Y (a pixel of the 320x480 surface, y down), frames N, wait SECONDS, yes and no (answer
 * the exit prompt), quit. Lines starting with # are skipped.
 */
@RunWith(RobolectricTestRunner.class)
public class Play {

	@Test
	public void play() throws Exception {
		Phone phone = new Phone();
		System.out.println(phone.report());
		for (String line : Files.readAllLines(Paths.get(System.getProperty("play")))) {
			String[] word = line.trim().split("\\s+");
			if (word[0].isEmpty() || word[0].startsWith("#")) continue;
			System.out.println("> " + line.trim());
			switch (word[0]) {
			case "tap":
				phone.tap(Integer.parseInt(word[1]), Integer.parseInt(word[2]));
				break;
			case "frames":
				phone.frames(Integer.parseInt(word[1]));
				break;
			case "wait":
				phone.play(Float.parseFloat(word[1]));
				break;
			case "yes":
				phone.answer(AlertDialog.BUTTON_POSITIVE);
				break;
			case "no":
				phone.answer(AlertDialog.BUTTON_NEGATIVE);
				break;
			case "quit":
				return;
			default:
				System.out.println("unknown command; use tap X Y, frames N, wait SECONDS, yes, no or quit");
				continue;
			}
			System.out.println(phone.report());
		}
	}
}
