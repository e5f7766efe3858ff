/*
 * Creates JButtons with a label, an optional action listener and an enabled state.
 */
package net.evtatec.commons.gui;

import java.awt.event.ActionListener;

import javax.swing.JButton;

public class ButtonFactory
{
   private ButtonFactory() { }

   /**
    * Short form that leaves the button enabled.
    */
   public static JButton createButton(String saLabel,
                                      ActionListener objaListener)
   {
      return createButton(saLabel, objaListener, true);
   }

   public static JButton createButton(  String saLabel, 
                                        ActionListener objaListener,
                                        boolean baEnabled)
   {
      JButton btnlTemp = new JButton(saLabel);
      
      // A null listener is skipped, giving a button with no action attached.
      if (objaListener != null)
         btnlTemp.addActionListener(objaListener);
      
      btnlTemp.setEnabled(baEnabled);
      
      return btnlTemp;
   }
}
