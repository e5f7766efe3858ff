/*
 * A JButton that takes every shown JButton constructor but is skipped by focus traversal and never
 * paints a focus mark, since both overrides return false whatever is set on the button.
 */
package net.evtatec.commons.gui;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JButton;

/**
 * Extends JButton by forcing isFocusPainted() and isFocusTraversable() to return false. 
 */

public class NoFocusJButton extends JButton
{
	private static final long serialVersionUID	= 1L;

	
	public NoFocusJButton()	{super();}

	public NoFocusJButton(Action a)	{super(a);}

	public NoFocusJButton(Icon icon)	{super(icon);}

	public NoFocusJButton(String text)	{super(text);}

	public NoFocusJButton(String text, Icon icon)	{super(text, icon);}

	@Override
	public boolean isFocusTraversable()	{return false;}

	@Override
	public boolean isFocusPainted() {return false;}

}
