package net.evtatec.commons.gui;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

/**
* <P>
* The purpose of this class is to build and display a modal dialog that
* lets the user choose one object from a list.
* <P>
* The following call should be used to show the dialog:
* <P>
* <PRE>
*     new ListChoiceDialog( parent, title, choices, chosenValue );
* </PRE>
*/
public class ListChoiceDialog extends JDialog
	implements ActionListener, WindowListener
	{
	private	static final	boolean	DEBUG	= false;
	private static final	long	serialVersionUID	= 1L;

	JButton	okButton;
	JButton	cancelButton;
	JList	list;
	/**
	 * Stays null unless Ok is pressed; then it is the selected value at that moment, which may
	 * itself be null.
	 */
	Object	chosen;
	
	/**
	 * <P>
	 * Constructs a new modal dialog for user input.
	 * @param parent The parent frame.
	 * @param title The title of this frame.
	 * @param choices A list object to show to the user, represents possible choices.
	 * @param chosenValue The value to show as initially selected, or null for none.
	 */
	public ListChoiceDialog(Frame parent, String title, Object[] choices, Object chosenValue)
		{
		// Modal, so setVisible(true) below blocks until the dialog is disposed or hidden; the
		// choice is ready when the constructor returns.
		super(parent, title, true);

		this.setupDialog(choices, chosenValue);

		this.addWindowListener(this);
		// The size is set after the components exist and before centering, so the centering call
		// sees the final 350 by 400 size.
		this.setSize(350, 400);
		this.invalidate();
		this.validate();

		GUIUtils.center(this, parent);

		this.setVisible(true);

		} // end of ListChoiceDialog() constructor

	/**
	 * <P>
	 * Retrieves the object chosen by the user.
	 * If this method is called before this dialog is closed, its return
	 * value will not be valid.
	 * @return The chosen object.
	 * @see #setupDialog(Object [], Object)
	 */
	public Object getChoice()	{return this.chosen;}

	/*
	 * <P>
	 * Populates the components of the dialog.
	 * @param choices A list of objects to show to the user, represents possible choices.
	 * @param chosenValue The default value to display as the selected value.
	 */
	private void setupDialog(Object[] choices, Object chosenValue)
		{
		/* Create list model */
		DefaultListModel	listModel	= new DefaultListModel();
		// A null array throws here; an empty one gives an empty list, and Ok then yields null.
		for(int i = 0; i < choices.length; i++)	listModel.addElement(choices[i]);

		/* Create layout */
		this.getContentPane().setLayout(new BorderLayout());

		/* Create scroll pane with list */
		list		= new JList(listModel);
		// Single selection, so getSelectedValue returns at most one object. A chosenValue not
		// found in the list leaves nothing selected.
		list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		this.getContentPane().add(new JScrollPane(list), BorderLayout.CENTER);

		/* Set default value (if any) */
		if(chosenValue != null)
			list.setSelectedValue(chosenValue, true);

		/* Buttons */
		JPanel	buttonPanel	= new JPanel();
		buttonPanel.setLayout(new FlowLayout());
		buttonPanel.add(okButton	= new JButton("Ok"));
		okButton.addActionListener(this);
		// Enter presses Ok, which takes the current selection.
		this.getRootPane().setDefaultButton(okButton);
		buttonPanel.add(cancelButton	= new JButton("Cancel"));
		cancelButton.addActionListener(this);

		this.getContentPane().add(buttonPanel, BorderLayout.SOUTH);

		} // end of setupDialog() method

	/*
	 * <P>
	 * ActionListener Interfaces
	 * <P>
	 * This dialog checks the button that was pressed by the user.
	 * If the Ok button is pressed the selected object will be stored
	 * locally, otherwise the selection will be ignored.
	 */
	public void actionPerformed(ActionEvent event)
		{
		/* Check for Ok button */
		if(event.getSource() == okButton)
			{
			/* Get the selected object */
			chosen	= list.getSelectedValue();
			/* Close the window */
			this.dispose();
			}
		/* Check for Cancel button */
		else if(event.getSource() == cancelButton)
			{
			/* Close the window */
			this.dispose();
			}
		} // end of actionPerformed()

	/*
	 * <P>
	 * WindowListener Interfaces
	 */
	public void windowActivated(WindowEvent event)
		{
		if(DEBUG)	System.out.println("windowActivated()");
		}
	public void windowClosed(WindowEvent event)
		{
		if(DEBUG)	System.out.println("windowClosed()");
		}
	/**
	 * Only logs; JDialog hides on close by default, which ends the modal wait with chosen left as
	 * it was, like Cancel.
	 */
	public void windowClosing(WindowEvent event)
		{
		if(DEBUG)	System.out.println("windowClosing()");
		}
	public void windowDeactivated(WindowEvent event)
		{
		if(DEBUG)	System.out.println("windowDeactivated()");
		}
	public void windowDeiconified(WindowEvent event)
		{
		if(DEBUG)	System.out.println("windowDeiconified()");
		}
	public void windowIconified(WindowEvent event)
		{
		if(DEBUG)	System.out.println("windowIconified()");
		}

	/*
	 * <P>
	 * On opening of the window the focus is requested for
	 * the list so that the user can simply start choosing.
	 */
	public void windowOpened(WindowEvent event)
		{
		// Focus is requested only once the window is open, since a component that isn't shown
		// can't take focus.
		if(DEBUG)	System.out.println("windowOpened()");
		/* Initiate focus request */
		new FocusRequester(this.list);
		}

	} // end of ListChoiceDialog class
