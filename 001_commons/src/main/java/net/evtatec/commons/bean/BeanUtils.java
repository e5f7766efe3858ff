package net.evtatec.commons.bean;

import com.evtatec.Cache.CacheControl;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.evtatec.commons.Constants;
import net.evtatec.commons.bean.impl.AddressImpl;
import net.evtatec.commons.bean.impl.ContactImpl;
import net.evtatec.commons.bean.impl.EmailAddressImpl;
import net.evtatec.commons.bean.impl.PhoneNumberImpl;

import org.apache.commons.dbutils.DbUtils;
import org.apache.commons.lang.StringUtils;

/**
 * Reads contacts from the person schema. Callers supply the connection and keep ownership of it.
 * Every statement and result set opened here is closed in a finally block. CACHE is one static map
 * shared by all callers. It holds first names by username and all phone numbers under a single
 * key, and CacheControl tracks expiry by the cached value itself.
 */
public class BeanUtils
{
  private static final boolean DEBUG = true;
  private static final Map CACHE = Collections.synchronizedMap(new HashMap());
  
  private BeanUtils() { }

  /**
   * Get the first name of a user from the Person DB. Will initially be pulled from 
   * the DB and then return from the cache if called again for the same user.
   * 
   * NOTE: If you get unknown then your key query didn't return anything 
   * @return the first name of the specificed contact or "Unknown" if not found.
   * @throws SQLException
   */
  public static String getFirstName(String aUsername, Connection aConnection) throws SQLException
  {
	// The name is reloaded when it is absent or CacheControl reports it expired. A username with
	// no row caches "Unknown" like any other name.
	String firstName = (String)CACHE.get(aUsername);
	
	if( firstName == null || CacheControl.instance().bIsExpired(firstName))
	{
    	firstName = getFirstNameFromDs(aUsername, aConnection);
		
		CACHE.put(aUsername, firstName);
		CacheControl.instance().vRegister(firstName, Constants.getCacheTime());
	}
	
	return(firstName);
  }
  
  /**
   * Get the first name of the specified contact.  
   * 
   * NOTE: If you get unknown then your key query didn't return anything
   * @param aUsername contact's oracle ID
   * @param aConnection connection to person DB
   * @return the first name of the specificed contact or "Unknown" if not found.
   * @throws SQLException
   */
  private static String getFirstNameFromDs(String aUsername, Connection aConnection) throws SQLException {
    StringBuffer query = new StringBuffer();
    String  firstName = "Unknown";
    ResultSet rs = null;
    PreparedStatement stmt = null;
    
    query.append("select first_name from person.pert_contact where oracle_id = ?");
    
    try {
      stmt = aConnection.prepareStatement( query.toString());
      stmt.setString(1, aUsername);
      
      rs = stmt.executeQuery();
      // When several rows match, the last one wins. With no rows, "Unknown" is returned.
      while( rs.next()) {
        firstName = rs.getString(1);
      }
    }
    finally { 
      DbUtils.closeQuietly(rs); 
      DbUtils.closeQuietly(stmt);
    }
    
    return firstName;
  }

  /**
   * Search a single company or any company.
   *
   * NOTE: Pass null for aSearchFirstName and aSearchLastName to not filter on those.
   *
   * @param aSearchFirstName - the first name to match on.
   * @param aSearchLastName - the last name to match on.
   * @param aSearchCompany - the company to match, can be null, or aAllOptionVal to search for any company.
   * @param aCompanyIdIfNotSpecified - the company's ID to search with if aSearchCompany is blank.
   * @param aConn - the connection to use for search
   * @return a list of Contacts using the specified search criteria.
   * @throws SQLException if there is some error with the access to person DB.
   */
  public static Contact[] searchContacts( String aSearchFirstName, String aSearchLastName,
      String aSearchCompany, String aSearchDivision, String aOutputto, String aAllOptionVal, int aCompanyIdIfNotSpecified, Connection aConn) throws SQLException
  {
	  // Conditions and their bind values are built in step. Each "?" appended needs exactly one
	  // params entry, in the same order, because they are bound by position below.
	  List contactsList = new ArrayList();
	  StringBuffer query = new StringBuffer();
	  StringBuffer whereCnd = new StringBuffer();	  
	  // values bound to the "?" placeholders of whereCnd, in order
	  List params = new ArrayList();
	  PreparedStatement stmt = null;
	  ResultSet rs = null;
	  
	  whereCnd.append( " where c.date_deleted is null ");
	  
    if( StringUtils.isNotBlank( aSearchFirstName)) {
      whereCnd.append( " and upper(c.first_name) like ?");
      // Name filters are case-insensitive prefix matches, e.g. "sm" matches "Smith".
      params.add( aSearchFirstName.toUpperCase() + "%");
    }
  
    if( StringUtils.isNotBlank(aSearchLastName)) {
      whereCnd.append( " and upper(c.last_name) like ?");
      params.add( aSearchLastName.toUpperCase() + "%");
    }
  
    if( StringUtils.isNotBlank(aSearchDivision) && !aSearchDivision.equals(aAllOptionVal)) {
      whereCnd.append( " and upper(c.division) = ?");
      // Underscores become spaces before the comparison, e.g. "field_sales" is compared as "FIELD
      // SALES".
      params.add( StringUtils.replace(aSearchDivision,"_"," ").toUpperCase());
    }
  
    // aAllOptionVal means any company. A blank company falls back to aCompanyIdIfNotSpecified.
    if( StringUtils.isNotBlank(aSearchCompany) && !aSearchCompany.equals(aAllOptionVal)) {
      whereCnd.append( " and c.company_id = ?");
      params.add( aSearchCompany);
      // Requiring c.company_id = pert_company.id in the where clause drops contacts with no
      // matching company, so the left join acts as an inner join in every branch.
      whereCnd.append(" and c.company_id = pert_company.id");
    }
    else if( StringUtils.isNotBlank(aSearchCompany) && aSearchCompany.equals(aAllOptionVal)) {
      //Search for all companies, don't filter on any (assumming application has access to all contacts) -don't bound by specific company
      whereCnd.append(" and c.company_id = pert_company.id");
    }
    else {
      //No search company supplied, limit to specific company supplied on application or subclass level.
      whereCnd.append( " and c.company_id = ");
      // The int is appended as text rather than bound, so it adds no params entry.
      whereCnd.append( aCompanyIdIfNotSpecified);
      whereCnd.append(" and c.company_id = pert_company.id");
    }
  
    // Must stay last, since the select text is placed before the whole where clause.
    whereCnd.append( " order by c.last_name");
	  
	  query.append("select c.id, c.oracle_id, c.last_name, c.first_name, c.title, c.division, ");
	  query.append("person.pert_company.id as company_id, person.pert_company.name as company_name ");
	  query.append("from person.pert_contact c ");
	  query.append("left join person.pert_company on person.pert_company.id = c.company_id ");
	  query.append(whereCnd.toString());
	  
	  Contact[] contacts;
	  
	  try {
		  stmt = aConn.prepareStatement( query.toString());	  
		  for( int param = 0; param < params.size(); param++) {
			  // JDBC parameter indexes start at 1.
			  stmt.setString( param + 1, (String) params.get( param));
		  }
	  
		  rs = stmt.executeQuery();
		  while( rs.next()) {
			  contactsList.add( new ContactImpl( rs));
		  }
	  
		  contacts = (Contact[]) contactsList.toArray( new Contact[ contactsList.size()]);
	  
		  // Search results only get phone numbers. Addresses and email addresses are loaded by
		  // getContact alone.
		  for( int loop = 0; loop < contacts.length; loop++ ) {
			  contacts[loop].setPhoneNumbers(getPhoneNumbers( contacts[loop].getId(), aConn));
		  }
	  }
	  finally { 
		  DbUtils.closeQuietly(rs); 
		  DbUtils.closeQuietly(stmt);
	  }
	  
	  return( contacts);
  }
  
  /**
   * Get the contact information from the database for the specified contact id.
   *
   * @param aContactId - integer id of the contact to retrieve.
   * @param aConn - the connection to use to get contacts out of the Person DB.
   * @return the contact specified by the aContactId or null if not found.
   * @throws SQLException if there is some database connection problem.
   *
   */
  public static Contact getContact( int aContactId, Connection aConn) throws SQLException {
    // The private getContact closes this statement, including when the query fails.
    PreparedStatement stmt = aConn.prepareStatement( getContactDetailsQuery( aContactId));
    stmt.setInt        ( 1, aContactId);
    
    return getContact( stmt, aConn);
  }
  
  /**
   * Get the contact information from the database for the specified userName.
   * @param aUsername - User's mnemonic/oracle ID of whom to get
   * @param aConn - the connection to use to get contacts out of the Person DB.
   * @return the contact specified by the userName or null if not found.
   * @throws SQLException if there is some database connection problem.
   *
   */
  public static Contact getContact( String aUsername, Connection aConn) throws SQLException {
    PreparedStatement stmt = aConn.prepareStatement( getContactDetailsQuery( aUsername));
    stmt.setString        ( 1, aUsername);

    
    return getContact( stmt, aConn);
  }
  
  /**
   * Always closes the passed statement. With several rows the last contact is kept. With none,
   * null is returned and no detail queries run.
   */
  private static Contact getContact( PreparedStatement aStmt, Connection aConn) throws SQLException {
    Contact contact = null;
    ResultSet rs = null;
    
    try { 
      rs = aStmt.executeQuery();

      while( rs.next()) {
        contact = new ContactImpl( rs);
      }
      
      
      if( contact != null) {
        contact.setPhoneNumbers(getPhoneNumbers( contact.getId(), aConn));
        contact.setAddresses   (getAddresses     ( contact.getId(), aConn));
        contact.setEmailAddresses( getEmailAddresses( contact.getId(), aConn));
      }
      
    }
    finally { 
      DbUtils.closeQuietly(rs);
      DbUtils.closeQuietly(aStmt);
    }
  
    return contact;
  }
  
  private static String getContactDetailsQuery( int aContactId) {
    StringBuffer query = new StringBuffer();

    query.append("select c.id, c.oracle_id, c.last_name, c.first_name, c.title, c.division, ");
    query.append("person.pert_company.id as company_id, person.pert_company.name as company_name ");
    query.append("from person.pert_contact c ");
    query.append("left join person.pert_company on person.pert_company.id = c.company_id ");
    query.append("where c.id = ?");

    return query.toString();
  }
  
  private static String getContactDetailsQuery( String aUsername) {
    StringBuffer query = new StringBuffer();

    query.append("select c.id, c.oracle_id, c.last_name, c.first_name, c.title, c.division, ");
    query.append("person.pert_company.id as company_id, person.pert_company.name as company_name ");
    query.append("from person.pert_contact c ");
    query.append("left join person.pert_company on person.pert_company.id = c.company_id ");
    query.append("where c.oracle_id = ?");

    return query.toString();
  }
  
  /**
   * Get the phone numbers for a specific contact. REVIEW: might need to inspect the phone_type
   * to determine the type of phone number. IE maybe alphabetical order?
   *
   * @param aContactId - the id of the contact to get phone numbers for.
   * @param aConn - the database connection to use.
   * @return an array of PhoneNumber objects that belong to the specified contact.
   * @throws SQLException
   *
   */
  public static PhoneNumber[] getPhoneNumbers( int aContactId, Connection aConn) throws SQLException
  {

	  // Phone numbers for all contacts are loaded in one query and cached under one key, and each
	  // call then picks out one contact's list. Map keys are contact ids as strings, matching
	  // rs.getString(1) in the loader.
	  String cacheKey = "phone_numbers";
	  Map    allPhoneNumbers = (Map) CACHE.get(cacheKey);
	  
	  if( allPhoneNumbers == null || CacheControl.instance().bIsExpired(allPhoneNumbers))
	  {
	      allPhoneNumbers = getPhoneNumbers(aConn);
		  
		  CACHE.put( cacheKey, allPhoneNumbers);
		  CacheControl.instance().vRegister(allPhoneNumbers, Constants.getCacheTime());
	  }
	  
    List contactPhoneNumbers = (List) allPhoneNumbers.get( Integer.toString(aContactId));
    PhoneNumber[] phoneNumbers;

    if( contactPhoneNumbers != null) {
      phoneNumbers = (PhoneNumber[]) contactPhoneNumbers.toArray( new PhoneNumber[contactPhoneNumbers.size()]);
    }
    else {
      // A contact with no phone numbers gets an empty array, never null.
      phoneNumbers = new PhoneNumber[0];
    }

    return phoneNumbers;
  }

  /**
   * Get the addresses for a specific contact.
   *
   * @param aContactId - the id of the contact to get addresses for.
   * @param aConn - The database connection to use.
   * @return an array of Address objects that belong to the specified contact.
   * @throws SQLException
   *
   */
  public static Address[] getAddresses( int aContactId, Connection aConn) throws SQLException
  {
    List addresses = new ArrayList();
    StringBuffer query = new StringBuffer();
    PreparedStatement stmt = null; 
    ResultSet rs = null;

    query.append("select person.pert_address.address, person.pert_address.city, person.pert_address.state, ");
    query.append("person.pert_address.zip, person.pert_address.zipplus4, "); 
    query.append("person.pert_address_type.description as addr_type, ");
    query.append("person.pert_country.id as country_id, person.pert_country.name as country_name ");
    query.append("from (person.pert_address_type, person.pert_address, person.pert_contact) ");
    query.append("left join person.pert_country on person.pert_country.id = person.pert_address.country_id ");
    query.append("where person.pert_contact.id = person.pert_address.contact_id and ");
    query.append("person.pert_address_type.id = person.pert_address.address_type_id and ");    
    // Only addresses flagged display = 1 are returned.
    query.append("person.pert_contact.id = ? and person.pert_address.display = 1");
    
    try { 
      stmt = aConn.prepareStatement( query.toString());
      stmt.setInt         ( 1, aContactId);
      rs = stmt.executeQuery();

      while( rs.next()) {
        addresses.add( new AddressImpl( rs));
      }
    }
    finally { 
      DbUtils.closeQuietly(rs);
      DbUtils.closeQuietly(stmt);
    }
    
    return (Address[]) addresses.toArray( new Address[ addresses.size()]);
  }
  
  /**
   * Returns the contact's email addresses flagged display = 1, or an empty array if there are
   * none.
   */
  public static EmailAddress[] getEmailAddresses( int aContactId, Connection aConn) throws SQLException
  {
    List emailAddresses = new ArrayList();
    StringBuffer query = new StringBuffer();
    PreparedStatement stmt = null; 
    ResultSet rs = null;
    
    query.append("select person.pert_email.email_address, ");
    query.append("person.pert_email_type.description as email_addr_type ");
    query.append("from person.pert_email_type, person.pert_email "); 
    query.append("where person.pert_email_type.id = person.pert_email.email_type_id and ");
    query.append("person.pert_email.contact_id = ? and person.pert_email.display = 1");
    
    try { 
      stmt = aConn.prepareStatement( query.toString());
      stmt.setInt         ( 1, aContactId);
      rs = stmt.executeQuery();

      while( rs.next()) {
        emailAddresses.add( new EmailAddressImpl( rs));
      }
    }
    finally { 
      DbUtils.closeQuietly(rs); 
      DbUtils.closeQuietly(stmt);
    }
    
    return (EmailAddress[]) emailAddresses.toArray( new EmailAddress[ emailAddresses.size()]);
  }

  /**
   * Groups the phone rows by contact id, keeping result order within each list. Contacts without
   * displayed phone numbers get no key.
   */
  private static Map getPhoneNumbers(Connection aConn) throws SQLException {
    Map    phoneNumbers = new HashMap();
    StringBuffer query = new StringBuffer();
    PreparedStatement stmt = null;
    ResultSet rs = null;
    
    query.append("select c.id, ph.area_code, ph.prefix, ph.suffix, ph.additional_number, ");
    query.append("pt.description as type_desc from person.pert_phone ph, person.pert_phone_type pt, ");
    query.append("person.pert_contact c ");
    query.append("where c.id = ph.contact_id and ph.phone_type_id = pt.id and ph.display = 1");
    
    try {
      stmt = aConn.prepareStatement( query.toString());
      rs = stmt.executeQuery();

      while( rs.next()) {
        String contactId = rs.getString( 1);
        List contactPhoneNumbers = (List) phoneNumbers.get( contactId);

        if( contactPhoneNumbers == null) {
          contactPhoneNumbers = new ArrayList();
          phoneNumbers.put( contactId, contactPhoneNumbers);
        }

        contactPhoneNumbers.add( new PhoneNumberImpl( rs));
      }
    }
    finally { 
      DbUtils.closeQuietly(rs);
      DbUtils.closeQuietly(stmt);
    }
    
    return phoneNumbers;
  }

  public static void main(String[] aArgs) throws Exception
  {
  }
  
  private static void unitTests() throws Exception 
  {
  }
}
