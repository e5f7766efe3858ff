/*
 * Captures standard output while Constants.main runs and compares the trimmed text with the
 * library's version banner. Output is restored in finally even if main throws.
 */
package net.evtatec.commons.gui.domtree;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class ConstantsTest {

	@Test
	public void mainPrintsTheVersion() {
		ByteArrayOutputStream objlOut = new ByteArrayOutputStream();
		PrintStream objlStdout = System.out;
		System.setOut(new PrintStream(objlOut));
		try {
			Constants.main(new String[0]);
		} finally {
			System.setOut(objlStdout);
		}
		assertEquals("Acme Widgets: acme-commons-gui-domtree library version: 01.00.01 compiled on December 27, 2004",
				objlOut.toString().trim());
	}
}
