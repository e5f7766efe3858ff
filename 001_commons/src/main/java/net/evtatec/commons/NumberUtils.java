package net.evtatec.commons;

/**
 * Number utilities.
 */
public class NumberUtils
{
  /**
   * Round a double to fractions.
   */
  public static double round( double daValue, int iaNum, int iaDenom) {
    if( iaNum != 0 && iaDenom != 0) {
      // Rounds to the nearest multiple of num/denom. For example, 2.3 with 1/4 becomes round(9.2)
      // = 9, times 0.25 = 2.25. A zero num or denom returns the value unchanged.
      daValue = Math.round(daValue*((double) iaDenom/iaNum))*((double) iaNum/iaDenom);
    }
    
    return daValue;
  }
  
  /**
   * Round a float to fractions.
   */
  public static Float round( Float faValue, int iaNum, int iaDenom) {
    if( faValue != null) {
      // A null value passes through as null.
      faValue = new Float( round( faValue.floatValue(), iaNum, iaDenom));
    }

    return faValue;
  }

  /**
   * Check of a given String value is a double within a given range.
   */
  public static void checkDoubleRange( String saValue, double daMin, double daMax, int iaPrecision) {
    // Unparsable text throws NumberFormatException, and null throws NullPointerException. Both
    // bounds are inclusive.
    double dlTemp = Double.parseDouble( saValue);

    if( (dlTemp > daMax) || (dlTemp < daMin)) {
      throw new IllegalArgumentException( "Value needs to be less than " + daMax + 
          " and greater than " + daMin);
    }
    else {
      int ilLength = saValue.length();
      int ilDecimalAt = saValue.indexOf('.');

      // Counts every character after the first '.', so "1.250" with precision 2 fails even though
      // the last digit is zero. Text without a '.' never fails this check.
      if( (ilDecimalAt >= 0) &&
          (ilLength > (ilDecimalAt + iaPrecision + 1))) {
        throw new IllegalArgumentException("Value cannot be more precise than " + iaPrecision + 
            " decimal place" + ((iaPrecision == 1) ? "" : "s"));
      }
    }
  }
}

/* -- END OF SOURCE FILE ------------------------------------------------------------------------ */
