package net.evtatec.commons.gui;

import java.awt.Component;

import javax.swing.SwingUtilities;

/** Hack to set focus to a component once the GUI is all up and running  once
     focus has been requested.
 */
public class FocusRequester implements Runnable
{
   private Component objcComponent;

   /**
    * Focus is requested later on the event thread, after pending GUI events run. A runtime failure
    * to queue the request is swallowed, and focus is then never requested.
    */
   public FocusRequester(Component objaComponent)
   {
      objcComponent = objaComponent;

      try
      {
         SwingUtilities.invokeLater(this);
      }
      catch (RuntimeException excAny)
      {
      }
   }

   public void run()
   {
      objcComponent.requestFocus();
   }
}
