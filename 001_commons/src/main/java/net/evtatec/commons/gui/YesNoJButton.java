package net.evtatec.commons.gui;

import java.awt.Component;

import javax.swing.ButtonGroup;
import javax.swing.JRadioButton;

/**
 * Never shown itself; it only ties a yes/no pair to a group. isSelected() is false both for "no"
 * and for nothing chosen.
 */
public class YesNoJButton extends Component
{
	private static final long serialVersionUID	= 1L;
	private JRadioButton yesButton;
	private JRadioButton noButton;

	//The purpose of this button is to allow the forcing of BOTH of the buttons to be
	// unselected. So when the isSelected() method on this class is called we check
	// yesButton.isSelected(). There is no way to check which button in a button group is
	// selected, so we add a third radio button which we never add to the panel, just
	// to the button group to ensure that only one of these buttons is ever selected.
	private JRadioButton forceBothOff;

	public YesNoJButton(JRadioButton yes, JRadioButton no, ButtonGroup group)
	{
		this.yesButton = yes;
		this.noButton = no;

		group.add(this.yesButton);
		group.add(this.noButton);

		this.forceBothOff = new JRadioButton();
		group.add(forceBothOff);
	}

	public boolean isSelected()	{return this.yesButton.isSelected();}

	public void setSelected(boolean selected)
	{
		// False selects the no button; use setNoneSelected() to clear both.
		if(selected)
			this.yesButton.setSelected(true);
		else
			this.noButton.setSelected(true);
	}

	public JRadioButton getYesButton()	{return this.yesButton;}

	public JRadioButton getNoButton()	{return this.noButton;}

	public void setNoneSelected()	{this.forceBothOff.setSelected(true);}

}
