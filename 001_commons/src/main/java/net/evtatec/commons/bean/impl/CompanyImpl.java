/*
 * Holds a company's numeric id and name, read from the company_id and company_name columns of a
 * row or passed in directly.
 */
package net.evtatec.commons.bean.impl;

import java.sql.ResultSet;
import java.sql.SQLException;

import net.evtatec.commons.bean.Company;

public class CompanyImpl implements Company
{
    private String name;
    private int id;

    public CompanyImpl(final ResultSet aRs) throws SQLException
    {
        this(aRs.getInt("company_id"),
             aRs.getString("company_name"));
    }

    public CompanyImpl(final int aId, final String aName)
    {
        id = aId;
        name = aName;
    }

    /**
     * Identity rests on the id alone: two companies with id 7 are equal whatever their names, and
     * hashCode returns the id itself.
     */
    public boolean equals(final Object aCompany)
    {
        boolean areEqual = this == aCompany;

        if (!areEqual && aCompany != null)
            areEqual = getId() == ((Company)aCompany).getId();

        return areEqual;
    }

    public int hashCode()
    {
        return getId();
    }

    public String getName()
    {
        return name;
    }

    public int getId()
    {
        return id;
    }
}
