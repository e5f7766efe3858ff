/*
 * Builds a pooled DataSource from JDBC settings using Commons DBCP and Commons Pool. The driver
 * class is loaded first; only then is a pool wired to a factory that opens connections through
 * DriverManager with the given URL and credentials.
 */
package net.evtatec.commons.db;

import java.sql.SQLException;

import javax.sql.DataSource;

import org.apache.commons.dbcp.DriverManagerConnectionFactory;
import org.apache.commons.dbcp.PoolableConnectionFactory;
import org.apache.commons.dbcp.PoolingDataSource;
import org.apache.commons.dbutils.DbUtils;
import org.apache.commons.pool.impl.GenericObjectPool;

/**
 * Utilities for working with Databases
 *
 */
public class DBUtils
{
    private DBUtils()
    {
    }

    public static DataSource createDataSource(String aJdbcUrl,
                                              String aJdbcDriver,
                                              String aUsername,
                                              String aPassword)
            throws SQLException
    {
        // loadDriver reports failure as false rather than throwing, so that case becomes an
        // SQLException naming the driver.
        if (DbUtils.loadDriver(aJdbcDriver))
        {
            GenericObjectPool objectPool = new GenericObjectPool(null);

            DriverManagerConnectionFactory connectionFactory = new DriverManagerConnectionFactory(aJdbcUrl, aUsername, aPassword);

            // The constructor registers itself as the pool's object factory
            new PoolableConnectionFactory(connectionFactory,objectPool,null,null,false,false);

            // The data source borrows from the pool, which now makes connections through the
            // factory; the last false passed to it turns auto-commit off on those connections.
            PoolingDataSource dataSource = new PoolingDataSource(objectPool);

            return dataSource;
        }
        else
        {
            throw new SQLException("Unable to load driver: [" + aJdbcDriver + "]");
        }

    }
}
