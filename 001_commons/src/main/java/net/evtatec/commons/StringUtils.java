package net.evtatec.commons;

/**
 * {@link String} utilities.
 */
public class StringUtils
{
  /**
   * Null safe string compare.
   */
  public static int compare( String saVal1, String saVal2) {
    int ilReturn = 0;

    // null equals null and sorts before any non-null value. Two non-null values are ordered by
    // String.compareTo.
    if( saVal1 == null) {
      if( saVal2 == null) {
        ilReturn = 0;
      }
      else {
        // null sorts before any non-null value
        ilReturn = -1;
      }
    }
    else if( saVal2 == null) {
      ilReturn = 1;
    }
    else {
      ilReturn = saVal1.compareTo( saVal2);
    }

    return ilReturn;
  }

  /**
   * Truncate a String and append "..." if it is longer than specified legth.
   */
  public static String trunc( String saString, int iaNumChars) {
    // Null, blank and short strings and negative lengths are returned unchanged. For example,
    // "abcdef" with 3 gives "abc...", which is longer than the limit.
    if( org.apache.commons.lang.StringUtils.isNotBlank( saString) &&
        (iaNumChars >= 0) && (iaNumChars < saString.length())) {
      saString = saString.substring( 0, iaNumChars) + "...";
    }

    return saString;
  }

  /**
   * Safe String value of an object.
   */
  public static String toString( Object o) {
    // Gives "" for null, never null.
    return (o == null) ? "" : o.toString();
  }
}

/* -- END OF SOURCE FILE ------------------------------------------------------------------------ */
