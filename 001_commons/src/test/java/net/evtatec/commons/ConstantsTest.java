/*
 * Captures standard output while Constants.main runs and checks that the trimmed text equals the
 * expected version banner.
 */
package net.evtatec.commons;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class ConstantsTest
{
  @Test
  public void mainPrintsTheVersion() {
    ByteArrayOutputStream objlOut = new ByteArrayOutputStream();
    PrintStream objlStdout = System.out;
    System.setOut( new PrintStream( objlOut));
    try {
      Constants.main( new String[0]);
    }
    finally {
      // Restored in finally, so a main that throws cannot leave later tests printing into the
      // buffer.
      System.setOut( objlStdout);
    }
    assertEquals( "Northwind Labs: northwind-commons library version: 01.00.04 compiled on January 19, 2005",
        objlOut.toString().trim());
  }
}
