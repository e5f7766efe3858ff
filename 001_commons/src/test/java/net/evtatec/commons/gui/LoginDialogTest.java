/*
 * Opens the modal login dialog on a side thread. Ok with an empty user id must show a Missing User
 * Id message and keep the dialog open, Ok with both fields filled must close it, and Cancel must
 * close it too.
 */
package net.evtatec.commons.gui;

import static org.junit.Assert.*;

import javax.swing.SwingUtilities;

import org.junit.Test;

public class LoginDialogTest
{
  @Test
  public void okClosesOnceBothFieldsAreFilled() throws Exception {
    Thread objlOpener = GuiHelper.open( () -> new LoginDialog());
    LoginDialog dlglLogin = (LoginDialog) GuiHelper.showing( "S1S2 Login");
    SwingUtilities.invokeAndWait( () -> dlglLogin.passwordField.setText( "secret"));

    GuiHelper.click( dlglLogin.okButton);
    GuiHelper.showing( "Missing User Id").dispose();
    SwingUtilities.invokeAndWait( () -> dlglLogin.userIdField.setText( "jsmith"));
    assertTrue( dlglLogin.isShowing());

    GuiHelper.click( dlglLogin.okButton);
    // The opener thread ends only once the modal dialog returns, so its end shows that the dialog
    // closed.
    objlOpener.join( 5000);
    assertFalse( objlOpener.isAlive());
    assertFalse( dlglLogin.isShowing());
  }

  @Test
  public void cancelCloses() throws Exception {
    Thread objlOpener = GuiHelper.open( () -> new LoginDialog());
    GuiHelper.click( ((LoginDialog) GuiHelper.showing( "S1S2 Login")).cancelButton);
    objlOpener.join( 5000);
    assertFalse( objlOpener.isAlive());
  }
}
