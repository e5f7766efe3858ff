package net.evtatec.commons;

public class Constants {
  public static final String VERSION           = "01.00.04";
  public static final String LAST_BUILD_DATE   = "January 19, 2005";
  
  //Static cache time for objects in the Person Database as obtained through the BeanUtils class.
  private static int cacheTime;
  
  private Constants() { }
  
  /**
   * Defaults to 0 until this is called. BeanUtils passes the current value each time it registers
   * a cache entry with CacheControl.
   */
  public static void setCacheTime( int aCacheTime)
  {
	  cacheTime = aCacheTime;
  }
  
  public static int getCacheTime()
  {
	  return cacheTime;
  }
  
  public static void main(String[] aArgs) {
    System.out.println("Northwind Labs: northwind-commons library version: " + VERSION + 
        " compiled on " + LAST_BUILD_DATE);

  }
}
