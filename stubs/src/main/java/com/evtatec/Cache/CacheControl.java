/*
 * Stand-in for the com.evtatec.Cache library, which can't be had here: a small working
 * replacement with only the members that BeanUtils calls.
 */
package com.evtatec.Cache;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Tracks the expiry of cached objects by the object itself (identity), not by a key.
 */
public class CacheControl
{
  private static final CacheControl instance = new CacheControl();

  // registered object -> expiry time in milliseconds, or null when it never expires
  private Map mapcExpiry = new IdentityHashMap();

  private CacheControl() { }

  public static CacheControl instance()
  {
    return instance;
  }

  /**
   * Registers the object for the lifetime in seconds; 0 or less means it does not expire.
   */
  public synchronized void vRegister( Object objaValue, int iaSeconds)
  {
    mapcExpiry.put( objaValue, (iaSeconds > 0) ?
        new Long( System.currentTimeMillis() + iaSeconds * 1000L) : null);
  }

  /**
   * An object never registered is expired.
   */
  public synchronized boolean bIsExpired( Object objaValue)
  {
    Long lglExpiry = (Long) mapcExpiry.get( objaValue);

    return !mapcExpiry.containsKey( objaValue) ||
        (lglExpiry != null && lglExpiry.longValue() <= System.currentTimeMillis());
  }
}
