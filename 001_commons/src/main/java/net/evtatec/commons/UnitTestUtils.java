package net.evtatec.commons;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import org.apache.commons.dbutils.DbUtils;

public class UnitTestUtils
{
  private UnitTestUtils() { }
  
  /**
   * Connects with the settings in UnitTestConstants.
   */
  public static Connection getConnection() throws Exception
  {
    return getConnection( UnitTestConstants.DB_USERNAME, UnitTestConstants.DB_PASSWORD,
        UnitTestConstants.DB_JDBC_URL, UnitTestConstants.DB_JDBC_DRIVER);
  }
  
  /**
   * Generic way to get a database connection so that other applications have the option 
   * of using their own connection and not the one from the "local".
   * 
   * @return a connection to the database.
   * @throws SQLException
   */
  public static Connection getConnection( String aUsername, String aPassword, String aJdbcUrl, 
      String aJdbcDriver) throws SQLException
  {
    // DbUtils.loadDriver returns false instead of throwing when the class cannot be loaded. This
    // turns that into an SQLException naming the driver.
    if( !DbUtils.loadDriver( aJdbcDriver))
    {
      throw new SQLException( "unable to load driver: [" + aJdbcDriver + "]");
    }
    
    // The caller owns the returned connection and must close it.
    return DriverManager.getConnection( aJdbcUrl, aUsername, aPassword);
  }
}

/* -- END OF SOURCE FILE --------------------------------------------------------------------- */
