package net.evtatec.commons.gui;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Image utilities.
 */
public class ImageUtils
{
  private ImageUtils() { }

  /**
   * The bytes of the named image, read as a resource on the classpath or, failing that, as a file
   * of that path. Throws FileNotFoundException, naming the image, when neither exists.
   */
  public static byte[] getImageAsByteArray( String saImage) throws IOException {
    InputStream objlIn = ImageUtils.class.getResourceAsStream( saImage);

    if( objlIn == null) {
      objlIn = new FileInputStream( saImage);
    }

    try {
      ByteArrayOutputStream objlOut = new ByteArrayOutputStream();
      byte[] balBuffer = new byte[4096];
      int ilRead;

      while( (ilRead = objlIn.read( balBuffer)) != -1) {
        objlOut.write( balBuffer, 0, ilRead);
      }

      return objlOut.toByteArray();
    }
    finally {
      objlIn.close();
    }
  }
}

/* -- END OF SOURCE FILE ------------------------------------------------------------------------ */
