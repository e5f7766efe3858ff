package net.evtatec.commons.gui;

import java.awt.Dialog;
import java.awt.Window;
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

/**
 * Helpers for the Swing tests, which run under Xvfb.
 */
class GuiHelper
{
  /**
   * Modal dialogs block in their constructor, so they are opened on a thread of their own.
   */
  static Thread open( Runnable objaOpener) {
    Thread objlThread = new Thread( objaOpener);
    objlThread.setDaemon( true);
    objlThread.start();
    return objlThread;
  }

  static void waitUntil( String saWhat, BooleanSupplier objaCondition) throws Exception {
    for( int i = 0; i < 100 && !objaCondition.getAsBoolean(); i++) {
      Thread.sleep( 100);
    }
    if( !objaCondition.getAsBoolean()) {
      throw new AssertionError( "timed out waiting for " + saWhat);
    }
  }

  static Dialog showing( String saTitle) throws Exception {
    final Dialog[] dlglFound = new Dialog[1];
    waitUntil( saTitle, () -> {
      Window[] objlWindows = Window.getWindows();
      for( int i = 0; i < objlWindows.length; i++) {
        if( objlWindows[i].isShowing() && objlWindows[i] instanceof Dialog &&
            saTitle.equals( ((Dialog) objlWindows[i]).getTitle())) {
          dlglFound[0] = (Dialog) objlWindows[i];
        }
      }
      return dlglFound[0] != null;
    });
    return dlglFound[0];
  }

  /**
   * Clicks later on the event thread, since a click may open a modal message.
   */
  static void click( AbstractButton btnaButton) {
    SwingUtilities.invokeLater( () -> btnaButton.doClick());
  }
}
