/*
 * Holds one postal address, read from a database row or given field by field, and defines equality
 * for it. Street, city, state, zip and zip-plus-4 must match case-insensitively, and the country
 * must match too; the address type plays no part. hashCode uppercases the same five text fields
 * with the English locale, so two addresses that equals accepts always hash alike; leaving country
 * out of the hash still keeps that rule.
 */
package net.evtatec.commons.bean.impl;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Locale;

import net.evtatec.commons.bean.Address;
import net.evtatec.commons.bean.Country;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class AddressImpl implements Address
{
    private String address;
    private String city;
    private String state;
    private Country country;
    private String zip;
    private String zipPlus4;
    private String type;

    /**
     * Reads the address columns from the row the cursor is on, then builds the country from that
     * same row's country_id and country_name columns, so the query must select both sets of
     * columns.
     */
    public AddressImpl(final ResultSet aRs) throws SQLException
    {
        this(aRs.getString("address"),
                aRs.getString("city"),
                aRs.getString("state"),
                aRs.getString("zip"),
                aRs.getString("zipplus4"),
                aRs.getString("addr_type"));

        setCountry(new CountryImpl(aRs));
    }

    public AddressImpl(final String aAddress,
                       final String aCity,
                       final String aState,
                       final String aZip,
                       final String aZipPlus4,
                       final String aType)
    {
        address = aAddress;
        city = aCity;
        state = aState;
        zip = aZip;
        zipPlus4 = aZipPlus4;
        type = aType;
    }

    /**
     * Text fields are compared through the getters with StringUtils.equalsIgnoreCase, where two
     * nulls match and null never matches text; for example "12 Main St" equals "12 MAIN ST".
     */
    public boolean equals(final Object aAddress)
    {
        boolean areEqual = this == aAddress;

        if (!areEqual && aAddress != null)
        {
            final Address compareToAddr = (Address)aAddress;

            areEqual =
                    StringUtils.equalsIgnoreCase(getAddress(), compareToAddr.getAddress()) &&
                    StringUtils.equalsIgnoreCase(getCity(), compareToAddr.getCity()) &&
                    StringUtils.equalsIgnoreCase(getState(), compareToAddr.getState()) &&
                    StringUtils.equalsIgnoreCase(getZip(), compareToAddr.getZip()) &&
                    StringUtils.equalsIgnoreCase(getZipPlus4(), compareToAddr.getZipPlus4());

            // Country is compared only after the text fields match. The same reference, including
            // both null, keeps the match; a country on one side only breaks it.
            if (areEqual)
                if (country != compareToAddr.getCountry())
                    areEqual = country != null && country.equals(compareToAddr.getCountry());
        }

        return areEqual;
    }

    /**
     * Uppercasing with a fixed locale keeps the hash independent of the default locale, so case
     * variants that equals treats as the same get the same hash.
     */
    public int hashCode()
    {
        return new HashCodeBuilder()
                .append(StringUtils.upperCase(getAddress(), Locale.ENGLISH))
                .append(StringUtils.upperCase(getCity(), Locale.ENGLISH))
                .append(StringUtils.upperCase(getState(), Locale.ENGLISH))
                .append(StringUtils.upperCase(getZip(), Locale.ENGLISH))
                .append(StringUtils.upperCase(getZipPlus4(), Locale.ENGLISH))
                .toHashCode();
    }

    public String getType()
    {
        return type;
    }

    public String getAddress()
    {
        return address;
    }

    public String getCity()
    {
        return city;
    }

    public Country getCountry()
    {
        return country;
    }

    public String getState()
    {
        return state;
    }

    public String getZip()
    {
        return zip;
    }

    public String getZipPlus4()
    {
        return zipPlus4;
    }

    public void setCountry(final Country aCountry)
    {
        country = aCountry;
    }
}
