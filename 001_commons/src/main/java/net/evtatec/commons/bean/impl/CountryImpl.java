/*
 * Holds a country's numeric id and name, read from the country_id and country_name columns of a
 * row or passed in directly.
 */
package net.evtatec.commons.bean.impl;

import java.sql.ResultSet;
import java.sql.SQLException;

import net.evtatec.commons.bean.Country;

public class CountryImpl implements Country
{
    private String name;
    private int id;

    public CountryImpl(final ResultSet aRs) throws SQLException
    {
        this(aRs.getInt("country_id"),
             aRs.getString("country_name"));
    }

    public CountryImpl(final int aId, final String aName)
    {
        id = aId;
        name = aName;
    }

    public String getName()
    {
        return name;
    }

    public int getId()
    {
        return id;
    }

    /**
     * Only the id counts: two countries with id 3 but different names are equal, and hashCode
     * returns 3 for both.
     */
    public boolean equals(final Object aCountry)
    {
        boolean areEqual = this == aCountry;

        if (!areEqual && aCountry != null)
            areEqual = getId() == ((Country)aCountry).getId();

        return areEqual;
    }

    public int hashCode()
    {
        return getId();
    }
}
