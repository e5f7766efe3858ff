package net.evtatec.commons.gui;

import java.awt.Color;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;

public class LinkLabelMouseListener extends MouseAdapter
{
	/**
	 * Holds no state, so one shared instance can be added to any number of components.
	 */
	private static LinkLabelMouseListener instance	= new LinkLabelMouseListener();
		
	private LinkLabelMouseListener()	{	}
	
	public static MouseAdapter instance()	{return instance;}

	/**
	 * Darkens on enter and puts back on exit the foreground that was current on enter, kept on
	 * the component itself.
	 */
	@Override
	public void mouseEntered(MouseEvent e)	{
		JComponent c	= (JComponent)e.getComponent();
		c.putClientProperty(this, c.getForeground());
		c.setForeground(c.getForeground().darker());
	}

	@Override
	public void mouseExited(MouseEvent e)	{
		JComponent c	= (JComponent)e.getComponent();
		if(c.getClientProperty(this) != null)	c.setForeground((Color)c.getClientProperty(this));
	}

}
