/*
 * Fixed settings for unit tests, including the MySQL connection details that
 * UnitTestUtils.getConnection() passes on when called with no arguments.
 */
package net.evtatec.commons;

/**
 * Unit test constants for application.
 */
public class UnitTestConstants
{
  public static final String BASE_DIR = "/cvs/northwind/";

  /**
   * Read once when the class loads and then baked into DB_JDBC_URL, so db.host must be set before
   * this class is first used.
   */
  private static final String DB_HOST = System.getProperty("db.host", "dbprod1.northwind.example");

  public static final String TEST_HTTP_URL = "http://localhost/unittest";

  public static final String DB_JDBC_URL    = "jdbc:mysql://" + DB_HOST + "/person";
  public static final String DB_JDBC_DRIVER = "org.gjt.mm.mysql.Driver";
  public static final String DB_USERNAME    = "dbuser";
  public static final String DB_PASSWORD    = "CHANGE_ME";
  
  public static final boolean DEBUG = false;

  private UnitTestConstants() { }
}

/* -- END OF SOURCE FILE ------------------------------------------------------------------------ */
