/*
 * A person record with its company and its lists of phone numbers, addresses and email addresses.
 * BeanUtils builds one contact from each result row and then fills the lists through the setters:
 * getContact sets all three lists, while searchContacts sets only phone numbers.
 */
package net.evtatec.commons.bean;

public interface Contact
{
	public Address[] getAddresses();
    public EmailAddress[] getEmailAddresses();
    public PhoneNumber[] getPhoneNumbers();
    public Company getCompany();
    public String getLastName();
    public String getFirstName();
    public String getTitle();
    public String getDivision();
    public int getId();
    public String getUsername();
    
    public void addPhoneNumber( PhoneNumber aPhoneNumber);
    public void addAddress( Address aAddress);
    public void addEmailAddress( EmailAddress aNewEmailAddress);
    public void setPhoneNumbers( PhoneNumber[] aPhoneNumbers);
    public void setAddresses( Address[] aAddresses);
    public void setEmailAddresses( EmailAddress[] aEmailAddresses);
    public void setCompany( Company aCompany);
}
