/*
 * Checks NumberUtils.round against worked fractions and checkDoubleRange against its two error
 * messages, including a null Float passing through round as null.
 */
package net.evtatec.commons;

import static org.junit.Assert.*;

import org.junit.Test;

public class NumberUtilsTest
{
  @Test
  public void roundToFractions() {
    // 2.3 is 9.2 quarters, the nearest whole count is 9, so 2.25. A second argument of 0 or a
    // divisor of 0 leaves the value unchanged.
    assertEquals( 2.25, NumberUtils.round( 2.3, 1, 4), 1e-9);
    assertEquals( 2.3, NumberUtils.round( 2.3, 0, 4), 1e-9);
    // In thirds 2.3 is 6.9, which rounds to 7, hence 7/3.
    assertEquals( 7.0 / 3, NumberUtils.round( 2.3, 1, 3), 1e-12);
    assertEquals( 12345678.9, NumberUtils.round( 12345678.9, 1, 10), 1e-6);
    assertEquals( 2.3, NumberUtils.round( 2.3, 1, 0), 1e-9);
    assertEquals( new Float( 2.5f), NumberUtils.round( new Float( 2.4f), 1, 2));
    assertNull( NumberUtils.round( (Float) null, 1, 2));
  }

  /**
   * Returns null when the text passes the 1.0 to 10.0 check with at most two decimals, otherwise
   * the exception's message.
   */
  private static String rangeError( String saValue) {
    try {
      NumberUtils.checkDoubleRange( saValue, 1.0, 10.0, 2);
      return null;
    }
    catch( IllegalArgumentException e) {
      return e.getMessage();
    }
  }

  @Test
  public void checkDoubleRange() {
    // The bounds are inclusive: 1.00 and 10 pass, while 10.01 and 0.99 fail. 5.250 fails on its
    // third decimal even though its value is in range.
    assertNull( rangeError( "1.00"));
    assertNull( rangeError( "10"));
    assertNull( rangeError( "5.25"));
    assertEquals( "Value needs to be less than 10.0 and greater than 1.0", rangeError( "10.01"));
    assertEquals( "Value needs to be less than 10.0 and greater than 1.0", rangeError( "0.99"));
    assertEquals( "Value cannot be more precise than 2 decimal places", rangeError( "5.250"));
  }
}
