/*
 * Holds an email address and its type, read from the email_address and email_addr_type columns or
 * passed in directly; equality looks only at the address text, ignoring case and type.
 */
package net.evtatec.commons.bean.impl;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Locale;

import net.evtatec.commons.bean.EmailAddress;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class EmailAddressImpl implements EmailAddress
{
    private String emailAddress;
    private String type;

    public EmailAddressImpl(final ResultSet aRs) throws SQLException
    {
        this(aRs.getString("email_address"), aRs.getString("email_addr_type"));
    }

    public EmailAddressImpl(final String aEmailAddress, final String aType)
    {
        emailAddress = aEmailAddress;
        type = aType;
    }

    public String getEmailAddress()
    {
        return emailAddress;
    }

    public String getType()
    {
        return type;
    }

    public boolean equals(final Object aEmailAddress)
    {
        boolean areEqual = this == aEmailAddress;

        if (!areEqual && aEmailAddress != null)
            areEqual =
                    StringUtils.equalsIgnoreCase(getEmailAddress(),
                            ((EmailAddress)aEmailAddress).getEmailAddress());

        return areEqual;
    }

    /**
     * Hashing the English-locale uppercase form gives case variants the same hash, in step with
     * equals.
     */
    public int hashCode()
    {
        return new HashCodeBuilder()
                .append(StringUtils.upperCase(getEmailAddress(), Locale.ENGLISH))
                .toHashCode();
    }
}
