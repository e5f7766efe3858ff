/*
 * Holds the library version and build date; running main prints both on one line.
 */
package net.evtatec.commons.gui.domtree;

public class Constants {

	public static final String VERSION = "01.00.01";

	public static final String LAST_BUILD_DATE = "December 27, 2004";

	/**
	 * Private, so the class is only used through its static members.
	 */
	private Constants() {
		super();
	}

	public static void main(String[] aArgs) {
		System.out.println("Acme Widgets: acme-commons-gui-domtree library version: " + VERSION + " compiled on " + LAST_BUILD_DATE);
	}


}
