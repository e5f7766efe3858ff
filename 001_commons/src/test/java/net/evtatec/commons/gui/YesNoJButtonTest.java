/*
 * isSelected must follow the Yes button, and setSelected( false) must select No rather than
 * leaving both clear. setNoneSelected must clear both buttons.
 */
package net.evtatec.commons.gui;

import static org.junit.Assert.*;

import javax.swing.ButtonGroup;
import javax.swing.JRadioButton;

import org.junit.Test;

public class YesNoJButtonTest
{
  @Test
  public void yesNoAndNeither() {
    YesNoJButton objlYesNo = new YesNoJButton( new JRadioButton( "Yes"), new JRadioButton( "No"), new ButtonGroup());
    objlYesNo.setSelected( true);
    assertTrue( objlYesNo.isSelected());
    assertFalse( objlYesNo.getNoButton().isSelected());

    objlYesNo.setSelected( false);
    assertFalse( objlYesNo.isSelected());
    assertTrue( objlYesNo.getNoButton().isSelected());

    objlYesNo.setNoneSelected();
    assertFalse( objlYesNo.getYesButton().isSelected());
    assertFalse( objlYesNo.getNoButton().isSelected());
  }
}
