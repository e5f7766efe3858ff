/*
 * Holds one contact person with their company and lists of phone numbers, addresses and email
 * addresses. The row constructor reads the person's own columns and builds the company from the
 * same row; the lists start empty and are filled afterwards through the add and set methods. The
 * array getters hand back new arrays built from the current lists, so callers can read them
 * without touching the contact's state.
 */
package net.evtatec.commons.bean.impl;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import net.evtatec.commons.bean.Address;
import net.evtatec.commons.bean.Company;
import net.evtatec.commons.bean.Contact;
import net.evtatec.commons.bean.EmailAddress;
import net.evtatec.commons.bean.PhoneNumber;

public class ContactImpl implements Contact
{
    private static final boolean DEBUG = true;

    private int id;
    private String username;
    private String lastName;
    private String firstName;
    private String title;
    private String division;
    private List phoneNumbers;
    private List addresses;
    private List emailAddresses;
    private Company company;

    /**
     * The oracle_id column becomes the username, and the cursor must be on a row that also carries
     * the company columns, because the company is built from it too.
     */
    public ContactImpl(final ResultSet aRs) throws SQLException
    {
        this(aRs.getInt("id"),
             aRs.getString("oracle_id"),
             aRs.getString("last_name"),
             aRs.getString("first_name"),
             aRs.getString("title"),
             aRs.getString("division"));

        setCompany(new CompanyImpl(aRs));
    }

    public ContactImpl(final int aId,
                       final String aUsername,
                       final String aLastName,
                       final String aFirstName,
                       final String aTitle,
                       final String aDivision)
    {
        id = aId;
        username = aUsername;
        lastName = aLastName;
        firstName = aFirstName;
        title = aTitle;
        division = aDivision;

        // Every constructor path creates the three lists, so the add methods and array getters
        // never meet a null list, and a fresh contact reports empty arrays.
        phoneNumbers = new ArrayList();
        addresses = new ArrayList();
        emailAddresses = new ArrayList();
    }

    public int getId()
    {
        return id;
    }

    public String getUsername()
    {
        return username;
    }

    /**
     * toArray fills an array sized to the list, giving exactly one slot per stored address in
     * insertion order; changing that array does not change the list.
     */
    public Address[] getAddresses()
    {
        //noinspection ToArrayCallWithZeroLengthArrayArgument
        return (Address[])addresses.toArray(new Address[addresses.size()]);
    }

    public EmailAddress[] getEmailAddresses()
    {
        //noinspection ToArrayCallWithZeroLengthArrayArgument
        return (EmailAddress[])emailAddresses.toArray(new EmailAddress[emailAddresses.size()]);
    }

    public PhoneNumber[] getPhoneNumbers()
    {
        //noinspection ToArrayCallWithZeroLengthArrayArgument
        return (PhoneNumber[])phoneNumbers.toArray(new PhoneNumber[phoneNumbers.size()]);
    }

    public Company getCompany()
    {
        return company;
    }

    public String getLastName()
    {
        return lastName;
    }

    public String getFirstName()
    {
        return firstName;
    }

    public String getTitle()
    {
        return title;
    }

    public String getDivision()
    {
        return division;
    }

    /**
     * Entries are appended as given; nothing is checked, so duplicates and nulls are kept.
     */
    public void addPhoneNumber(final PhoneNumber aPhoneNumber)
    {
        phoneNumbers.add(aPhoneNumber);
    }

    public void addAddress(final Address aAddress)
    {
        addresses.add(aAddress);
    }

    public void addEmailAddress(final EmailAddress aEmailAddress)
    {
        emailAddresses.add(aEmailAddress);
    }

    public void setCompany(final Company aCompany)
    {
        company = aCompany;
    }

    public void setAddresses(final Address[] aAddresses)
    {
        setObjects(addresses, aAddresses);
    }

    public void setEmailAddresses(final EmailAddress[] aEmailAddresses)
    {
        setObjects(emailAddresses, aEmailAddresses);
    }

    public void setPhoneNumbers(final PhoneNumber[] aPhoneNumbers)
    {
        setObjects(phoneNumbers, aPhoneNumbers);
    }

    /**
     * Appends each array element in order after what the list already holds, so calling a set
     * method twice leaves both arrays' entries in the list.
     */
    private static void setObjects(final List aList, final Object[] objects)
    {
        for (int loop = 0; loop < objects.length; loop++)
            aList.add(objects[loop]);
    }

    public static void main(final String[] aArgs) throws Exception
    {
    }

    private static void unitTests() throws Exception
    {
    }
}
