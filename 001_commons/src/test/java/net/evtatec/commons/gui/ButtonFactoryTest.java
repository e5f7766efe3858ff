/*
 * Checks both createButton forms. A label and a listener give an enabled button that reaches the
 * listener once per click. A null listener and false give a disabled button with no listeners.
 */
package net.evtatec.commons.gui;

import static org.junit.Assert.*;

import javax.swing.JButton;

import org.junit.Test;

public class ButtonFactoryTest
{
  private int icClicks;

  @Test
  public void createButton() {
    JButton btnlGo = ButtonFactory.createButton( "Go", e -> icClicks++);
    assertEquals( "Go", btnlGo.getText());
    assertTrue( btnlGo.isEnabled());
    btnlGo.doClick();
    assertEquals( 1, icClicks);

    JButton btnlOff = ButtonFactory.createButton( "Off", null, false);
    assertFalse( btnlOff.isEnabled());
    assertEquals( 0, btnlOff.getActionListeners().length);
  }
}
