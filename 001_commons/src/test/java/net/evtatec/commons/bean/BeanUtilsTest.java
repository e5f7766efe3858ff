/*
 * Runs BeanUtils lookups over one shared connection and rows written once before any test. It
 * covers contact search with its filters and ordering, loading a single contact with company,
 * phones, emails and addresses, the per-contact detail lookups, and the timed caching of first
 * names. Every expected id and count follows from the rows in insertRows, so a change to that data
 * means revisiting each assertion.
 */
package net.evtatec.commons.bean;

import static org.junit.Assert.*;

import java.sql.Connection;
import java.sql.Statement;

import net.evtatec.commons.Constants;
import net.evtatec.commons.UnitTestUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Against the person schema on the MariaDB that .ci/run starts. All rows are inserted before any
 * test, since BeanUtils caches every phone number at its first call.
 */
public class BeanUtilsTest
{
  /**
   * Opened before all tests and closed after them; every test shares it.
   */
  private static Connection aConn;

  @BeforeClass
  public static void insertRows() throws Exception {
    aConn = UnitTestUtils.getConnection();
    Statement stmt = aConn.createStatement();
    String[] saTables = { "pert_contact", "pert_company", "pert_address", "pert_address_type",
        "pert_country", "pert_email", "pert_email_type", "pert_phone", "pert_phone_type" };
    // Each table is emptied first, so rows left by an earlier run cannot change the expected ids
    // and counts.
    for( int i = 0; i < saTables.length; i++) {
      stmt.executeUpdate( "delete from person." + saTables[i]);
    }
    // Contact 3 is the only one at company 2. Contact 4, the only row with its last column set, is
    // never returned by any lookup. Contact 1 also has one phone, one address and one email whose
    // last value is 0, and the tests expect each of these to be left out.
    String[] saRows = {
      "pert_company values (1, 'Acme'), (2, 'Globex')",
      "pert_country values (1, 'USA')",
      "pert_address_type values (1, 'Home')",
      "pert_email_type values (1, 'Work')",
      "pert_phone_type values (1, 'Office')",
      "pert_contact values (1, 'jsmith', 'Smith', 'John', 'Engineer', 'Field Sales', 1, null)," +
      " (2, 'ajones', 'Jones', 'Alice', 'Manager', 'Support', 1, null)," +
      " (3, 'bbrown', 'Brown', 'Bob', null, 'Support', 2, null)," +
      " (4, 'gsmithers', 'Smithers', 'Gary', null, 'Support', 1, now())," +
      " (5, 'cfoo', 'Foo', 'Carl', null, 'Support', 1, null)",
      "pert_phone values (1, 1, '555', '123', '4567', null, 1), (1, 1, '555', '999', '0000', '12', 0)," +
      " (2, 1, '212', '555', '0101', '89', 1)",
      "pert_address values (1, 1, '1 Main St', 'Springfield', 'IL', '62701', '1234', 1, 1)," +
      " (1, 1, '2 Side St', 'Shelbyville', 'IL', '62565', null, null, 1)," +
      " (1, 1, '3 Old Rd', 'Ogdenville', 'IL', '62000', null, 1, 0)",
      "pert_email values (1, 1, 'john@acme.example', 1), (1, 1, 'old@acme.example', 0)" };
    for( int i = 0; i < saRows.length; i++) {
      stmt.executeUpdate( "insert into person." + saRows[i]);
    }
    stmt.close();
  }

  @AfterClass
  public static void close() throws Exception {
    aConn.close();
  }

  @Test
  public void firstNameIsCachedForTheCacheTime() throws Exception {
    // The first lookup fills the cache. An unknown username yields the text Unknown rather than
    // null.
    assertEquals( "John", BeanUtils.getFirstName( "jsmith", aConn));
    assertEquals( "Unknown", BeanUtils.getFirstName( "nobody", aConn));

    // With a cache time of 1, the cached name outlives a direct update until the 1100 ms sleep has
    // passed. The finally block sets the time back to 0 so the other tests are unaffected.
    Constants.setCacheTime( 1);
    try {
      assertEquals( "Carl", BeanUtils.getFirstName( "cfoo", aConn));
      aConn.createStatement().executeUpdate( "update person.pert_contact set first_name = 'Carla' where id = 5");
      // Still the old name: the value cached by the call before the update is served without
      // reading the table.
      assertEquals( "Carl", BeanUtils.getFirstName( "cfoo", aConn));
      Thread.sleep( 1100);
      assertEquals( "Carla", BeanUtils.getFirstName( "cfoo", aConn));
    }
    finally {
      Constants.setCacheTime( 0);
    }
  }

  /**
   * Joins the ids with single spaces, so one assertion checks both membership and order.
   */
  private static String ids( Contact[] aContacts) {
    String slIds = "";
    for( int i = 0; i < aContacts.length; i++) {
      slIds += aContacts[i].getId() + " ";
    }
    return slIds.trim();
  }

  @Test
  public void searchContactsFilters() throws Exception {
    // jO matches contact 1's first name and not contact 2's last name, so the first filter looks
    // at the first name and ignores case. A search result carries its company and visible phone
    // but no addresses, though contact 1 has some.
    Contact[] contacts = BeanUtils.searchContacts( "jO", null, null, null, null, "ALL", 1, aConn);
    assertEquals( "1", ids( contacts));
    assertEquals( "Acme", contacts[0].getCompany().getName());
    assertEquals( 1, contacts[0].getPhoneNumbers().length);
    assertEquals( "(555) 123-4567", contacts[0].getPhoneNumbers()[0].toString());
    assertEquals( 0, contacts[0].getAddresses().length);

    // smi matches contact 1 but not contact 4. A filter of ALL means no filter in that slot.
    assertEquals( "1", ids( BeanUtils.searchContacts( null, "smi", "ALL", null, null, "ALL", 1, aConn)));
    // field_sales still finds contact 1, whose department is written with a space and capitals.
    assertEquals( "1", ids( BeanUtils.searchContacts( null, null, "1", "field_sales", null, "ALL", 2, aConn)));
    assertEquals( "3", ids( BeanUtils.searchContacts( null, null, "2", null, null, "ALL", 1, aConn)));
    assertEquals( "3", ids( BeanUtils.searchContacts( null, null, " ", "ALL", null, "ALL", 2, aConn)));
    // With no filters and an order argument of 2, the visible contacts come back as 3 5 2 1, which
    // is the order of their last names.
    assertEquals( "3 5 2 1", ids( BeanUtils.searchContacts( null, null, "ALL", null, null, "ALL", 2, aConn)));
  }

  @Test
  public void getContactInFull() throws Exception {
    Contact contact = BeanUtils.getContact( "jsmith", aConn);
    assertEquals( 1, contact.getId());
    assertEquals( "Engineer", contact.getTitle());
    assertEquals( 1, contact.getCompany().getId());
    assertEquals( 1, contact.getPhoneNumbers().length);
    assertEquals( "john@acme.example", contact.getEmailAddresses()[0].getEmailAddress());

    // Loading by id also brings the addresses. The one marked 0 is dropped, leaving two.
    contact = BeanUtils.getContact( 1, aConn);
    assertEquals( "jsmith", contact.getUsername());
    Address[] addresses = contact.getAddresses();
    assertEquals( 2, addresses.length);
    // The addresses are told apart by street, so the test does not depend on their order.
    Address main = addresses[0].getAddress().equals( "1 Main St") ? addresses[0] : addresses[1];
    Address side = (main == addresses[0]) ? addresses[1] : addresses[0];
    assertEquals( "Home", main.getType());
    assertEquals( "Springfield IL 62701 1234", main.getCity() + " " + main.getState() + " " +
        main.getZip() + " " + main.getZipPlus4());
    assertEquals( 1, main.getCountry().getId());
    assertEquals( "USA", main.getCountry().getName());
    assertEquals( "2 Side St", side.getAddress());
    // The second address has no country, yet it gets a country object with id 0 and a null name
    // rather than null.
    assertEquals( 0, side.getCountry().getId());
    assertNull( side.getCountry().getName());

    // An unknown id or username gives null, unlike getFirstName, which gives Unknown.
    assertNull( BeanUtils.getContact( 99, aConn));
    assertNull( BeanUtils.getContact( "nobody", aConn));
  }

  @Test
  public void detailsLeaveOutHiddenRows() throws Exception {
    // The extension follows the number after a space, and the type comes back as its name from the
    // type table.
    PhoneNumber[] phones = BeanUtils.getPhoneNumbers( 2, aConn);
    assertEquals( 1, phones.length);
    assertEquals( "(212) 555-0101 89", phones[0].toString());
    assertEquals( "Office", phones[0].getType());
    // Contact 1 has two phone rows, but the one with a last value of 0 is left out. Contact 3 has
    // no phones at all.
    assertEquals( 1, BeanUtils.getPhoneNumbers( 1, aConn).length);
    assertEquals( 0, BeanUtils.getPhoneNumbers( 3, aConn).length);

    EmailAddress[] emails = BeanUtils.getEmailAddresses( 1, aConn);
    assertEquals( 1, emails.length);
    assertEquals( "Work", emails[0].getType());
    assertEquals( 0, BeanUtils.getEmailAddresses( 2, aConn).length);

    // Contact 1's third address, marked 0 in its last column, is not counted.
    assertEquals( 2, BeanUtils.getAddresses( 1, aConn).length);
    assertEquals( 0, BeanUtils.getAddresses( 2, aConn).length);
  }
}
