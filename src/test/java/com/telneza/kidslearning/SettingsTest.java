/*
 * Plain JUnit tests of how Settings saves and loads the sound flag in Settings.file. @After
 * deletes the file and turns sound back on, so no state leaks into the next test.
 */
package com.telneza.kidslearning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

import java.io.File;
import java.nio.file.Files;

public class SettingsTest {

	@After
	public void removeFile() {
		new File(Settings.file).delete();
		Settings.soundEnabled = true;
	}

	@Test
	public void saveThenLoadRoundTripsTheSoundFlag() throws Exception {
		Settings.soundEnabled = false;
		Settings.save();
		// The file holds the flag as a single line ending in a newline.
		assertEquals("false\n", new String(Files.readAllBytes(new File(Settings.file).toPath())));
		Settings.soundEnabled = true;
		Settings.load();
		assertFalse(Settings.soundEnabled);
	}

	@Test
	public void anyOtherLineTurnsSoundOffAndAMissingFileKeepsIt() throws Exception {
		// A line other than "true", here "yes", loads as sound off.
		Files.write(new File(Settings.file).toPath(), "yes\n".getBytes());
		Settings.load();
		assertFalse(Settings.soundEnabled);

		new File(Settings.file).delete();
		// With no file, load leaves the current value unchanged.
		Settings.soundEnabled = true;
		Settings.load();
		assertTrue(Settings.soundEnabled);
	}
}
