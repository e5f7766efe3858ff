/*
 * Holds a phone number split into area code, exchange, number and an additional part, plus a type
 * label. Equality and hashing use the four number parts case-insensitively and ignore the type,
 * and toString formats the parts for display.
 */
package net.evtatec.commons.bean.impl;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Locale;

import net.evtatec.commons.bean.PhoneNumber;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class PhoneNumberImpl implements PhoneNumber
{
    private String areaCode;
    private String type;
    private String exchange;
    private String number;
    private String additionalNumber;

    /**
     * The prefix column becomes the exchange, suffix the number and type_desc the type, in the
     * order the field constructor takes them.
     */
    public PhoneNumberImpl(final ResultSet aRs) throws SQLException
    {
        this(aRs.getString("area_code"),
            aRs.getString("prefix"),
            aRs.getString("suffix"),
            aRs.getString("additional_number"),
            aRs.getString("type_desc"));
    }

    public PhoneNumberImpl(final String aAreaCode,
                           final String aExchange,
                           final String aNumber,
                           final String aAdditionalNumber,
                           final String aType)
    {
        areaCode = aAreaCode;
        exchange = aExchange;
        number = aNumber;
        additionalNumber = aAdditionalNumber;
        type = aType;
    }

    /**
     * Each of the four parts must match under equalsIgnoreCase, with null matching only null, so
     * an additional part present on one side and null on the other makes the numbers differ.
     */
    public boolean equals(final Object aPhoneNumber)
    {
        boolean areEqual = this == aPhoneNumber;

        if (!areEqual && aPhoneNumber != null)
        {
            final PhoneNumber compareToPhoneNumber = (PhoneNumber)aPhoneNumber;

            areEqual =
                StringUtils.equalsIgnoreCase(getAreaCode(),compareToPhoneNumber.getAreaCode()) &&
                StringUtils.equalsIgnoreCase(getExchange(),compareToPhoneNumber.getExchange()) &&
                StringUtils.equalsIgnoreCase(getNumber(),compareToPhoneNumber.getNumber()) &&
                StringUtils.equalsIgnoreCase(getAdditionalNumber(),compareToPhoneNumber.getAdditionalNumber());
        }

        return areEqual;
    }

    public int hashCode()
    {
        return new HashCodeBuilder()
            .append(StringUtils.upperCase(getAreaCode(), Locale.ENGLISH))
            .append(StringUtils.upperCase(getExchange(), Locale.ENGLISH))
            .append(StringUtils.upperCase(getNumber(), Locale.ENGLISH))
            .append(StringUtils.upperCase(getAdditionalNumber(), Locale.ENGLISH))
            .toHashCode();
    }

    /**
     * Builds "(area) exchange-number", adding a space and the additional part only when that part
     * is not null. For example area 555, exchange 123, number 4567 and additional x89 give "(555)
     * 123-4567 x89". A null area code, exchange or number is printed as the text null.
     */
    public String toString()
    {
        final StringBuffer display = new StringBuffer();

        display.append("(").append(areaCode).append(") ");

        // TODO: This assumes there's no change from pattern (XXX) XXX-XXXX
        display.append(exchange).append("-").append(number);

        if (additionalNumber != null)
            display.append(" ").append(additionalNumber);

        return display.toString();
    }

    public String getType()
    {
        return type;
    }

    public String getAdditionalNumber()
    {
        return additionalNumber;
    }

    public String getAreaCode()
    {
        return areaCode;
    }

    public String getExchange()
    {
        return exchange;
    }

    public String getNumber()
    {
        return number;
    }
}
