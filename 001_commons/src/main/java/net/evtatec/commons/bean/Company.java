package net.evtatec.commons.bean;

/**
 * Placeholder interface for Person Database Company.
 * 
 *
 */
public interface Company
{
	/**
	 * Set on each Contact from the joined company id and name.
	 */
	public String getName();
	public int getId();
}
