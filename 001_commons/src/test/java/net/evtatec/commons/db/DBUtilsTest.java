/*
 * Opens a connection through UnitTestUtils and another through a DataSource from
 * DBUtils.createDataSource, then runs one count query on each. It also checks that an unknown
 * driver class fails with an SQLException whose message names the class.
 */
package net.evtatec.commons.db;

import static org.junit.Assert.*;

import java.sql.Connection;
import java.sql.SQLException;

import net.evtatec.commons.UnitTestConstants;
import net.evtatec.commons.UnitTestUtils;

import org.junit.Test;

/**
 * Connections to the person schema on the MariaDB that .ci/run starts, plain and pooled.
 */
public class DBUtilsTest
{
  /**
   * A count query always returns one row, so next() is true even on an empty table. The finally
   * block closes the connection whatever the assertion's outcome.
   */
  private static void readSchema( Connection aConn) throws Exception {
    try {
      assertTrue( aConn.createStatement().executeQuery( "select count(*) from person.pert_contact").next());
    }
    finally {
      aConn.close();
    }
  }

  @Test
  public void unitTestUtilsConnects() throws Exception {
    readSchema( UnitTestUtils.getConnection());
    try {
      // An unloadable driver must surface as an SQLException containing the class name; any other
      // exception type fails the test.
      UnitTestUtils.getConnection( UnitTestConstants.DB_USERNAME, UnitTestConstants.DB_PASSWORD,
          UnitTestConstants.DB_JDBC_URL, "no.such.Driver");
      fail();
    }
    catch( SQLException e) {
      assertTrue( e.getMessage().indexOf( "no.such.Driver") >= 0);
    }
  }

  @Test
  public void createDataSourcePools() throws Exception {
    readSchema( DBUtils.createDataSource( UnitTestConstants.DB_JDBC_URL, UnitTestConstants.DB_JDBC_DRIVER,
        UnitTestConstants.DB_USERNAME, UnitTestConstants.DB_PASSWORD).getConnection());
    try {
      DBUtils.createDataSource( UnitTestConstants.DB_JDBC_URL, "no.such.Driver",
          UnitTestConstants.DB_USERNAME, UnitTestConstants.DB_PASSWORD);
      fail();
    }
    catch( SQLException e) {
      assertTrue( e.getMessage().indexOf( "no.such.Driver") >= 0);
    }
  }
}
