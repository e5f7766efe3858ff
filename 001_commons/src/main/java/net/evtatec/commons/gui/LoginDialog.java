package net.evtatec.commons.gui;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

/**
* <P>
* The purpose of this class is demonstrate a generic login dialog.
* This dialog may be used as a standard component in GUI applications.
* <P>
* The following call should be used to show the dialog:
* <P>
* <PRE>
*     new LoginDialog();
* </PRE>
*/
public class LoginDialog extends JDialog
	implements ActionListener, WindowListener
	{
	private	static final long	serialVersionUID	= 1L;

	/**
	 * Set to true to print each window event to standard output.
	 */
	private static boolean DEBUG	= false;

	JButton	okButton;
	JButton	cancelButton;
	JTextField	userIdField;
	/**
	 * Holds the JPasswordField created in setupDialog and is read through getText().
	 */
	JTextField	passwordField;

	/**
	 * <P>
	 * Constructs a new modal dialog for login input.
	 */
	public LoginDialog()
		{
		// Null owner and modal: setVisible(true) below blocks until dispose() is called or the
		// window is closed.
		super((JFrame)null, "S1S2 Login", true);

		this.setupDialog();

		this.setSize(400, 150);
		this.addWindowListener(this);
		this.invalidate();
		this.validate();

		GUIUtils.center(this, null);

		this.setVisible(true);

		} // end of LoginDialog() constructor

	/*
	 * <P>
	 * Populates the components of the dialog.
	 */
	private void setupDialog()
		{
		/* Create layout */
		this.getContentPane().setLayout(new BorderLayout());

		JPanel	tempPanel;
		/* Create panel for text entry */
		JPanel	centerPanel	= new JPanel();
		// Zero rows and two columns: components fill row by row in the order added, so each label
		// must be added right before its field.
		centerPanel.setLayout(new GridLayout(0, 2));
		/* Labels */

			/* UserId */
			tempPanel	= new JPanel();
			// Right-aligned labels and left-aligned fields meet at the column boundary.
			tempPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
			tempPanel.add(new JLabel("User Id"));
			centerPanel.add(tempPanel);

			/* Set the user id */
			tempPanel	= new JPanel();
			tempPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
			tempPanel.add(userIdField	= new JTextField(10));
			centerPanel.add(tempPanel);

			/* Password */
			tempPanel	= new JPanel();
			tempPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
			tempPanel.add(new JLabel("Password"));
			centerPanel.add(tempPanel);

			/* Set the password */
			tempPanel	= new JPanel();
			tempPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
			tempPanel.add(passwordField	= new JPasswordField(10));
			centerPanel.add(tempPanel);

		/* Add the text entry panel */
		this.getContentPane().add(centerPanel, BorderLayout.CENTER);

		/* Buttons */
		JPanel	buttonPanel	= new JPanel();
		buttonPanel.setLayout(new FlowLayout());
		buttonPanel.add(okButton	= new JButton("Ok"));
		okButton.addActionListener(this);
		// Enter presses Ok, which runs the input checks before the dialog may close.
		this.getRootPane().setDefaultButton(okButton);
		buttonPanel.add(cancelButton	= new JButton("Cancel"));
		cancelButton.addActionListener(this);

		this.getContentPane().add(buttonPanel, BorderLayout.SOUTH);

		} // end of setupDialog() method

	/*
	 * Validate the contents of the fields
	 */
	private boolean inputValid()
		{
		// Both checks always run, so with both fields empty two messages appear in turn and focus
		// is requested last for the password field. Input of only spaces counts as empty after
		// trim.
		try
			{
			/* Get the trimmed user id */
			String	userId	= userIdField.getText().trim();
			/* Check if the user Id field is empty */
			if(userId.length() == 0)
				{
				/* Notify the user */
				JOptionPane.showMessageDialog(this,
					"The User Id cannot be empty.",
					"Missing User Id",
					JOptionPane.ERROR_MESSAGE);
				/* Request focus for field */
				new FocusRequester(this.userIdField);
				}

			/* Get the trimmed password */
			String	password	= passwordField.getText().trim();
			/* Check of the password field is empty */
			if(password.length() == 0)
				{
				/* Notify the user */
				JOptionPane.showMessageDialog(this,
					"The Password cannot be empty.",
					"Missing Password",
					JOptionPane.ERROR_MESSAGE);
				/* Request focus for field */
				new FocusRequester(this.passwordField);
				}

			/* Check if neither field is empty */
			if(userId.length() > 0 && password.length() > 0)
				{
				return true;
				}
			}
		catch(Exception ex)
			{
			/* Display the error message */
			JOptionPane.showMessageDialog(this,
				"The User Id and Password you supplied\n"
				+ "could not be validated.\n\n"
				+ "The specific error message is:\n"
				+ ex.getMessage(),
				"Failed to Validate User",
				JOptionPane.ERROR_MESSAGE);
			}
		/* Invalid login */
		return false;
		} // end of inputValid()

	/*
	 * <P>
	 * ActionListener Interfaces
	 * <P>
	 * This dialog checks the button that was pressed by the user.
	 * If the Ok button is pressed the input is validated and the
	 * dialog closed when it is valid; Cancel simply closes the dialog.
	 */
	public void actionPerformed(ActionEvent event)
		{
		/* Check for Ok button */
		if(event.getSource() == okButton)
			{
			/* Continue if a valid login */
			if(this.inputValid())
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
	public void windowClosing(WindowEvent event)
		{
		// Only logs; JDialog hides on close by default, which ends the modal wait just as Cancel
		// does.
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
	 * the userIdField so that the user can simply start typing.
	 */
	public void windowOpened(WindowEvent event)
		{
		// Focus is requested only once the window is open, since a component that isn't shown
		// can't take focus.
		if(DEBUG)	System.out.println("windowOpened()");
		/* Initiate focus request */
		new FocusRequester(this.userIdField);
		}

	} // end of LoginDialog class
