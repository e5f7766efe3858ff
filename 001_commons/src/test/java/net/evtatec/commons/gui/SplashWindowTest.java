/*
 * Runs SplashWindow as a Runnable on a daemon thread. The image label must match a generated 40 by
 * 30 PNG, and the window must still show after six seconds and then close by itself. Kill must end
 * the thread early, and a missing image path must make the constructor throw IOException.
 */
package net.evtatec.commons.gui;

import static org.junit.Assert.*;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.JLabel;

import org.junit.Test;

public class SplashWindowTest
{
  @Test
  public void showsTheImageAndGoesAfterItsLifetime() throws Exception {
    // A blank generated image gives known dimensions to compare with the label's preferred size
    // and height.
    File objlImage = File.createTempFile( "splash", ".png");
    objlImage.deleteOnExit();
    ImageIO.write( new BufferedImage( 40, 30, BufferedImage.TYPE_INT_RGB), "png", objlImage);

    SplashWindow winlSplash = new SplashWindow( null, "Demo", "1.0", "Call us", objlImage.getPath());
    Thread objlThread = new Thread( winlSplash);
    objlThread.setDaemon( true);
    objlThread.start();
    GuiHelper.waitUntil( "the splash", () -> winlSplash.isShowing());

    Container objlContent = (Container) winlSplash.getContentPane().getComponent( 0);
    JLabel lbllImage = (JLabel) ((BorderLayout) objlContent.getLayout()).getLayoutComponent( BorderLayout.NORTH);
    assertEquals( new Dimension( 40, 30), lbllImage.getPreferredSize());
    assertEquals( 30, lbllImage.getHeight());

    // Still showing after six seconds; the wait that follows allows up to ten more seconds for
    // disposal.
    Thread.sleep( 6000);
    assertTrue( winlSplash.isShowing());
    GuiHelper.waitUntil( "the end of its lifetime", () -> !winlSplash.isDisplayable());
  }

  @Test
  public void killEndsTheColourRotation() throws Exception {
    // Null contact text and image path are accepted. Kill must stop the run loop within two
    // seconds.
    SplashWindow winlSplash = new SplashWindow( null, "Demo", "1.0", null, null);
    Thread objlThread = new Thread( winlSplash);
    objlThread.setDaemon( true);
    objlThread.start();
    GuiHelper.waitUntil( "the splash", () -> winlSplash.isShowing());

    winlSplash.kill();
    objlThread.join( 2000);
    assertFalse( objlThread.isAlive());
  }

  @Test(expected = IOException.class)
  public void missingImageThrows() throws Exception {
    new SplashWindow( null, "Demo", "1.0", null, "no-such-image.png");
  }
}
