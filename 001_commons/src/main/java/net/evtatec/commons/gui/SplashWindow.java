package net.evtatec.commons.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Window;
import java.io.IOException;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JWindow;
import javax.swing.border.BevelBorder;

import net.evtatec.commons.KillTimer;
import net.evtatec.commons.Killable;

/**
* <P>
* The purpose of this class is to display a splash screen as an initial program screen.
* This dialog is simply a window that shows static information for a
* period of time (7000 milliseconds) while its background colors rotate.
* <P>
* The following call should be used to show the screen:
* <P>
* <PRE>
*     Thread t	= new Thread( new SplashWindow(parent, name, version, message, image) );
*     t.start();
* </PRE>
*/
public class SplashWindow extends JWindow
	implements Runnable, Killable
	{
	private static final long	serialVersionUID	= 1L;
	/**
	 * Lifetime in milliseconds, handed to KillTimer together with this window, whose kill()
	 * disposes it.
	 */
	private static int	splashLifetime	= 7000;
	private	JTextArea	titleArea;
	private	JTextArea	contactArea;
	private JPanel	backgroundPanel;

	public SplashWindow(Window parent, String name, String version, String message, String image) throws IOException
		{
		/* Set the background color */
		this.setBackground(new Color(0, 0, 255));
		/* Set the layout of the window */
		this.getContentPane().setLayout(new GridLayout(1, 1));
		
		JPanel	contentPanel;
		
		/* Add the center label and background panel */
		this.getContentPane().add(contentPanel	= new JPanel());
		contentPanel.setBorder(
			BorderFactory.createCompoundBorder(
				BorderFactory.createLineBorder(Color.black),
				BorderFactory.createBevelBorder(BevelBorder.RAISED)));
		contentPanel.setLayout(new BorderLayout());
		contentPanel.add(this.titleArea	= new JTextArea(), BorderLayout.CENTER);
		this.titleArea.setFont(new Font("TimesRoman", Font.BOLD | Font.ITALIC, 20));
		this.titleArea.setLineWrap(true);
		this.titleArea.setWrapStyleWord(true);
		this.titleArea.setForeground(Color.white);
		this.titleArea.setText(name);
		this.titleArea.append("\nVersion: " + version);
		
		/* Add the background panel */
		contentPanel.add(backgroundPanel	= new JPanel(), BorderLayout.SOUTH);
		this.backgroundPanel.setLayout(new FlowLayout(FlowLayout.CENTER));
		
		/* Add the contact information */
		if(message != null)
			{
			this.backgroundPanel.add(this.contactArea	= new JTextArea(message));
			this.contactArea.setFont(new Font("TimesRoman", Font.PLAIN, 12));
			this.contactArea.setLineWrap(true);
			this.contactArea.setWrapStyleWord(true);
			this.contactArea.setForeground(Color.yellow.brighter());
			}
		else this.contactArea	= new JTextArea(); // empty contact area
		
		/* Add the image (if any) */
		if(image != null)
			{
			JLabel	imageLabel;
			/* Add the image */
			contentPanel.add(imageLabel	= new JLabel(), BorderLayout.NORTH);
			imageLabel.setIcon(new ImageIcon(ImageUtils.getImageAsByteArray(image)));
			}
		
		// Needs titleArea, contactArea and backgroundPanel all assigned; the empty contactArea
		// made when message is null keeps this call working. Pure blue matches the first colour of
		// the rotation.
		this.setBackground(0, 0, 255);

		/* Set the window size */
		this.setSize(	(int)this.getPreferredSize().getWidth(),
						(int)this.getPreferredSize().getHeight());

		/* Center the splash window */
		GUIUtils.center(this, parent);

		} // end of SplashWindow() constructor
	
	public void kill()	{this.dispose();}	//	Makes it killable

	/**
	 * Returns only once the window is disposed or the thread is interrupted, so it must run on its
	 * own thread as the class comment shows.
	 */
	public void run()
		{
		/* Show the splash screen */
		this.setVisible(true);
		/* Start a timer to hide the window */
		new Thread(new KillTimer(this, SplashWindow.splashLifetime)).start();
		/* Rotate the colors of the window */
		this.colorRotate();
		} // end of run()
	
	/**
	 * Colours the inner areas rather than the window itself; this overload is separate from
	 * Component.setBackground(Color).
	 */
	private void setBackground(int red, int green, int blue)	{
		Color bg	= new Color(red, green, blue);
		this.titleArea.setBackground(bg);
		this.contactArea.setBackground(bg);
		this.backgroundPanel.setBackground(bg);
	}

	
	/**
	 * Blue steps 247, 239, ... 7, then clamps to 0 and turns; back up 8, 16, ... 248, then clamps
	 * to 255. Red is 255 minus blue, so the colours fade blue to red and back in 64 steps of 100
	 * ms, about 6.4 seconds.
	 */
	private void colorRotate()
		{
		/* Step of the blue component per cycle */
		int	increment	= -8;
		/* Current blue component */
		int	x	= 255;
		
		while(this.isDisplayable())
			{
			/* Step the blue component */
			x	+= increment;
			/* Check if the upper bound has been reached */
			if(x >= 255)
				{
				x	= 255;
				/* Switch directions */
				increment	*= -1;
				}
			/* Check if the lower bound has been reached */
			else if(x <= 0)
				{
				x	= 0;
				/* Change directions */
				increment	*= -1;
				}

			/* Fade between red and blue */
			this.setBackground(255 - x, 0, x);

			/* Sleep for a while */
			try
				{
				// An interruption ends the rotation.
				Thread.sleep(100);
				} catch(InterruptedException excInterrupt)	{return;}

			}

		} // end of colorRotate()

	} // end of SplashWindow
