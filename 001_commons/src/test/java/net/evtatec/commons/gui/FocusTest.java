/*
 * Shows a frame holding a plain text field, a NoFocusJButton and a JFloatTextField. It then checks
 * that FocusRequester moves focus, that traversal passes over the button, and that the float field
 * colours bad text and rounds its value when focus leaves.
 */
package net.evtatec.commons.gui;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.FlowLayout;

import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

/**
 * FocusRequester, NoFocusJButton and JFloatTextField, in a frame shown under Xvfb.
 */
public class FocusTest
{
  private JFrame frmcTest = new JFrame( "Focus");
  private JTextField txtcFirst = new JTextField( 5);
  private NoFocusJButton btncSkipped = new NoFocusJButton( "Skip");
  /**
   * Built with 2.3, 1 and 4, so its text starts as 2.25, the nearest quarter.
   */
  private JFloatTextField txtcFloat = new JFloatTextField( new Float( 2.3f), 1, 4, 5);

  /**
   * Builds and shows the frame on the event thread, then polls until the frame is focused, so the
   * later focus checks start from an active window.
   */
  private void show() throws Exception {
    SwingUtilities.invokeAndWait( () -> {
      frmcTest.getContentPane().setLayout( new FlowLayout());
      frmcTest.getContentPane().add( txtcFirst);
      frmcTest.getContentPane().add( btncSkipped);
      frmcTest.getContentPane().add( txtcFloat);
      frmcTest.pack();
      frmcTest.setVisible( true);
    });
    GuiHelper.waitUntil( "the frame", () -> frmcTest.isFocused());
  }

  @After
  public void dispose() {
    // Every test builds new components, so the frame is disposed after each one to keep windows
    // from piling up.
    frmcTest.dispose();
  }

  @Test
  public void focusRequesterAndNoFocusJButton() throws Exception {
    show();
    new FocusRequester( txtcFloat);
    GuiHelper.waitUntil( "focus", () -> txtcFloat.isFocusOwner());
    // The component after the first field is the float field, so traversal skips the button
    // between them.
    assertSame( txtcFloat, frmcTest.getFocusTraversalPolicy().getComponentAfter( frmcTest, txtcFirst));
  }

  @Test
  public void floatFieldColoursAndRounds() throws Exception {
    assertEquals( "2.25", txtcFloat.getText());
    txtcFloat.setText( "2.3x");
    // The colour follows setText even before the frame is shown: red for 2.3x, black again for
    // 2.3.
    assertEquals( Color.red, txtcFloat.getForeground());
    txtcFloat.setText( "2.3");
    assertEquals( Color.black, txtcFloat.getForeground());

    show();
    new FocusRequester( txtcFloat);
    GuiHelper.waitUntil( "focus", () -> txtcFloat.isFocusOwner());
    // Moving focus away is what rounds 2.3 back to 2.25, so the test polls for it rather than
    // asserting at once.
    new FocusRequester( txtcFirst);
    GuiHelper.waitUntil( "rounding", () -> "2.25".equals( txtcFloat.getText()));
  }
}
