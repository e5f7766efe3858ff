/*
 * Sends synthetic enter and exit events to a label using the shared LinkLabelMouseListener. The
 * colour must turn darker on enter and return to its starting colour on exit.
 */
package net.evtatec.commons.gui;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.event.MouseEvent;

import javax.swing.JLabel;

import org.junit.Test;

public class LinkLabelMouseListenerTest
{
  @Test
  public void darkerOnEnterBrighterOnExit() {
    JLabel lbllLink = new JLabel( "link");
    lbllLink.setForeground( new Color( 0, 0, 200));
    lbllLink.addMouseListener( LinkLabelMouseListener.instance());

    lbllLink.dispatchEvent( new MouseEvent( lbllLink, MouseEvent.MOUSE_ENTERED, 0, 0, 1, 1, 0, false));
    assertEquals( new Color( 0, 0, 200).darker(), lbllLink.getForeground());
    lbllLink.dispatchEvent( new MouseEvent( lbllLink, MouseEvent.MOUSE_EXITED, 0, 0, 1, 1, 0, false));
    // Exit must restore exactly the starting colour, not merely a brighter one.
    assertEquals( new Color( 0, 0, 200), lbllLink.getForeground());
  }
}
