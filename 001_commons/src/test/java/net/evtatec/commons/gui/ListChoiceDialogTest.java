/*
 * Opens a modal ListChoiceDialog on a side thread, finds it by its title, and drives its list and
 * buttons from the test. Ok must return the selected item and Cancel must return null.
 */
package net.evtatec.commons.gui;

import static org.junit.Assert.*;

import javax.swing.SwingUtilities;

import org.junit.Test;

public class ListChoiceDialogTest
{
  private static ListChoiceDialog open( String saChosen) throws Exception {
    // The last argument preselects an item, as the check on b shows.
    GuiHelper.open( () -> new ListChoiceDialog( null, "Pick", new Object[] { "a", "b", "c" }, saChosen));
    return (ListChoiceDialog) GuiHelper.showing( "Pick");
  }

  @Test
  public void okReturnsTheSelection() throws Exception {
    ListChoiceDialog dlglChoice = open( "b");
    assertEquals( "b", dlglChoice.list.getSelectedValue());
    // The selection is changed on the event thread, and the click is queued so the test can poll
    // until the dialog closes.
    SwingUtilities.invokeAndWait( () -> dlglChoice.list.setSelectedIndex( 2));
    GuiHelper.click( dlglChoice.okButton);
    GuiHelper.waitUntil( "Ok", () -> !dlglChoice.isShowing());
    assertEquals( "c", dlglChoice.getChoice());
  }

  @Test
  public void cancelReturnsNull() throws Exception {
    ListChoiceDialog dlglChoice = open( "a");
    GuiHelper.click( dlglChoice.cancelButton);
    GuiHelper.waitUntil( "Cancel", () -> !dlglChoice.isShowing());
    assertNull( dlglChoice.getChoice());
  }
}
