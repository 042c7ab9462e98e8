/*
 * Reads a script file line by line and turns each command into a Device call, printing each
 * command before it runs and printing show's text for show. The device starts with new Device and
 * no preset consent, so the script begins at whatever a first launch shows. An unknown command
 * stops the run with an exception. A missing argument fails with an ArrayIndexOutOfBoundsException
 * and a malformed number with a NumberFormatException.
 */
package com.privanex.nunchaku;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command's host: runs the game in Robolectric and plays the script named by the
 * "script" property, one command a line: tap X Y, drag X1 Y1 X2 Y2, back, wait SECONDS, dialog N,
 * show. Lines starting with # are comments.
 */
@RunWith(RobolectricTestRunner.class)
public final class Play {
    @Test
    public void play() throws Exception {
        final Device device = new Device();
        // The system property script must name the file; without it, Path.of fails.
        for (final String line : Files.readAllLines(Path.of(System.getProperty("script")))) {
            final String[] words = line.trim().split("\\s+");
            // Blank lines and comment lines are skipped before anything is echoed.
            if (line.isBlank() || line.startsWith("#")) {
                continue;
            }
            System.out.println("> " + line.trim());
            switch (words[0]) {
                case "tap" -> device.tap(Float.parseFloat(words[1]), Float.parseFloat(words[2]));
                case "drag" -> device.drag(Float.parseFloat(words[1]), Float.parseFloat(words[2]),
                        Float.parseFloat(words[3]), Float.parseFloat(words[4]));
                case "back" -> device.back();
                case "wait" -> device.waitSeconds(Double.parseDouble(words[1]));
                case "dialog" -> device.dialog(Integer.parseInt(words[1]));
                case "show" -> System.out.print(device.show());
                default -> throw new IllegalArgumentException("unknown command: " + line);
            }
        }
    }
}
