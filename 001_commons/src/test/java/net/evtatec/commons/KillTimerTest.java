/*
 * Starts a KillTimer thread with a wait of 60000, interrupts it at once, and expects it to finish
 * within two seconds having still called kill.
 */
package net.evtatec.commons;

import static org.junit.Assert.*;

import org.junit.Test;

public class KillTimerTest
{
  private boolean bcKilled;

  @Test
  public void interruptEndsTheWaitAndStillKills() throws Exception {
    Thread objlTimer = new Thread( new KillTimer( new Killable() {
      public void kill() { bcKilled = true; }
    }, 60000));
    objlTimer.start();
    objlTimer.interrupt();
    objlTimer.join( 2000);
    assertFalse( objlTimer.isAlive());
    assertTrue( bcKilled);
  }
}
