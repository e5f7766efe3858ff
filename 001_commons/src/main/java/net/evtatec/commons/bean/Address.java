package net.evtatec.commons.bean;

/**
 * Information for addresses of a contact in the Person DB.
 */
public interface Address
{
	/**
	 * Instances come from BeanUtils.getAddresses. The country can be replaced after loading.
	 */
	public String getType();
	public String getAddress();
    public String getCity();
    public Country getCountry();
    public String getState();
    public String getZip();
    public String getZipPlus4();
    
    public void setCountry( Country aCountry);
}
