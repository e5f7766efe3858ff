package net.evtatec.commons.bean;

/**
 * Placeholder Interface for Email address.
 * 
 *
 */
public interface EmailAddress
{
	/**
	 * Returned by BeanUtils.getEmailAddresses, only for entries flagged for display.
	 */
	public String getEmailAddress();
	public String getType();
}
