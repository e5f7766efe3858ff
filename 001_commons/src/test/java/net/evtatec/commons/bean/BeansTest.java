/*
 * Builds bean implementations directly, without a database. It checks which fields each equals
 * compares and that equal beans collapse to one element in a HashSet.
 */
package net.evtatec.commons.bean;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.HashSet;

import net.evtatec.commons.bean.impl.AddressImpl;
import net.evtatec.commons.bean.impl.CompanyImpl;
import net.evtatec.commons.bean.impl.CountryImpl;
import net.evtatec.commons.bean.impl.EmailAddressImpl;
import net.evtatec.commons.bean.impl.PhoneNumberImpl;

import org.junit.Test;

/**
 * The equality rules of the beans and the phone number's text.
 */
public class BeansTest
{
  /**
   * Street, state and zip are fixed, so only the city, type and country id vary between calls.
   */
  private static AddressImpl address( String saCity, String saType, int iaCountry) {
    AddressImpl address = new AddressImpl( "1 Main St", saCity, "IL", "62701", null, saType);
    address.setCountry( new CountryImpl( iaCountry, "USA"));
    return address;
  }

  @Test
  public void addressEquality() {
    // Addresses compare the city without regard to case and ignore the type. A different country
    // id or city makes them unequal.
    assertEquals( address( "Springfield", "Home", 1), address( "SPRINGFIELD", "Work", 1));
    assertFalse( address( "Springfield", "Home", 1).equals( address( "Springfield", "Home", 2)));
    assertFalse( address( "Springfield", "Home", 1).equals( address( "Shelbyville", "Home", 1)));
    assertFalse( address( "Springfield", "Home", 1).equals( null));
    // An address without a country does not equal one that has a country, yet two addresses
    // without countries can still be equal.
    AddressImpl addrlNoCountry = new AddressImpl( "1 Main St", "Springfield", "IL", "62701", null, "Home");
    assertFalse( addrlNoCountry.equals( address( "Springfield", "Home", 1)));
    assertEquals( addrlNoCountry, new AddressImpl( "1 Main St", "Springfield", "IL", "62701", null, "Work"));
  }

  @Test
  public void equalBeansHashAlike() {
    // A set of two equal beans keeps one element only if their hash codes match too, so hashing
    // must ignore case wherever equals does.
    assertEquals( 1, new HashSet( Arrays.asList( address( "Springfield", "Home", 1), address( "SPRINGFIELD", "Work", 1))).size());
    assertEquals( 1, new HashSet( Arrays.asList( new EmailAddressImpl( "a@b.example", "Work"),
        new EmailAddressImpl( "A@B.example", "Home"))).size());
    assertEquals( 1, new HashSet( Arrays.asList( new PhoneNumberImpl( "555", "123", "4567", "x1", "Office"),
        new PhoneNumberImpl( "555", "123", "4567", "X1", "Home"))).size());
  }

  @Test
  public void companyAndCountryEqualById() {
    // Company and country compare by id alone; the name does not matter.
    assertEquals( new CompanyImpl( 1, "Acme"), new CompanyImpl( 1, "ACME Inc"));
    assertFalse( new CompanyImpl( 1, "Acme").equals( new CompanyImpl( 2, "Acme")));
    assertEquals( new CountryImpl( 1, "USA"), new CountryImpl( 1, "United States"));
    assertFalse( new CountryImpl( 1, "USA").equals( new CountryImpl( 2, "USA")));
  }

  @Test
  public void emailEqualityIgnoresCaseAndType() {
    // Email addresses compare without regard to case and ignore the type.
    assertEquals( new EmailAddressImpl( "a@b.example", "Work"), new EmailAddressImpl( "A@B.example", "Home"));
    assertFalse( new EmailAddressImpl( "a@b.example", "Work").equals( new EmailAddressImpl( "c@b.example", "Work")));
  }

  @Test
  public void phoneNumberEqualityAndText() {
    // Phone numbers ignore the type and the extension's case, but a null extension differs from a
    // set one.
    assertEquals( new PhoneNumberImpl( "555", "123", "4567", "x1", "Office"),
        new PhoneNumberImpl( "555", "123", "4567", "X1", "Home"));
    assertFalse( new PhoneNumberImpl( "555", "123", "4567", null, "Office").equals(
        new PhoneNumberImpl( "555", "123", "4567", "12", "Office")));
    // The text is the first part in parentheses, then the next two parts joined by a dash, then
    // the extension after a space when there is one.
    assertEquals( "(555) 123-4567", new PhoneNumberImpl( "555", "123", "4567", null, null).toString());
    assertEquals( "(555) 123-4567 12", new PhoneNumberImpl( "555", "123", "4567", "12", null).toString());
  }
}
