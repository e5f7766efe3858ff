/*
 * A float entry field: each insert, remove or change to its document reruns check(), which parses
 * the trimmed text and turns the text black if it parses or red if not. setValue writes the value
 * after NumberUtils.round with the stored numerator and denominator. Losing focus rewrites the
 * parsed text in that rounded form.
 */
package net.evtatec.commons.gui;

import java.awt.Color;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.text.PlainDocument;

import net.evtatec.commons.NumberUtils;

import org.apache.commons.lang.StringUtils;

public class JFloatTextField extends JTextField
{
	private static final long serialVersionUID	= 1L;
	
	private int roundNum	= 0;
	private int roundDenom	= 0;
	
	public JFloatTextField(Float value, int roundingNumerator, int roundingDenom, int columns)
	{
		super("", columns);
		
		this.setDocument(new PlainDocument()
		{
			private static final long serialVersionUID = 1L;

			@Override
			protected void fireChangedUpdate(DocumentEvent e)
			{
				System.out.println("fireChangedUpdate");
				// Colour is updated before the document's listeners hear of the change.
				JFloatTextField.this.check();
				super.fireChangedUpdate(e);
			}

			@Override
			protected void fireInsertUpdate(DocumentEvent e)
			{
				System.out.println("fireInsertUpdate");
				JFloatTextField.this.check();
				super.fireInsertUpdate(e);
			}

			@Override
			protected void fireRemoveUpdate(DocumentEvent e)
			{
				System.out.println("fireRemoveUpdate");
				JFloatTextField.this.check();
				super.fireRemoveUpdate(e);
			}
			
			
			
		});
		

		// Rounding must be stored first, because setValue reads roundNum and roundDenom.
		this.setRounding(roundingNumerator, roundingDenom);
		this.setValue(value);
		
		addFocusListener(new FocusAdapter()
		{
			public void focusLost(FocusEvent e)
			{
				try
				{
					// If parsing throws, the catch leaves the typed text as it is, still shown
					// red.
					setValue(getFloat());
				}
				catch(Exception exc)	{	} // bad text in the field
			}
		});
	}

	public JFloatTextField(Float value, int columns)	{this(value, 0, 0, columns);}

	public Float getFloat() throws NumberFormatException
	{
		String text	= StringUtils.trim(this.getText());
		// Empty text makes Float.valueOf throw NumberFormatException, so check() marks an empty
		// field red.
		return text == null ? null : Float.valueOf(text);
	}
	
	public boolean check()
	{
		
		boolean ok	= false;
		try
		{
			getFloat();
			this.setForeground(Color.black);
			ok	= true;
		}
		catch(Exception e)
		{
			this.setForeground(Color.red);
		}
		return ok;
	}

	public void setValue(Float value)
	{
		super.setText(net.evtatec.commons.StringUtils.toString(NumberUtils.round(value, roundNum, roundDenom)));
	}

	public void setRounding(int num, int denom)
	{
		this.roundNum	= num;
		this.roundDenom	= denom;
	}

}
