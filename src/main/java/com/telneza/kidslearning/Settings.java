/*
 * Keeps the sound on/off flag in a static field and persists it as one text line in the file
 * .KidsLearning, resolved against the process working directory. load and save swallow their
 * IOExceptions, and load also swallows NumberFormatException. A missing or unreadable file
 * therefore leaves the in-memory value unchanged.
 */
package com.telneza.kidslearning;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class Settings {

    public static boolean soundEnabled = true;
    public final static String file = ".KidsLearning";

    public static void load() {
        BufferedReader in = null;

        try {
            in = new BufferedReader(new InputStreamReader(new FileInputStream(file)));
            // parseBoolean yields true only for "true" in any letter case; an empty file gives a
            // null line and therefore false.
            soundEnabled = Boolean.parseBoolean(in.readLine());
        } catch (IOException e) {
            // :( It's ok we have defaults
        } catch (NumberFormatException e) {
            // :/ It's ok, defaults save our day
        } finally {
            try {
                if (in != null)
                    in.close();
            } catch (IOException e) {
            }
        }
    }

    public static void save() {
        BufferedWriter out = null;
        try {
            out = new BufferedWriter(new OutputStreamWriter(
                    new FileOutputStream(file)));
            // Overwrites the file with true or false followed by a newline, the format that load
            // reads back.
            out.write(Boolean.toString(soundEnabled));
            out.write("\n");
        } catch (IOException e) {
        } finally {
            try {
                if (out != null)
                    out.close();
            } catch (IOException e) {
            }
        }
    }

}
