package net.evtatec.commons.bean;

/**
 * Interface for country. Used in addresses.
 */
public interface Country
{
	/**
	 * Attached to an Address and replaceable through Address.setCountry.
	 */
	public String getName();
	public int    getId();
}
