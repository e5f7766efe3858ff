/*
 * Holds one constant debug flag, set to false.
 */
package net.evtatec.commons.gui.domtree;

public class UnitTestConstants {

	public static final boolean DEBUG  = false;

	private UnitTestConstants() {
		super();
	}
}
