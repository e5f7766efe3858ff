package net.evtatec.commons.gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

public class LinkLabelMouseListener extends MouseAdapter
{
	/**
	 * Holds no state, so one shared instance can be added to any number of components.
	 */
	private static LinkLabelMouseListener instance	= new LinkLabelMouseListener();
		
	private LinkLabelMouseListener()	{	}
	
	public static MouseAdapter instance()	{return instance;}

	/**
	 * Darkens on enter and brightens on exit, starting from whatever foreground is current.
	 */
	@Override
	public void mouseEntered(MouseEvent e)	{e.getComponent().setForeground(e.getComponent().getForeground().darker());}

	@Override
	public void mouseExited(MouseEvent e)	{e.getComponent().setForeground(e.getComponent().getForeground().brighter());}

}
