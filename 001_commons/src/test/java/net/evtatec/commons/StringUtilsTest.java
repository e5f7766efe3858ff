/*
 * Pins down StringUtils on null and edge input: compare puts null before any string, trunc cuts to
 * a length and appends an ellipsis, and toString turns null into empty text.
 */
package net.evtatec.commons;

import static org.junit.Assert.*;

import org.junit.Test;

public class StringUtilsTest
{
  @Test
  public void compareIsNullSafe() {
    assertEquals( 0, StringUtils.compare( null, null));
    assertEquals( -1, StringUtils.compare( null, "a"));
    assertEquals( 1, StringUtils.compare( "a", null));
    assertTrue( StringUtils.compare( "a", "b") < 0);
  }

  @Test
  public void trunc() {
    assertEquals( "abc...", StringUtils.trunc( "abcdef", 3));
    assertEquals( "abc", StringUtils.trunc( "abc", 3));
    // Blank text is kept whole, and a negative length disables cutting.
    assertEquals( "   ", StringUtils.trunc( "   ", 1));
    assertEquals( "abcdef", StringUtils.trunc( "abcdef", -1));
    assertNull( StringUtils.trunc( null, 1));
  }

  @Test
  public void toStringOfNullIsEmpty() {
    assertEquals( "", StringUtils.toString( null));
    assertEquals( "7", StringUtils.toString( new Integer( 7)));
  }
}
