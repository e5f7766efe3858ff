package net.evtatec.commons.bean;

/**
 * Placeholder interface for a Phone number
 * 
 *
 */
public interface PhoneNumber
{
	/**
	 * Returned per contact by BeanUtils.getPhoneNumbers, only for rows flagged for display.
	 */
	public String getAreaCode();
	public String getExchange();
	public String getNumber();
	public String getAdditionalNumber();
	public String getType();
}
